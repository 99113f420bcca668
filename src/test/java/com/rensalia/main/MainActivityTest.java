/*
 * Robolectric tests that launch MainActivity on the AndEngine stubs and drive time and touches by
 * hand. launch stores size and speed, in tenths, before building the activity. run advances the
 * main looper so the stub's update posts fire. touch sends an ACTION_DOWN whose pixels the stub
 * passes straight to the scene, and sprite reads an Item back by its type index in mItems.
 */
package com.rensalia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.rensalia.bean.Item;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so destroyRemovesEverySprite can drive the activity through onDestroy.
	 */
	private ActivityController<MainActivity> mController;

	private MainActivity launch(int pSize, int pSpeed) {
		// Values are in tenths: 10 is normal size or speed, 15 is 1.5 times, 20 twice.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt(Config.KEY_SIZE, pSize).putInt(Config.KEY_SPEED, pSpeed).commit();
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		return mController.get();
	}

	private static void run(double pSeconds) {
		// idleFor moves the looper clock and runs each update post as it falls due, every 16 ms
		// (1000 / 60 in integer maths), so the scene advances about pSeconds in total.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	private static void touch(MainActivity pActivity, float pX, float pY) {
		// Down and event time 0, meta state 0; with no view consuming it, the event reaches the
		// stub's onTouchEvent.
		pActivity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pX, pY, 0));
	}

	private static Sprite sprite(MainActivity pActivity, int pType) {
		return pActivity.mItems.get(pType).getmSprite();
	}

	@Test
	public void startShowsSixAnimatedItems() {
		MainActivity activity = launch(10, 10);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 480f, Config.SCALEW, 0);
		// Exactly one sprite per type and nothing else on the scene.
		assertEquals(6, activity.mScene.getChildCount());
		float[] x = new float[6];
		float[] y = new float[6];
		for (int type = 0; type < 6; type++) {
			assertTrue(sprite(activity, type).isVisible());
			// Each sprite starts with one running modifier.
			assertEquals(1, sprite(activity, type).getEntityModifierCount());
			x[type] = sprite(activity, type).getX();
			y[type] = sprite(activity, type).getY();
		}
		run(1);
		for (int type = 0; type < 6; type++) {
			// After 1 s every sprite must have moved on at least one axis.
			assertTrue(sprite(activity, type).getX() != x[type] || sprite(activity, type).getY() != y[type]);
		}
	}

	@Test
	public void sizeFollowsTheSettingTheTextureAndTheType() {
		MainActivity activity = launch(15, 10);
		// item0.png is 32 x 24
		float width = Constants.sizeObject() * 1.5f;
		assertEquals(width, sprite(activity, 0).getWidth(), 0.001);
		// Height keeps the 32:24 ratio and is truncated to int before the 1.5 factor: with
		// sizeObject 40, 24 * 40 / 32 = 30, then 45.
		assertEquals((int) (24 * (Constants.sizeObject() / 32f)) * 1.5f, sprite(activity, 0).getHeight(), 0.001);
		// Type 3 is a third of type 0's width and type 4 eight times it.
		assertEquals(width / 3, sprite(activity, 3).getWidth(), 0.001);
		assertEquals(width * 8, sprite(activity, 4).getWidth(), 0.001);
		// Large screens give the sleigh fixed sizes.
		RuntimeEnvironment.setQualifiers("xlarge-land");
		Sprite sleigh = sprite(launch(10, 10), 4);
		// These are fixed numbers, not derived from sizeObject.
		assertEquals(500, sleigh.getWidth(), 0);
		assertEquals(800, sleigh.getHeight(), 0);
		RuntimeEnvironment.setQualifiers("large-port");
		sleigh = sprite(launch(10, 10), 4);
		assertEquals(800, sleigh.getWidth(), 0);
		assertEquals(800, sleigh.getHeight(), 0);
	}

	@Test
	public void sleighCrossesEachWayInTurnAtTheStoredSpeed() {
		MainActivity activity = launch(10, 20);
		Sprite sleigh = sprite(activity, 4);
		// Right to left over 160 s: halfway at 80 s.
		run(80);
		// The tolerance is a fiftieth of the camera width, allowing for frame steps: 9.6 px on a
		// 480-wide camera.
		assertEquals((Config.CAMERA_WIDTH - sleigh.getWidthScaled()) / 2, sleigh.getX(), Config.CAMERA_WIDTH / 50f);
		// At 161 s the right-to-left pass is over and the sleigh sits left of the screen; ten
		// seconds later it has moved right, so the next pass runs the other way.
		run(81);
		float x = sleigh.getX();
		assertTrue(x < 0);
		run(10);
		assertTrue(sleigh.getX() > x);
		// Every item has ended passes by now: each hid and started a new one.
		for (Item item : activity.mItems) {
			assertTrue(item.getmSprite().isVisible());
		}
	}

	@Test
	public void touchNudgesAnItemWithinReachOnceAtATime() {
		MainActivity activity = launch(10, 10);
		Sprite near = sprite(activity, 2);
		Sprite far = sprite(activity, 3);
		float x = near.getX();
		// far is 81 scaled pixels right of near, which the test expects to be out of reach.
		far.setPosition(x + 81 * Config.SCALEW, near.getY());
		touch(activity, x, near.getY());
		touch(activity, x, near.getY());
		// Two touches add only one modifier to near (1 + 1 = 2), while far keeps its one.
		assertEquals(2, near.getEntityModifierCount());
		assertEquals(1, far.getEntityModifierCount());
		run(0.15);
		// At 0.15 s near is about 60 px left of where it was, give or take 10.
		assertEquals(x - 60, near.getX(), 10);
		run(0.2);
		// By 0.35 s the nudge has ended and been removed, leaving the one running modifier.
		assertEquals(1, near.getEntityModifierCount());
		// The count after this touch is not checked; only after reset(0) must the next touch give
		// two modifiers.
		touch(activity, near.getX(), near.getY());
		// A new pass drops the pending nudge and frees the next one.
		activity.mItems.get(2).reset(0);
		touch(activity, near.getX(), near.getY());
		assertEquals(2, near.getEntityModifierCount());
	}

	@Test
	public void destroyRemovesEverySprite() {
		MainActivity activity = launch(10, 10);
		// The test expects Item.onDestroy to leave the scene with no children.
		mController.destroy();
		assertEquals(0, activity.mScene.getChildCount());
	}

	@Test
	public void randomIndexStaysWithinBothBoundsInEitherOrder() {
		boolean[] seen = new boolean[3];
		// With 300 draws, any one of the three values is missed with chance (2/3)^300, so the
		// check is practically never flaky.
		for (int i = 0; i < 300; i++) {
			int index = Config.getRandomIndex(11, 13);
			int reversed = Config.getRandomIndex(13, 11);
			assertTrue(index >= 11 && index <= 13 && reversed >= 11 && reversed <= 13);
			seen[index - 11] = true;
		}
		// Only the ends are checked, since an off-by-one would never draw a bound.
		assertTrue(seen[0] && seen[2]);
	}
}
