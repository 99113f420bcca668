// Plain stand-in of AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends ParallelEntityModifier {
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		// Each call starts over from the first modifier, unlike AndEngine.
		for (IEntityModifier modifier : mEntityModifiers) {
			used += modifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!modifier.isFinished()) {
				break;
			}
		}
		return used;
	}
}
