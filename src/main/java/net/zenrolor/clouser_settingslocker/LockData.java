/*
 * Holds, per translation key, whether it is unlocked, in one static map the client shares.
 * LoadData rebuilds the map from the language's keys, all unlocked, then overlays the states saved
 * as JSON under config, and SaveData writes the whole map back. ExtractKey gives the key of a
 * piece of text content, which IsDisabled then looks up.
 */
package net.zenrolor.clouser_settingslocker;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2477;
import net.minecraft.class_2588;
import net.minecraft.class_7417;
import net.zenrolor.clouser_settingslocker.interfaces.LanguageMixinInterface;

@Environment(EnvType.CLIENT)
public class LockData {

	private static final Path FILE = Path.of("config", "clouser_settingslocker.json");

	// Translation key to unlocked
	public static final HashMap<String, Boolean> data = new HashMap<>();

	// The language's keys start unlocked, then the saved states apply
	public static void LoadData() {
		// Clearing first keeps keys from an earlier language or file from lingering.
		data.clear();
		for (String key : ((LanguageMixinInterface) class_2477.method_10517()).clouserSettingsLocker$GrabKeys())
			data.put(key, true);
		try {
			if (Files.exists(FILE)) data.putAll(new Gson().fromJson(Files.readString(FILE), new TypeToken<Map<String, Boolean>>() {}.getType()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void SaveData() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(data));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String ExtractKey(class_7417 content) {
		return content instanceof class_2588 translatable ? translatable.method_11022() : "";
	}

	public static boolean IsDisabled(String key) {
		// A key that was never loaded gives null, so only an explicit false locks.
		return Boolean.FALSE.equals(data.get(key));
	}

}
