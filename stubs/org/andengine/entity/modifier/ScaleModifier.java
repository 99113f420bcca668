// Plain stand-in of AndEngine's ScaleModifier: changes the entity's scale.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercent, float pScale) {
		pItem.setScale(pScale);
	}
}
