/*
 * Fabric main mod entry point; its initialize hook performs no work.
 */
package org.weldavia.furnacehelper;

import net.fabricmc.api.ModInitializer;

public class Furnacehelper implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
