/*
 * Base class for one ad source: subclasses say whether they can show, which layout to use and how
 * to fill it. show inflates that layout into a container and tags it with the layout id. If
 * animation is enabled, it also slides the view off after a delay. The chain sets the listener and
 * loaded fields.
 */
package com.mivorio.dev9483.app222167;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
	
	protected abstract boolean canShow(); 
	protected abstract int getLayoutResId();
	protected abstract boolean onViewReady(View adView);
	
	/**
	 * Returns null without inflating when canShow is false or there is no inflater; the result of
	 * onViewReady is ignored.
	 */
	public View createView(LayoutInflater layoutInflater) {
		View adView = null;
		int layoutId = this.getLayoutResId();
		if(canShow() && layoutInflater!=null) {
			adView = layoutInflater.inflate(layoutId, null);
			if(adView!=null) {
				this.onViewReady(adView);
			}
		}
		return adView;
	}

	AdFallbackHandler listener;
	boolean loaded = false;

	public boolean show(Activity activityContext, ViewGroup layout, SlideType slideType) {
		if(activityContext!=null && layout!=null) {	
			LayoutInflater layoutInflater = activityContext.getLayoutInflater();
			View adView = this.createView(layoutInflater);
			if(adView!=null) {
				layout.addView(adView);
				// AdLayoutUtils.getAdLayout finds the ad layout by this tag.
				adView.setTag(this.getLayoutResId());
				switch(slideType) {
				case DOWN:
					if(AnimationPrefs.isAnimationEnabled(activityContext) == false) {
						break;
					}
					// new Handler() binds to the calling thread's Looper, so show must run on a
					// thread that has one, such as the UI thread.
					Handler handler = new Handler();
					// A toYDelta of 1.0 relative to self moves the ad down by its own height, for
					// example 50 px for a 50 px banner. The move takes 500 ms and starts 20 s
					// after the ad is shown.
					TranslateAnimation animation = new TranslateAnimation(
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, 1.00f);
					animation.setDuration(500);
					animation.setInterpolator(new AccelerateInterpolator(1.0f));
					animation.setAnimationListener(new SlideAnimationListener(adView));
					handler.postDelayed(new DelayedAnimationStarter(adView, animation), 20000L);
					break;		
				case UP:
					if(AnimationPrefs.isAnimationEnabled(activityContext) == false) {
						break;
					}
					handler = new Handler();
					animation = new TranslateAnimation(
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
							TranslateAnimation.RELATIVE_TO_SELF, -1.00f);
					animation.setDuration(500);
					animation.setInterpolator(new AccelerateInterpolator(1.0f));
					animation.setAnimationListener(new SlideAnimationListener(adView));
					handler.postDelayed(new DelayedAnimationStarter(adView, animation), 20000L);
					break;
				default:
					break;
				}
				// Returns true once the view is added, whether or not an animation was scheduled.
				return true;
			}
		}
		return false;
	}
}
