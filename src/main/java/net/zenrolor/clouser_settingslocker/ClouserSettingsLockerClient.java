/*
 * Registers client handlers that let the connected server rebind entries of the client's options
 * and toggle entries in LockData, and reports the client's own names when it joins. At start-up it
 * collects into KEYS the values of two maps exposed through TypeMixin. The set_keybind receiver
 * searches that set by name suffix, the lock_settings receiver updates LockData and saves it, and
 * the JOIN hook sends three semicolon-joined name lists. Both receivers hand their work to
 * context.client().execute.
 */
package net.zenrolor.clouser_settingslocker;

import java.util.HashSet;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.zenrolor.clouser_settingslocker.mixin.client.TypeMixin;

@Environment(EnvType.CLIENT)
public class ClouserSettingsLockerClient implements ClientModInitializer {

	/**
	 * Filled once in onInitializeClient and only read afterwards, by the set_keybind receiver.
	 */
	private static final HashSet<class_3675.class_306> KEYS = new HashSet<>();

	@Override
	public void onInitializeClient() {
		// klawiska przejmowane za pomoca mixinow typemixin

		KEYS.addAll(((TypeMixin)(Object)class_3675.class_307.field_1668).getMap().values());
		KEYS.addAll(((TypeMixin)(Object)class_3675.class_307.field_1672).getMap().values());

		ClientPlayNetworking.registerGlobalReceiver(Payloads.StringStringPayload.ID, (payload, context) -> {
            switch (payload.strId()) {
                case "set_keybind" -> context.client().execute(() -> {
                    class_315 options = context.client().field_1690;
                    String strBinding = payload.value1();
                    String strKey = payload.value2();
                    class_304 binding = null;
                    // There is no break, so if several entries share the name, the last match
                    // wins; an unknown name ends the handler with no change.
                    for (class_304 bind : options.field_1839) if (bind.method_1431().equals(strBinding)) binding = bind;
                    if (binding == null) return;
                    // The words RESET and NONE are checked before any key search, so they can
                    // never be matched as key names.
                    if (strKey.equals("RESET")) { options.method_1641(binding, binding.method_1429()); class_304.method_1426(); return; }
                    if (strKey.equals("NONE")) { options.method_1641(binding, class_3675.field_16237); class_304.method_1426(); return; }
                    // Picks the shortest name in KEYS that ends with strKey; for names "x.a" and
                    // "y.x.a" with strKey "a", "x.a" is chosen. A tie in length keeps whichever
                    // the HashSet yields first, and no match leaves the binding unchanged.
                    class_3675.class_306 key = null;
                    for (class_3675.class_306 input : KEYS)
                        if (input.method_1441().endsWith(strKey) && (key == null || input.method_1441().length() < key.method_1441().length())) key = input;
                    if (key != null) { options.method_1641(binding, key); class_304.method_1426(); }
                });
                default -> {}
            }
        });

        ClientPlayNetworking.registerGlobalReceiver(Payloads.StringBoolPayload.ID, (payload, context) -> {
            switch (payload.strId()) {
                case "lock_settings" -> context.client().execute(() -> {
                    String option = payload.valueS();
                    boolean unlocked = payload.valueB();
                    // Only options already present in LockData.data are updated and saved; unknown
                    // names add no entry.
                    if (LockData.data.containsKey(option)) {
                        LockData.data.replace(option, unlocked);
                        LockData.SaveData();
                    }
                });
                default -> {}
            }
        });

		// Each list keeps a trailing separator, as in "a;b;", and is empty when there are no
		// names. The keys list reads only the field_1668 map, though KEYS also holds field_1672.
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client)->{
			StringBuilder bindings = new StringBuilder();
			for (class_304 bind : client.field_1690.field_1839) bindings.append(bind.method_1431()).append(";");
			String finalBindings = bindings.toString();
			class_310.method_1551().execute(()->ClientPlayNetworking.send(new Payloads.StringPayload("record_bindings", finalBindings)));

			StringBuilder keys = new StringBuilder();
			for (class_3675.class_306 input : ((TypeMixin)(Object)class_3675.class_307.field_1668).getMap().values()) keys.append(input.method_1441()).append(";");
			String finalKeys = keys.toString();
			class_310.method_1551().execute(()->ClientPlayNetworking.send(new Payloads.StringPayload("record_keys", finalKeys)));

			StringBuilder settings = new StringBuilder();
			for (String setting : LockData.data.keySet()) settings.append(setting).append(";");
			String finalSettings = settings.toString();
			class_310.method_1551().execute(()->ClientPlayNetworking.send(new Payloads.StringPayload("record_settings", finalSettings)));
		});
	}
}
