/*
 * Injects at the tail of class_489's method_25394 to draw an info sidebar placed left of the x
 * position field_2776. It reads property values through the accessor interface and smooths them
 * with the frame delta. It reads handler slots 0 and 1 as the input and fuel stacks. Fabric's
 * FuelRegistry supplies burn ticks per fuel piece, which are turned into item counts by dividing
 * by the cook total.
 */
package org.weldavia.furnacehelper.mixin;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_1720;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3913;
import net.minecraft.class_465;
import net.minecraft.class_489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_489.class)
public abstract class AbstractFurnaceScreenMixin extends class_465<class_1720> {

    public AbstractFurnaceScreenMixin(class_1720 handler, class_1661 inventory, class_2561 title) {
            super(handler, inventory, title);
        }

        @Inject(method = "method_25394", at = @At("TAIL"))
        private void drawDetailedSidebar(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
            // field_2797 is cast to the accessor interface that Mixin applies to class_1720, which
            // gives access to the property delegate.
            class_3913 delegate = ((AbstractFurnaceScreenHandlerAccessor)this.field_2797).getPropertyDelegate();

            if (delegate == null) return;

            int burnTime = delegate.method_17390(0);
            int cookTime = delegate.method_17390(2);
            // A cook total of zero or less falls back to 200 ticks, so cookTotal is always
            // positive for the divisions below.
            int cookTotal = delegate.method_17390(3) <= 0 ? 200 : delegate.method_17390(3);

            // Burn time counts down and cook time counts up, so delta is subtracted or added to
            // interpolate between ticks; a zero counter gets no shift, which keeps idle values at
            // 0.
            float smoothBurn = burnTime - (burnTime > 0 ? delta : 0);
            float smoothCook = cookTime + (cookTime > 0 ? delta : 0);

            // Remaining burn ticks divided by ticks per item: 800 burn ticks with cookTotal 200
            // shows 4.0 items.
            float fuelLeft = Math.max(0.0f, smoothBurn / cookTotal);

            int width = 170;
            // The 170-pixel-wide panel ends 10 pixels left of field_2776, and its top lines up
            // with field_2800.
            int xS = this.field_2776 - width - 10;
                int yS = this.field_2800;
                int rowHeight = 12;

                context.method_25294(xS, yS, xS + width, yS + 115, 0xDD_000000);
                context.method_51433(this.field_22793, "§6§lFURNACE HELPER", xS + 5, yS + 6, 0xFFFFFF, true);
                context.method_25294(xS + 5, yS + 17, xS + width - 5, yS + 18, 0x66_FFFFFF);

                int curY = yS + 25;
                context.method_51433(this.field_22793, "§7Fuel Left: §a" + String.format("%.1f", fuelLeft) + " items", xS + 5, curY, 0xFFFFFF, true);

                // Ticks become seconds at 20 per second: cookTotal 200 and cookTime 50 leave 150
                // ticks, shown as 7.5s.
                float remainingCurrentTicks = cookTotal - smoothCook;
                context.method_51433(this.field_22793, "§7Next Item: §b" + String.format("%.1fs", Math.max(0, remainingCurrentTicks / 20f)), xS + 5, curY + rowHeight, 0xFFFFFF, true);

                class_1799 inputStack = this.field_2797.method_7611(0).method_7677();
                if (!inputStack.method_7960()) {
                    // Each queued item after the current one adds a full cookTotal: 5 items,
                    // cookTotal 200 and 150 remaining give 950 ticks, or 47.5s.
                    float totalBatchTicks = (inputStack.method_7947() - 1) * cookTotal + remainingCurrentTicks;
                    context.method_51433(this.field_22793, "§7Finish All: §e" + String.format("%.1fs", totalBatchTicks / 20f), xS + 5, curY + (rowHeight * 2), 0xFFFFFF, true);
                }

                // Moves to yS + 73, below the third row at yS + 49, and the divider is drawn just
                // above this point.
                curY += 48;
                context.method_25294(xS + 5, curY - 4, xS + width - 5, curY - 3, 0x33_FFFFFF);

                class_1799 fuelStack = this.field_2797.method_7611(1).method_7677();
                if (!fuelStack.method_7960()) {
                    Integer ticksPerPiece = FuelRegistry.INSTANCE.get(fuelStack.method_7909());
                    // A fuel missing from the registry yields null and shows 0.0; 1600 ticks with
                    // cookTotal 200 gives 8.0 per piece, and Total multiplies this by the stack
                    // count.
                    float itemsPerPiece = ticksPerPiece != null ? (float) ticksPerPiece / cookTotal : 0.0f;
                    context.method_51433(this.field_22793, "§fValue: §3" + String.format("%.1f", itemsPerPiece) + " items/pc", xS + 5, curY, 0xFFFFFF, true);
                    context.method_51433(this.field_22793, "§fTotal: §b" + String.format("%.1f", itemsPerPiece * fuelStack.method_7947()) + " items", xS + 5, curY + rowHeight, 0xFFFFFF, true);
                } else {
                    context.method_51433(this.field_22793, "§8Fuel slot is empty", xS + 5, curY, 0xFFFFFF, true);
                }
            }
        }
