/*
 * Reads ints from the app's default shared preferences, the store the test fills under
 * Config.KEY_SIZE and KEY_SPEED; a missing key gives pDefValue.
 */
package com.rensalia.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {
	private final SharedPreferences mSharedPreferences;

	public MySharedPreferences(Context pContext) {
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(pContext);
	}

	public int getInt(String pKey, int pDefValue) {
		return mSharedPreferences.getInt(pKey, pDefValue);
	}
}
