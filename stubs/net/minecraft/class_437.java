// Stand-in for Minecraft's screen.
package net.minecraft;

public class class_437 {
	public class_437(class_2561 title) {
	}

	public void close() {
	}
}
