// Plain stand-in of AndEngine's IEntity: what the modifiers and the scene update call.
package org.andengine.entity;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
