// Plain stand-in of AndEngine's SimpleBaseGameActivity: creates the resources and the scene, then
// updates the scene every 1/60 s on the main looper and hands it the touches; draws nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity implements Runnable {
	private final Handler mHandler = new Handler();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;
	private long mLastUpdate;

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onCreateResources();
		mScene = onCreateScene();
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, 1000 / 60);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		mScene.onUpdate((now - mLastUpdate) / 1000f);
		mLastUpdate = now;
		mHandler.postDelayed(this, 1000 / 60);
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		// Screen pixels go straight in as scene coordinates; AndEngine maps them through the
		// camera, which agrees only when the camera matches the screen.
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getX(), pEvent.getY()));
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(this);
		super.onDestroy();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
