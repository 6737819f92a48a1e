/*
 * Declares a client-only getter for a class_2561 value, which SimpleOptionMixin implements on
 * class_7172.
 */
package net.zenrolor.clouser_settingslocker.interfaces;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public interface SimpleOptionMixinInterface {
    public class_2561 clouserSettingsLocker$getText();
}
