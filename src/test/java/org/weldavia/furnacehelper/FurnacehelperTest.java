/*
 * Runs the launcher in-process with space-separated numbers as game arguments and compares what it
 * prints. start sends System.out into a UTF-8 buffer while Knot.main runs, then puts it back. The
 * first test checks the sidebar lines the furnace screen prints, and the second runs data
 * generation only.
 */
package org.weldavia.furnacehelper;

import static org.junit.Assert.*;

import java.io.*;

import net.fabricmc.loader.Knot;
import org.junit.Test;

public class FurnacehelperTest {

	private static String start(String args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Knot.main(args.split(" "));
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void drawsTheSidebarOnFurnaceScreens() throws Exception {
		assertEquals("§6§lFURNACE HELPER\n§7Fuel Left: §a5.0 items\n§7Next Item: §b7.5s\n§7Finish All: §e47.5s\n"
				+ "§fValue: §38.0 items/pc\n§fTotal: §b24.0 items\n", start("1000 50 200 5 1600 3"));
		assertEquals("§6§lFURNACE HELPER\n§7Fuel Left: §a0.0 items\n§7Next Item: §b10.0s\n§8Fuel slot is empty\n",
				start("0 0 0 0 0 0"));
		assertTrue(start("0 0 200 1 0 2").contains("§fValue: §30.0 items/pc\n"));
	}

	@Test
	public void dataGenerationCreatesOnePack() throws Exception {
		// Only the presence of this property is checked, and it is cleared in finally so that
		// later launches start the game instead of data generation.
		System.setProperty("fabric-api.datagen", "");
		try {
			assertEquals("Created a pack\n", start(""));
		} finally {
			System.clearProperty("fabric-api.datagen");
		}
	}
}
