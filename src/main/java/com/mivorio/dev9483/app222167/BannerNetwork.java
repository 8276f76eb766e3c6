/*
 * Ad network whose view is always shown and is wired to report taps and ad results through
 * listener.
 */
package com.mivorio.dev9483.app222167;

import android.view.View;

/**
 * Network that always shows the ad_banner layout. A tap on it opens the app builder's page.
 */
public abstract class BannerNetwork extends AdNetwork {

	@Override
	protected boolean canShow() {
		return true;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.ad_banner;
	}

	@Override
	protected boolean onViewReady(View adView) {
		// BannerTest gets this click handler back from the view and drives its ad callbacks; a
		// failure result hides the banner.
		adView.setOnClickListener(new AdFallbackListener(adView, R.id.adView, listener));
		return true;
	}
}
