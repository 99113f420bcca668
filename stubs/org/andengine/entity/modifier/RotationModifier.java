// Plain stand-in of AndEngine's RotationModifier: changes the entity's rotation.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercent, float pRotation) {
		pItem.setRotation(pRotation);
	}
}
