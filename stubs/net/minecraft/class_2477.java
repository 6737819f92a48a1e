// Stand-in for Minecraft's language.
package net.minecraft;

public abstract class class_2477 {
	private static class_2477 instance;

	/**
	 * Null until set here, while the game's class starts with a built-in default.
	 */
	public static class_2477 method_10517() {
		return instance;
	}

	public static void method_29427(class_2477 language) {
		instance = language;
	}
}
