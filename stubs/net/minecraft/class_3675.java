// Stand-in for Minecraft's input, with a few keys.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_3675 {
	public static final class_306 field_16237 = new class_306("key.keyboard.unknown");

	public record class_306(String method_1441) {
	}

	public enum class_307 {
		field_1668("key.keyboard.", "space", "a", "1", "keypad.1"),
		field_1672("key.mouse.", "left", "right");

		private final Int2ObjectMap<class_306> map = new Int2ObjectOpenHashMap<>();

		class_307(String prefix, String... names) {
			// Codes here are list positions (space 0, a 1), while the game maps each key by its
			// input code.
			for (String name : names) map.put(map.size(), new class_306(prefix + name));
		}
	}
}
