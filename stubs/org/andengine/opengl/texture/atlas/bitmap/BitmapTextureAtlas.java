// Plain stand-in of AndEngine's BitmapTextureAtlas: nothing is drawn, so it holds no pixels.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(int pWidth, int pHeight) {
	}
}
