// Stand-in for Minecraft's option and its slider.
package net.minecraft;

import java.util.function.Consumer;

public class class_7172<T> {
	final class_2561 field_38280;

	public class_7172(String key) {
		field_38280 = class_2561.method_43471(key);
	}

	public interface class_7277<T> {
	}

	public static final class class_7175<N> extends class_339 {
		private final class_7172<N> field_37872;

		// Shows the value, not the option's key
		public class_7175(class_315 options, int x, int y, int width, int height, class_7172<N> option, Object callbacks, class_7277<N> tooltip, Consumer<N> changeCallback, boolean shouldApplyImmediately) {
			super(x, y, width, height, class_2561.method_43471("options.generic_value"));
			field_37872 = option;
		}
	}
}
