/*
 * Stops class_459.class_462 entries from acting on disabled keys. The constructor hook clears
 * field_22763 on field_2739 once, using the bindingName argument. The update hook repeats the
 * check on field_2743 at the tail of every update call, using the stored field_2741. Both hooks
 * use LockData.ExtractKey and then LockData.IsDisabled.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_4185;
import net.minecraft.class_459;
import net.zenrolor.clouser_settingslocker.LockData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_459.class_462.class)
public class KeyBindingEntryMixin {

    @Shadow
    @Final
    private class_4185 field_2739;

    @Shadow
    @Final
    private class_4185 field_2743;

    @Shadow
    @Final
    private class_2561 field_2741;

    @Inject(method = "<init>", at = @At(value = "RETURN"))
    private void onCreate(class_459 controlsListWidget, class_304 binding, class_2561 bindingName, CallbackInfo ci) {
        String key = LockData.ExtractKey(bindingName.method_10851());
        // field_2739 is cleared only here, so nothing in this mixin undoes any later code that
        // sets its flag again.
        if(LockData.IsDisabled(key))
            field_2739.field_22763 = false;
    }

    // Runs after each update, which otherwise re-enables the button
    @Inject(method = "update", at = @At(value = "TAIL"))
    private void onUpdate(CallbackInfo ci) {
        String key = LockData.ExtractKey(field_2741.method_10851());
        if(LockData.IsDisabled(key))
            field_2743.field_22763 = false;
    }

}
