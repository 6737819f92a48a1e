// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
	private final String name;
	private final class_3675.class_306 defaultKey;
	public class_3675.class_306 key;

	public class_304(String name, class_3675.class_306 defaultKey) {
		this.name = name;
		this.defaultKey = key = defaultKey;
	}

	public String method_1431() {
		return name;
	}

	public class_3675.class_306 method_1429() {
		return defaultKey;
	}

	// The game rebuilds its key table here
	public static void method_1426() {
	}
}
