// Stand-in for Minecraft's game options.
package net.minecraft;

public class class_315 {
	public final class_304[] field_1839;

	public class_315(class_304... bindings) {
		field_1839 = bindings;
	}

	/**
	 * Only rebinds here, while the game also saves its options file.
	 */
	public void method_1641(class_304 binding, class_3675.class_306 key) {
		binding.key = key;
	}
}
