// Plain stand-in of AndEngine's Scene: an entity that hands touches to its touch listener.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Skips the touch areas AndEngine checks; only the listener answers.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
