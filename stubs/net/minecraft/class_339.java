// Stand-in for Minecraft's clickable widget.
package net.minecraft;

public class class_339 {
	private class_2561 field_22754;
	public boolean field_22763 = true;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		field_22754 = message;
	}
}
