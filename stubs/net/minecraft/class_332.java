// Stand-in for Minecraft's DrawContext: prints text and draws nothing else.
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	/**
	 * Returns nothing here; Minecraft's drawText returns an int.
	 */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		System.out.println(text);
	}
}
