/*
 * Reads whether the system runs animations at all.
 */
package com.mivorio.dev9483.app222167;

import android.content.Context;
import android.provider.Settings;

final class AnimationPrefs {
	/**
	 * False when the system's animator duration scale is 0, that is when animations are off.
	 */
	static boolean isAnimationEnabled(Context context) {
		// If the setting is absent, the default of 1.0 counts animations as on.
		return Settings.Global.getFloat(context.getContentResolver(),
				Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
	}
}
