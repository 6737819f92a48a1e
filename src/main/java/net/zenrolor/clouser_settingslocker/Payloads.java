/*
 * Defines three custom payload records, told apart by the shape of their arguments: one string,
 * two strings, or a string and a boolean. In each, strId names the action, such as set_keybind or
 * lock_settings, and method_56479 returns the type's fixed id.
 */
package net.zenrolor.clouser_settingslocker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;

@Environment(EnvType.CLIENT)
public class Payloads {

	public record StringPayload(String strId, String value) implements class_8710 {
		/**
		 * The ids share one namespace and differ only by path, and the networking code keys its
		 * handlers by id, so each path must stay distinct.
		 */
		public static final class_9154<StringPayload> ID = new class_9154<>(class_2960.method_60655("clouser_settingslocker", "string"));

		@Override
		public class_9154<StringPayload> method_56479() {
			return ID;
		}
	}

	public record StringStringPayload(String strId, String value1, String value2) implements class_8710 {
		public static final class_9154<StringStringPayload> ID = new class_9154<>(class_2960.method_60655("clouser_settingslocker", "string_string"));

		@Override
		public class_9154<StringStringPayload> method_56479() {
			return ID;
		}
	}

	public record StringBoolPayload(String strId, String valueS, boolean valueB) implements class_8710 {
		public static final class_9154<StringBoolPayload> ID = new class_9154<>(class_2960.method_60655("clouser_settingslocker", "string_bool"));

		@Override
		public class_9154<StringBoolPayload> method_56479() {
			return ID;
		}
	}

}
