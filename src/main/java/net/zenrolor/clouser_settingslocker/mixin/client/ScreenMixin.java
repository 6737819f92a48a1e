/*
 * Calls LockData.LoadData after each class_437 constructor returns and again when close returns,
 * so lock data is reread on every screen creation and every close. The close hook runs only when
 * close returns normally, not when it throws.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.zenrolor.clouser_settingslocker.LockData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public class ScreenMixin {

    @Inject(method = "<init>", at = @At(value = "RETURN"))
    private void onCreate(class_2561 title, CallbackInfo ci) {
        LockData.LoadData();
    }

    @Inject(method = "close", at = @At(value = "RETURN"))
    private void onClose(CallbackInfo ci) {
        LockData.LoadData();
    }

}
