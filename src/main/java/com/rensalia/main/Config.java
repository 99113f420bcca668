/*
 * Holds the app's shared static state: the camera size and width scale that MainActivity.onCreate
 * writes from the display, the preference key names, and one random source shared by all callers.
 */
package com.rensalia.main;

import java.util.Random;

public class Config {
	// The camera's size in pixels, set from the display by MainActivity.
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	// Camera width over the design width of 480.
	public static float SCALEW;
	// Stored settings, ints in tenths.
	public static final String KEY_SIZE = "size";
	public static final String KEY_SPEED = "speed";
	private static final Random mRandom = new Random();

	// A random int between the two bounds, both included, in either order.
	public static int getRandomIndex(int pMin, int pMax) {
		// Worked example: (13, 11) gives 11 + nextInt(3), so 11, 12 or 13.
		return Math.min(pMin, pMax) + mRandom.nextInt(Math.abs(pMax - pMin) + 1);
	}
}
