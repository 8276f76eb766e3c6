package com.mivorio.dev9483.app222167;

import android.view.View;

/**
 * Ad network that is off in this build: it never shows.
 */
public final class PrimaryAdNetwork extends AdNetwork {

	@Override
	protected int getLayoutResId() {
		return 0;
	}

	@Override
	protected boolean onViewReady(View adView) {
		return false;
	}

	@Override
	protected boolean canShow() {
		return false;
	}
}
