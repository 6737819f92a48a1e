// Stand-in for Minecraft's client: creating it runs the client entrypoints.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_310 {
	private static class_310 instance;
	public final class_315 field_1690;

	public class_310(class_315 options) throws Exception {
		instance = this;
		field_1690 = options;
		Loader.runClientEntrypoints();
	}

	public static class_310 method_1551() {
		return instance;
	}

	// The client's own thread calls it here
	public void execute(Runnable task) {
		task.run();
	}
}
