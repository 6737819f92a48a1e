/*
 * Hooks the end of the class_7172.class_7175 constructor and clears the inherited field_22763 flag
 * when the key from the stored option's field_38280 is disabled. Extending ClickableWidgetMixin
 * lets this mixin see field_22763 through that class's shadow. The parent constructor hook checks
 * only the message passed up, so this hook adds a second check that is keyed by the option.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_315;
import net.minecraft.class_7172;
import net.zenrolor.clouser_settingslocker.LockData;
import net.zenrolor.clouser_settingslocker.interfaces.SimpleOptionMixinInterface;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class_7175.class)
public final class SliderWidgetMixin extends ClickableWidgetMixin {

    @Shadow @Final private class_7172<?> field_37872;

    // Sliders are locked by the key of their option's text
    @Inject(method = "<init>", at = @At(value = "RETURN"))
    private void onCreate(class_315 gameOptions, int x, int y, int width, int height, class_7172<?> option, @Coerce Object delegate, class_7172.class_7277<?> tooltip, Consumer<?> onChange, boolean shouldApplyImmediately, CallbackInfo ci) {
        // The cast to SimpleOptionMixinInterface succeeds only because SimpleOptionMixin applies
        // that interface to class_7172.
        String key = LockData.ExtractKey(((SimpleOptionMixinInterface)field_37872).clouserSettingsLocker$getText().method_10851());
        if(LockData.IsDisabled(key))
            field_22763 = false;
    }

}
