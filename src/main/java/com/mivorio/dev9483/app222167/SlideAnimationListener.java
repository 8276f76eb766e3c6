/*
 * Animation listener that takes a view out of the layout when its animation ends; start and repeat
 * are ignored.
 */
package com.mivorio.dev9483.app222167;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once it has slid out of place.
 */
final class SlideAnimationListener implements Animation.AnimationListener {
	private final View view;

	SlideAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the space the banner held is freed; BannerTest expects
		// GONE after the slide.
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
