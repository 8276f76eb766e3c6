/*
 * Finds an ad view by the tag it was given.
 */
package com.mivorio.dev9483.app222167;

import android.view.View;

final class AdLayoutUtils {
	/**
	 * Returns the view that AdNetwork.show added for layoutResId (it carries that id as its tag),
	 * or null.
	 */
	static View getAdLayout(View containingView, int layoutResId) {
		// The int is boxed, and findViewWithTag matches by equals, so only an Integer tag of the
		// same value counts.
		return containingView.findViewWithTag(layoutResId);
	}
}
