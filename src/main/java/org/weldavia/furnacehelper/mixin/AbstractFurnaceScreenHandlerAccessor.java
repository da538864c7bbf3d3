/*
 * Mixin accessor interface applied to class_1720, exposing its field_17286 so the screen mixin can
 * read the class_3913 property values.
 */
package org.weldavia.furnacehelper.mixin;

import net.minecraft.class_1720;
import net.minecraft.class_3913;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1720.class)
public interface AbstractFurnaceScreenHandlerAccessor {

    @Accessor("field_17286")
    class_3913 getPropertyDelegate();
}
