// Stand-in for Minecraft's AbstractFurnaceScreen.
package net.minecraft;

public class class_489<T extends class_1720> extends class_465<T> {
	public class_489(T handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
	}

	/**
	 * Draws nothing here, unlike Minecraft's furnace screen, which renders its background and
	 * contents.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}
}
