// Stand-in for Fabric API's fuel registry: burn ticks by item.
package net.fabricmc.fabric.api.registry;

import java.util.*;

import net.minecraft.class_1792;

public interface FuelRegistry {
	/**
	 * A plain map here; Fabric API's INSTANCE is a FuelRegistry with add and get.
	 */
	Map<class_1792, Integer> INSTANCE = new HashMap<>();
}
