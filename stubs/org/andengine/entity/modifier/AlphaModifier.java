// Plain stand-in of AndEngine's AlphaModifier: changes the entity's alpha.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercent, float pAlpha) {
		pItem.setAlpha(pAlpha);
	}
}
