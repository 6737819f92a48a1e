// Stand-in for Minecraft's button.
package net.minecraft;

public class class_4185 extends class_339 {
	public class_4185(class_2561 message) {
		super(0, 0, 150, 20, message);
	}
}
