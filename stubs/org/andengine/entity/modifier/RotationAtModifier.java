// Plain stand-in of AndEngine's RotationAtModifier: nothing is drawn, so the rotation centre is not kept.
package org.andengine.entity.modifier;

public class RotationAtModifier extends RotationModifier {
	public RotationAtModifier(float pDuration, float pFromRotation, float pToRotation, float pRotationCenterX,
			float pRotationCenterY) {
		super(pDuration, pFromRotation, pToRotation);
	}
}
