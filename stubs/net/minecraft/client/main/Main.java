// Stand-in for Minecraft's client: opens one furnace screen and renders one frame.
package net.minecraft.client.main;

import java.util.Arrays;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) {
		// Expects six integers instead of Minecraft's launch options, and fails on anything else.
		int[] a = Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
		class_1792 fuel = new class_1792();
		if (a[4] > 0) FuelRegistry.INSTANCE.put(fuel, a[4]);
		new class_489<>(new class_1720(i -> new int[] {a[0], 0, a[1], a[2]}[i], new class_1735(new class_1799(new class_1792(), a[3])),
				new class_1735(new class_1799(fuel, a[5]))), null, null).method_25394(new class_332(), 0, 0, 0);
	}
}
