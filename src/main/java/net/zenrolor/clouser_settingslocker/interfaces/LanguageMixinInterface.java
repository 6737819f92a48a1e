/*
 * Declares a client-only method that hands back a set of string keys as an immutable Guava set.
 */
package net.zenrolor.clouser_settingslocker.interfaces;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface LanguageMixinInterface {
    ImmutableSet<String> clouserSettingsLocker$GrabKeys();
}
