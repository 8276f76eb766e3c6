package com.mivorio.dev9483.app222167;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts the animation on the view when run. It skips the animation if the view was collected in
 * the meantime or is now GONE, for example after an ad failure hid it.
 */
final class DelayedAnimationStarter implements Runnable {
	private final WeakReference<View> viewRef;
	private final Animation animation;
	
	public DelayedAnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}

	@Override
	public final void run() {
		View view = viewRef.get();
		if(view!=null && animation!=null) {
			if(view.getVisibility()!=View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}
