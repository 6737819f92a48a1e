/*
 * Mixes LanguageMixinInterface into class_1078 so LockData can list that class's translation keys.
 * The shadowed private map is read, and its key set is copied into an ImmutableSet, so callers
 * cannot alter the map through it.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import java.util.Map;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1078;
import net.zenrolor.clouser_settingslocker.interfaces.LanguageMixinInterface;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_1078.class)
public class LanguageMixin implements LanguageMixinInterface {

    @Shadow
    @Final
    private Map<String, String> field_5330;

    @Override
    public ImmutableSet<String> clouserSettingsLocker$GrabKeys() {
        return ImmutableSet.copyOf(field_5330.keySet());
    }

}
