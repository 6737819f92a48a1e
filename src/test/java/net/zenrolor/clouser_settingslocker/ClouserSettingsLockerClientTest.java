/*
 * Feeds server payloads to the client mod and checks the key bindings, the saved lock map, what is
 * sent on join, and whether new widgets start active. start installs a two-key language and
 * creates the client, which runs the client entrypoints, and reset restores a clean state before
 * each test.
 */
package net.zenrolor.clouser_settingslocker;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ClouserSettingsLockerClientTest {
	static final class_304 JUMP = new class_304("key.jump", new class_3675.class_306("key.keyboard.space"));
	static final Path FILE = Path.of("config", "clouser_settingslocker.json");

	@BeforeAll
	static void start() throws Exception {
		class_2477.method_29427(new class_1078(Map.of("options.fov", "FOV", "key.jump", "Jump")));
		new class_310(new class_315(JUMP));
	}

	@BeforeEach
	void reset() throws Exception {
		Files.deleteIfExists(FILE);
		// Screen creation re-reads the saved states, so with the file gone every language key
		// starts unlocked.
		new class_437(null);
		JUMP.key = JUMP.method_1429();
	}

	static String setKeybind(String strId, String binding, String key) {
		ClientPlayNetworking.receive(new Payloads.StringStringPayload(strId, binding, key));
		return JUMP.key.method_1441();
	}

	static void lockSettings(String option) {
		ClientPlayNetworking.receive(new Payloads.StringBoolPayload("lock_settings", option, false));
	}

	static boolean active(String key) {
		// Reads the active flag of a freshly built button, so a lock must apply when the widget is
		// created.
		return new class_4185(class_2561.method_43471(key)).field_22763;
	}

	@Test
	void startReadsTheMouseKeysToo() {
		assertEquals("key.mouse.right", setKeybind("set_keybind", "key.jump", "right"));
	}

	@Test
	void setKeybindBindsByKeyNameEndingResetsUnbindsAndIgnoresUnknownNames() {
		assertEquals("key.keyboard.a", setKeybind("set_keybind", "key.jump", "a"));
		// key.keyboard.keypad.1 also ends in 1, yet the plain key must be the one chosen.
		assertEquals("key.keyboard.1", setKeybind("set_keybind", "key.jump", "1"));
		assertEquals("key.keyboard.space", setKeybind("set_keybind", "key.jump", "RESET"));
		assertEquals("key.keyboard.unknown", setKeybind("set_keybind", "key.jump", "NONE"));
		// An unknown binding, an unknown key name and a payload with another id must all change
		// nothing, so the NONE result stays.
		setKeybind("set_keybind", "key.unknown", "a");
		setKeybind("set_keybind", "key.jump", "nothing");
		assertEquals("key.keyboard.unknown", setKeybind("other", "key.jump", "a"));
	}

	@Test
	void lockSettingsSavesAKnownOptionAndDropsTheRest() {
		lockSettings("options.unknown");
		ClientPlayNetworking.receive(new Payloads.StringBoolPayload("other", "key.jump", false));
		lockSettings("options.fov");
		// Reloading from the file shows that only the known option was locked, while the
		// language's other key stays unlocked.
		new class_437(null);
		assertEquals(Map.of("options.fov", false, "key.jump", true), LockData.data);
	}

	@Test
	void joinReportsBindingsKeyboardKeysAndSettings() {
		ClientPlayConnectionEvents.JOIN.join(class_310.method_1551());
		String sent = ClientPlayNetworking.SENT.toString();
		// Settings come from a hash map, so either order is allowed, and no mouse key name may be
		// reported.
		assertTrue(sent.matches(".*bindings, value=key.jump;.*keys, value=[^]]*keyboard.a;.*settings, value=(options.fov;key.jump;|key.jump;options.fov;)]]")
				&& !sent.contains("mouse"), sent);
	}

	@Test
	void widgetIsCreatedInactiveOnlyWhenItsMessageKeyIsLocked() {
		lockSettings("options.fov");
		assertFalse(active("options.fov"));
		assertTrue(active("key.jump") && active("options.unknown") && new class_4185(new class_2561(new class_7417() {})).field_22763);
	}

	@Test
	void sliderIsInactiveWhenItsOptionIsLocked() {
		lockSettings("options.fov");
		// The slider's own message uses a generic key, so the lock must be found through its
		// option's key.
		assertFalse(new class_7172.class_7175<>(null, 0, 0, 150, 20, new class_7172<>("options.fov"), null, null, null, false).field_22763);
	}

	@Test
	void lockedKeyBindingRowKeepsItsButtonsInactive() {
		setKeybind("set_keybind", "key.jump", "a");
		class_2561 name = class_2561.method_43471("key.jump");
		class_459.class_462 row = new class_459().new class_462(JUMP, name);
		assertTrue(row.children().get(1).field_22763);
		lockSettings("key.jump");
		// update() alone would re-enable reset, because the key still differs from its default, so
		// the lock has to win.
		row.update();
		assertFalse(row.children().get(1).field_22763 || new class_459().new class_462(JUMP, name).children().get(0).field_22763);
	}

	@Test
	void screenCreationAndCloseReReadTheSavedStates() throws Exception {
		lockSettings("options.fov");
		// Writing the file after the lock shows that screen creation reloads from disk instead of
		// keeping the in-memory state.
		Files.writeString(FILE, "{}");
		class_437 screen = new class_437(null);
		assertTrue(active("options.fov"));
		Files.writeString(FILE, "{\"options.fov\": false}");
		screen.close();
		assertFalse(active("options.fov"));
	}
}
