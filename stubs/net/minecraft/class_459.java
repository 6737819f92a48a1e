// Stand-in for Minecraft's key-binding list and its rows.
package net.minecraft;

import java.util.List;

public class class_459 {
	public class class_462 {
		private final class_304 binding;
		private final class_2561 field_2741;
		private final class_4185 field_2739;
		private final class_4185 field_2743 = new class_4185(class_2561.method_43471("controls.reset"));

		public class_462(class_304 binding, class_2561 bindingName) {
			this.binding = binding;
			field_2741 = bindingName;
			field_2739 = new class_4185(class_2561.method_43471(binding.key.method_1441()));
			update();
		}

		/**
		 * Only refreshes the reset button here, while the game's row also relabels the edit button
		 * and marks conflicting keys.
		 */
		public void update() {
			field_2743.field_22763 = !binding.key.equals(binding.method_1429());
		}

		public List<class_4185> children() {
			return List.of(field_2739, field_2743);
		}
	}
}
