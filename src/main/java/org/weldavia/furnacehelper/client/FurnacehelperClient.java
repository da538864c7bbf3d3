/*
 * Fabric client entry point; its client initialize hook runs nothing.
 */
package org.weldavia.furnacehelper.client;

import net.fabricmc.api.ClientModInitializer;

public class FurnacehelperClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
