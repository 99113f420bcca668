/*
 * Runs the app's one scene. It sizes the camera to the display, loads six item textures and builds
 * one Item per texture on the scene. It then hands every scene touch to every Item. The camera
 * numbers live in Config's static fields, so they are written before the base class builds
 * anything, and the static mMainActivity lets other code reach remove.
 */
package com.rensalia.main;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.rensalia.bean.Item;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity implements IOnSceneTouchListener {
	/**
	 * Only written in onCreate, so it points at the newest activity.
	 */
	public static MainActivity mMainActivity;
	// One texture, and one Item, for each of Item's six types.
	private final TextureRegion[] mTextureRegions = new TextureRegion[6];
	final List<Item> mItems = new ArrayList<Item>();
	Scene mScene;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		mMainActivity = this;
		// The camera is the screen.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Config.CAMERA_WIDTH = metrics.widthPixels;
		Config.CAMERA_HEIGHT = metrics.heightPixels;
		// A 1080-pixel-wide display gives 2.25.
		Config.SCALEW = Config.CAMERA_WIDTH / 480f;
		// Config must be filled first, because the base onCreate goes on to build resources and
		// the scene, which would otherwise see zeros.
		super.onCreate(pSavedInstanceState);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(1024, 128);
		for (int i = 0; i < mTextureRegions.length; i++) {
			// i * 128 puts type i at x = 0, 128, ..., 640, and the file index matches the Item
			// type.
			mTextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this,
					"gfx/item" + i + ".png", i * 128, 0);
		}
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		for (int i = 0; i < mTextureRegions.length; i++) {
			// Items are added in type order, so mItems.get(i) is type i, as the test relies on.
			mItems.add(new Item(this, mTextureRegions[i], mScene, i));
		}
		mScene.setOnSceneTouchListener(this);
		return mScene;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		for (Item item : mItems) {
			// Each Item gets the same scene coordinates, in type order.
			item.onTouchEvent(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
		// Every touch is reported as handled.
		return true;
	}

	public void remove(Sprite pSprite) {
		mScene.detachChild(pSprite);
	}

	@Override
	protected void onDestroy() {
		for (Item item : mItems) {
			// Items get the scene while the update loop still runs; super.onDestroy stops it
			// afterwards.
			item.onDestroy(mScene);
		}
		super.onDestroy();
	}
}
