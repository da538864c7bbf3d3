// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public class class_465<T> {
	protected T field_2797;
	protected class_327 field_22793;
	protected int field_2776, field_2800;

	/**
	 * Inventory and title are dropped here, while Minecraft's HandledScreen keeps both.
	 */
	public class_465(T handler, class_1661 inventory, class_2561 title) {
		this.field_2797 = handler;
	}
}
