// Stand-in for Minecraft's AbstractFurnaceScreenHandler.
package net.minecraft;

public class class_1720 {
	private class_3913 field_17286;
	private class_1735[] slots;

	/**
	 * Takes the delegate and slots directly, unlike Minecraft, which builds its slots from
	 * inventories.
	 */
	public class_1720(class_3913 delegate, class_1735... slots) {
		this.field_17286 = delegate;
		this.slots = slots;
	}

	public class_1735 method_7611(int index) {
		return slots[index];
	}
}
