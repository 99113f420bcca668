// Plain stand-in of AndEngine's LoopEntityModifier: repeats its modifier without end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		// Drops time past a loop's end; AndEngine carries it over.
		if (mEntityModifier.isFinished()) {
			mEntityModifier.reset();
		}
		mEntityModifier.onUpdate(pSecondsElapsed, pItem);
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
