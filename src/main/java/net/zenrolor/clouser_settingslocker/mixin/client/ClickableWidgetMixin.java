/*
 * Hooks the end of each class_339 constructor and clears the shadowed field_22763 flag when
 * LockData reports the key taken from the constructor's message as disabled. SliderWidgetMixin
 * extends this class to reach the same shadowed flag.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.zenrolor.clouser_settingslocker.LockData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_339.class)
public class ClickableWidgetMixin {

    @Shadow
    private class_2561 field_22754;

    @Shadow
    public boolean field_22763;

    // Deactivates the widget when its message key is locked
    @Inject(method = "<init>", at = @At(value = "RETURN"))
    private void onCreate(int x, int y, int width, int height, class_2561 message, CallbackInfo ci) {
        // The key comes from the message argument, not from field_22754, so the check uses exactly
        // what was passed in; a null message throws here.
        String key = LockData.ExtractKey(message.method_10851());
        if(key.contains("toggle"))
            System.out.println(key);
        // The flag is only ever set to false; an enabled key leaves whatever value the constructor
        // assigned.
        if(LockData.IsDisabled(key))
            field_22763 = false;
    }

}
