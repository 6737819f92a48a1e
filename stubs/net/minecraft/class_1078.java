// Stand-in for Minecraft's loaded language.
package net.minecraft;

import java.util.Map;

public class class_1078 extends class_2477 {
	private final Map<String, String> field_5330;

	public class_1078(Map<String, String> translations) {
		field_5330 = translations;
	}
}
