// Stand-in for Minecraft's text.
package net.minecraft;

public record class_2561(class_7417 method_10851) {
	public static class_2561 method_43471(String key) {
		return new class_2561(new class_2588(key));
	}
}
