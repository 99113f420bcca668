// Plain stand-in of AndEngine's Sprite: an entity with a size and flips; draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private static int sCameraWidth;
	private float mWidth;
	private float mHeight;
	private boolean mFlippedHorizontal;
	private boolean mFlippedVertical;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public static void setCAMERA_WIDTH(int pCameraWidth) {
		sCameraWidth = pCameraWidth;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getWidthScaled() {
		return mWidth * getScaleX();
	}

	/**
	 * Uses the one shared scale; AndEngine scales height by its separate Y scale.
	 */
	public float getHeightScaled() {
		return mHeight * getScaleX();
	}

	// The colour changes only how a sprite is drawn, and nothing is drawn.
	public void setColor(float pRed, float pGreen, float pBlue) {
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	public void setFlippedVertical(boolean pFlippedVertical) {
		mFlippedVertical = pFlippedVertical;
	}
}
