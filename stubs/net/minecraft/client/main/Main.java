// Stand-in for the game and its server: joins, then passes on server messages typed in.
package net.minecraft.client.main;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;
import net.zenrolor.clouser_settingslocker.Payloads;

public class Main {
	public static void main(String[] args) throws Exception {
		class_2477.method_29427(new class_1078(Map.of("options.fov", "FOV", "options.gamma", "Brightness", "key.jump", "Jump")));
		class_315 options = new class_315(new class_304("key.jump", new class_3675.class_306("key.keyboard.space")));
		class_310 client = new class_310(options);
		new class_437(null);
		ClientPlayConnectionEvents.JOIN.join(client);
		System.out.println("server received " + ClientPlayNetworking.SENT);
		for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
			String strId = in.next(), name = in.next(), value = in.next();
			// lock_settings alone is sent as a string and boolean, and parseBoolean turns every
			// word except true, in any case, into false. Other ids go as two strings.
			ClientPlayNetworking.receive(strId.equals("lock_settings") ? new Payloads.StringBoolPayload(strId, name, Boolean.parseBoolean(value))
					: new Payloads.StringStringPayload(strId, name, value));
			new class_437(null);
			System.out.println("options.gamma button active " + new class_4185(class_2561.method_43471("options.gamma")).field_22763
					+ ", options.fov slider active " + new class_7172.class_7175<>(options, 0, 0, 150, 20, new class_7172<>("options.fov"), null, null, null, false).field_22763);
			for (class_304 binding : options.field_1839) {
				List<class_4185> buttons = new class_459().new class_462(binding, class_2561.method_43471(binding.method_1431())).children();
				System.out.println(binding.method_1431() + " on " + binding.key.method_1441() + ", edit and reset active " + buttons.get(0).field_22763 + " " + buttons.get(1).field_22763);
			}
		}
	}
}
