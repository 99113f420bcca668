// Plain stand-in of AndEngine's EntityModifier: moves one value from pFrom to pTo over pDuration
// seconds and tells its listener when it ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFrom;
	private final float mTo;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
		mListener = pListener;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercent, float pValue);

	/**
	 * Only onModifierFinished reaches the listener; AndEngine also calls onModifierStarted on the
	 * first update, which this stub never does.
	 */
	protected void onModifierFinished(IEntity pItem) {
		if (mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float before = mSecondsElapsed;
		mSecondsElapsed = Math.min(mDuration, before + pSecondsElapsed);
		mFinished = mSecondsElapsed == mDuration;
		float percent = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		onSetValue(pItem, percent, mFrom + (mTo - mFrom) * percent);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return mSecondsElapsed - before;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
