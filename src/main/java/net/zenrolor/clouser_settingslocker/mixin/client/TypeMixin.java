/*
 * Generates a getter on class_3675.class_307 that returns its map field, an Int2ObjectMap from int
 * keys to class_3675.class_306 values.
 */
package net.zenrolor.clouser_settingslocker.mixin.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_3675.class_307.class)
public interface TypeMixin {

    @Accessor
    Int2ObjectMap<class_3675.class_306> getMap();

}
