/*
 * Builds one animated sprite, sizes it from stored size and speed preferences and the screen, and
 * keeps it crossing the scene without end. The constructor sets the size per type and then calls
 * reset, which picks start and end points and a duration for that type, builds a parallel group of
 * move, fade, scale or rotation modifiers, and registers it inside a loop. Each move's finish
 * listener hides the sprite and calls reset again, so every pass gets fresh random values.
 * onTouchEvent adds a short extra move near a touch, guarded by registerEntityModifier, which
 * reset also clears.
 */
package com.rensalia.bean;

import android.content.res.Configuration;

import com.rensalia.main.Config;
import com.rensalia.main.Constants;
import com.rensalia.main.MainActivity;
import com.rensalia.main.MySharedPreferences;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class Item {
	/**
	 * Class quan ly cac chi tiet cua vat the
	 */
	Sprite mSprite;
	/**
	 * Every reset sets this to 10, and only the default branch of reset applies it to the sprite.
	 */
	float rotation = 0;
	/**
	 * True while a touch nudge from onTouchEvent is running; the nudge's own finish and every
	 * reset set it back to false.
	 */
	boolean registerEntityModifier = false;
	/**
	 * Compared against the six codes below; any other value takes the last else branch in both the
	 * constructor (plain scaled size) and reset (no setScale, default path).
	 */
	private int type = 0;
	// Cac loai dieu khien hinh dong
	private final int type_object1 = 0;
	private final int type_object2 = 1;
	private final int type_object3 = 2;
	private final int type_object4 = 3;
	private final int type_object5 = 4;
	private final int type_object1a = 5;

	/**
	 * The sprite starts at 0,0 with a deep copy of the region, and it is attached to pScene only
	 * after reset has positioned it and registered its modifiers.
	 */
	public Item(MainActivity context, TextureRegion pTextureRegion, Scene pScene, int type) {
		this.type = type;
		mSprite = new Sprite(0, 0, pTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
		mSprite.setColor(1f, 1f, 1f);
		Sprite.setCAMERA_WIDTH(Config.CAMERA_WIDTH);
		// Both preferences are stored as ints with default 10 and divided by 10, so the default
		// gives a factor of 1.0 and a stored 15 gives 1.5.
		float sizeChange = new MySharedPreferences(context).getInt(Config.KEY_SIZE, 10) / 10f;
		// This factor multiplies every duration in reset, so a larger stored value makes each pass
		// slower.
		speedChange = new MySharedPreferences(context).getInt(Config.KEY_SPEED, 10) / 10f;
		// // ---------khoi toa do qua ---------//
		int objectWidth = Constants.sizeObject();
		// Keeps the texture's aspect ratio: a 200x100 sprite with objectWidth 50 gets height 100 *
		// (50 / 200) = 25.
		int objectHeight = (int) (mSprite.getHeight() * (objectWidth / mSprite.getWidth()));

		float scaledWidth = objectWidth * sizeChange;
		float scaledHeight = objectHeight * sizeChange;
		Configuration config = context.getResources().getConfiguration();
		// The mask keeps only the size bits of screenLayout, so this equals at most one of the
		// LARGE and XLARGE values tested below.
		int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// current screen orientation, portrait by default
		int orientation = Configuration.ORIENTATION_PORTRAIT;
		// If reading the orientation throws, the portrait default above stays in effect.
		try {
			orientation = context.getResources().getConfiguration().orientation;
		} catch (Exception e) {
		}

		// type_object5 starts at eight times the scaled size, and on large or xlarge screens fixed
		// pixel sizes replace it.
		if (type == type_object5) {
			////// dieu chinh rieng cho ong gia no////////
			mSprite.setWidth(scaledWidth * 8);
			mSprite.setHeight(scaledHeight * 8);

			if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
					//tablet landscape
					mSprite.setWidth(400);
					mSprite.setHeight(700);
				}else {
					//tablet portrait
					mSprite.setWidth(800);
					mSprite.setHeight(800);
				}

			}

			if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
					//tablet landscape
					mSprite.setWidth(500);
					mSprite.setHeight(800);
				}else {
					//tablet portrait
					mSprite.setWidth(800);
					mSprite.setHeight(800);
				}
			}
		} else if (type == type_object4) {
			//// qua bom nho
			mSprite.setWidth(scaledWidth / 3);
			mSprite.setHeight(scaledHeight / 3);
		} else {
			////// qua binh thuong
			mSprite.setWidth(scaledWidth);
			mSprite.setHeight(scaledHeight);
		}
		reset(-1);
		pScene.attachChild(mSprite);
	}

	public void move(int speed) {
	}

	/**
	 * The initializer runs before the constructor body, which replaces this value with the
	 * preference factor before reset first reads it.
	 */
	float speedChange = 10;

	/**
	 * Sets the scale from Constants.getScale() per type (divided by 10 for object2/3 and object1a,
	 * 5 for object1, 8 for object4), computes a path and duration, and replaces all modifiers with
	 * one looping group; object5 sets its scale further down instead.
	 */
	public void reset(int x) {
		if (type == type_object2 || type == type_object3) {
			mSprite.setScale(Constants.getScale() / 10f);
		} else if (type == type_object1) {
			mSprite.setScale(Constants.getScale() / 5f);
		} else if (type == type_object1a) {
			mSprite.setScale(Constants.getScale() / 2f / 5f);
		} else if (type == type_object4) {
			mSprite.setScale(Constants.getScale() / 2f / 4f);
		}
		rotation = 10f;
		// tao vi tri bat dau//
		float _start_X = Config.getRandomIndex(-(int) mSprite.getWidthScaled(), (int) mSprite.getWidthScaled());
		float _start_Y = Config.getRandomIndex((int) (mSprite.getHeightScaled()),
				Config.CAMERA_HEIGHT / 3);
		// tao doc do nghieng//
		float _end_X = _start_X + mSprite.getWidthScaled() * Config.getRandomIndex(2, 4);
		float _end_Y = _start_Y + Config.CAMERA_HEIGHT / 9;
		// tao thoi gian xuat hien//
		float time = Config.getRandomIndex(2, 4) * speedChange;
		ParallelEntityModifier mParallelEntityModifier = null;
		if (type == type_object5) {
			time = 80 * speedChange;

			ScaleModifier scaleModifier;
			MoveModifier moveModifier;
			AlphaModifier mAlphaModifier0;
			RotationModifier rotationModifier;

			// Passes alternate through fromRight: when it is false the sprite enters at the right
			// edge and leaves past the left, and the flag flips so the next pass runs left to
			// right.
			if (!fromRight) {
				mSprite.setScale((float) Config.getRandomIndex(11, 12) / 11);
				_start_X = Config.CAMERA_WIDTH;
				_start_Y = Config.CAMERA_HEIGHT / 4;

				_end_X = -mSprite.getWidthScaled();
				_end_Y = Config.CAMERA_HEIGHT / 4;

				fromRight = true;
				// Grows from four fifths of the current scale to the full scale over a third of
				// the pass, e.g. 0.8 to 1.0 for scale 1.0.
				scaleModifier = new ScaleModifier(time / 3, mSprite.getScaleX() - mSprite.getScaleX() / 5,
						mSprite.getScaleX());

			} else {
				mSprite.setScale((float) Config.getRandomIndex(9, 11) / 11);
				_start_X = -mSprite.getWidthScaled() * 5f / 4f;
				_start_Y = Config.CAMERA_HEIGHT / 5;

				_end_X = Config.CAMERA_WIDTH + mSprite.getWidthScaled();
				_end_Y = Config.CAMERA_HEIGHT / 6;

				fromRight = false;
				// Shrinks from the current scale to four fifths of it over half the pass.
				scaleModifier = new ScaleModifier(time / 2, mSprite.getScaleX(), mSprite.getScaleX() * 4 / 5);
			}

			// When the move finishes, the listener hides the sprite and calls reset, so the next
			// pass starts with new random values instead of the outer loop replaying this one.
			moveModifier = new MoveModifier(time, _start_X, _end_X, _start_Y, _end_Y,
					new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				};

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					mSprite.setVisible(false);
					reset(0);
				}
			});

			// Fades in over 0.3 seconds at the start of each pass.
			mAlphaModifier0 = new AlphaModifier(0.3f, 0f, 1f);
			rotationModifier = new RotationModifier(time, -5, 5);
			mParallelEntityModifier = new ParallelEntityModifier(scaleModifier, mAlphaModifier0, rotationModifier,
					moveModifier);
			// With 2, only the first two cases of flip can occur, so only the horizontal flip is
			// turned on or off.
			flip(2);
		} else if (type == type_object4) {
			// The move lasts four times this value while each fade lasts this value once, so with
			// a drawn 6 the move takes 24 seconds and the 12 second fade cycle runs twice.
			time = Config.getRandomIndex(6, 9) * speedChange;
			// The x bounds subtract the sprite width so that start and end stay within the camera
			// width.
			_start_X = Config.getRandomIndex(0, Config.CAMERA_WIDTH - (int) mSprite.getWidthScaled());
			_start_Y = Config.getRandomIndex(0, Config.CAMERA_HEIGHT / 2);
			// set doc do nghieng//
			_end_X = Config.getRandomIndex(0, Config.CAMERA_WIDTH - (int) mSprite.getWidthScaled());
			_end_Y = Config.getRandomIndex(0, Config.CAMERA_HEIGHT * 3 / 4);

			MoveModifier moveModifier = new MoveModifier(time * 4, _start_X, _end_X, _start_Y, _end_Y,
					new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				};

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					mSprite.setVisible(false);
					reset(0);
				}
			});

			AlphaModifier mAlphaModifier0 = new AlphaModifier(time, 0f, 1f);
			AlphaModifier mAlphaModifier1 = new AlphaModifier(time, 1f, 0f);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier0, mAlphaModifier1);
			LoopEntityModifier mLoopEntityModifier1 = new LoopEntityModifier(mSequenceEntityModifier);
			mParallelEntityModifier = new ParallelEntityModifier(mLoopEntityModifier1, moveModifier);
		} else if (type == type_object2 || type == type_object3) {
			// object2 and object3 cross the whole width from just off one side to just off the
			// other, and the random case picks the side.
			time = Config.getRandomIndex(10, 25) * speedChange;
			switch (new Random().nextInt(2)) {
			case 0:
				_start_X = -((int) mSprite.getWidthScaled());
				_start_Y = Config.getRandomIndex(-((int) mSprite.getHeightScaled()), Config.CAMERA_HEIGHT);

				_end_X = Config.CAMERA_WIDTH + (int) mSprite.getWidthScaled();
				_end_Y = Config.getRandomIndex(-((int) mSprite.getHeightScaled()), Config.CAMERA_HEIGHT);
				break;
			case 1:
				_start_X = Config.CAMERA_WIDTH + (int) mSprite.getWidthScaled();
				_start_Y = Config.getRandomIndex(-((int) mSprite.getHeightScaled()), Config.CAMERA_HEIGHT);

				_end_X = -(int) mSprite.getWidthScaled();
				_end_Y = Config.getRandomIndex(-((int) mSprite.getHeightScaled()), Config.CAMERA_HEIGHT);
				break;

			default:
				break;
			}

			MoveModifier moveModifier = new MoveModifier(time, _start_X, _end_X, _start_Y, _end_Y,
					new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				};

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					mSprite.setVisible(false);
					reset(0);
				}
			});

			// One full turn over the length of the pass, around a rotation center of 0.3, 0.3.
			RotationAtModifier rotationModifier = new RotationAtModifier(time, 0, 360, 0.3f, 0.3f);
			mParallelEntityModifier = new ParallelEntityModifier(rotationModifier, moveModifier);
			// With 4, every case of flip can occur; case 2 turns on the vertical flip and leaves
			// the horizontal flag as it was.
			flip(4);
		} else {
			// type_object1a starts lower than the default path, between a third and a half of the
			// camera height.
			if (type_object1a == type) {
				_start_X = Config.getRandomIndex(-(int) mSprite.getWidthScaled(), (int) mSprite.getWidthScaled());
				_start_Y = Config.getRandomIndex(Config.CAMERA_HEIGHT / 3, Config.CAMERA_HEIGHT / 2);
				_end_X = _start_X + mSprite.getWidthScaled() * Config.getRandomIndex(2, 4);
				_end_Y = _start_Y + Config.CAMERA_HEIGHT / 9;
			}

			mSprite.setRotation(rotation);
			MoveModifier moveModifier = new MoveModifier(time, _start_X, _end_X, _start_Y, _end_Y,
					new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				};

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					mSprite.setVisible(false);
					reset(0);
				}
			});
			// The four fades each take a quarter of the pass: in, down to 0.8, back to 1 and out,
			// so one fade cycle spans exactly one move.
			AlphaModifier mAlphaModifier0 = new AlphaModifier(time / 4, 0f, 1f);
			AlphaModifier mAlphaModifier1 = new AlphaModifier(time / 4, 1f, 0.8f);
			AlphaModifier mAlphaModifier2 = new AlphaModifier(time / 4, 0.8f, 1f);
			AlphaModifier mAlphaModifier3 = new AlphaModifier(time / 4, 1f, 0f);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier0, mAlphaModifier1,
					mAlphaModifier2, mAlphaModifier3);
			LoopEntityModifier mLoopEntityModifier1 = new LoopEntityModifier(mSequenceEntityModifier);
			mParallelEntityModifier = new ParallelEntityModifier(mLoopEntityModifier1, moveModifier);
		}

		// Clear the previous loop and any pending nudge before registering the new loop, so re-entry
		// from a finish listener never stacks two loops on the sprite nor leaves the nudge flag set.
		mSprite.clearEntityModifiers();
		registerEntityModifier = false;
		mSprite.setVisible(true);
		// The outer loop wraps the group, but in practice each pass ends with the move listener
		// rebuilding everything through reset.
		LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(mParallelEntityModifier);
		mSprite.registerEntityModifier(mLoopEntityModifier);
	}

	boolean fromRight = false;

	/**
	 * num bounds which cases can be drawn; the flip flags are never cleared by reset, so a flip
	 * set on one pass stays until a later call changes it.
	 */
	private void flip(int num) {
		switch (new Random().nextInt(num)) {
		case 0:
			mSprite.setFlippedHorizontal(true);
			break;
		case 1:
			mSprite.setFlippedHorizontal(false);
			break;
		case 2:
			mSprite.setFlippedVertical(true);
			break;
		case 3:
			mSprite.setFlippedVertical(false);
			mSprite.setFlippedHorizontal(true);
			break;
		default:
			break;
		}
	}

	public void onTouchEvent(float pX, float pY) {
		// The nudge applies only when the item's own loop is its one modifier and no earlier nudge
		// is pending; the flag blocks a second one until the first finishes.
		if (mSprite.getEntityModifierCount() <= 1 && registerEntityModifier == false) {
			// The catch distance scales with Config.SCALEW, e.g. 80 * 1.5 gives 120.
			int MINDISTANCE = (int) (80 * Config.SCALEW);
			// Tests the sprite's position against a square of twice MINDISTANCE on each side,
			// centered on the touch point.
			if (mSprite.getX() > pX - MINDISTANCE && mSprite.getX() < pX + MINDISTANCE
					&& mSprite.getY() > pY - MINDISTANCE && mSprite.getY() < pY + MINDISTANCE) {
				// Moves the sprite over 0.3 seconds to a point 120 below the touch coordinates on
				// both axes.
				MoveModifier moveModifier = new MoveModifier(0.3f, mSprite.getX(), (pX - 2 * 60), mSprite.getY(),
						(pY - 2 * 60)) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						registerEntityModifier = false;
					}
				};
				// The flag is set before registering, so a second touch arriving before this nudge
				// finishes is ignored.
				registerEntityModifier = true;
				mSprite.registerEntityModifier(moveModifier);
			}
		}
	}

	/**
	 * Does nothing if either the sprite or the shared activity instance is null; removal goes
	 * through the activity, not pScene.
	 */
	public void onDestroy(Scene pScene) {
		if (mSprite != null && MainActivity.mMainActivity != null) {
			MainActivity.mMainActivity.remove(mSprite);
		}
	}

	public Sprite getmSprite() {
		return mSprite;
	}

	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}

}
