/*
 * Adds SimpleOptionMixinInterface to class_7172 and exposes its final field_38280 through
 * clouserSettingsLocker$getText. SliderWidgetMixin casts options to this interface to read that
 * value, and the cast works only because this mixin applies the interface at runtime.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_7172;
import net.zenrolor.clouser_settingslocker.interfaces.SimpleOptionMixinInterface;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class)
public class SimpleOptionMixin implements SimpleOptionMixinInterface {

    @Shadow
    @Final
    class_2561 field_38280;

    @Override
    public class_2561 clouserSettingsLocker$getText() {
        return field_38280;
    }

}
