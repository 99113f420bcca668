/*
 * Sizes derived from Config; sizeObject returns 0 until MainActivity sets CAMERA_WIDTH.
 */
package com.rensalia.main;

public class Constants {
	// Base object width in camera pixels: 40 on a 480-wide camera.
	public static int sizeObject() {
		return Config.CAMERA_WIDTH / 12;
	}

	// Normal scale, in tenths.
	public static int getScale() {
		return 10;
	}
}
