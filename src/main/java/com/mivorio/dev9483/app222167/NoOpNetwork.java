/*
 * Base of the switched-off networks. Every hook answers no, and show returns at once, so a
 * subclass inherits a network that adds nothing to a layout.
 */
package com.mivorio.dev9483.app222167;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ad network that never shows: canShow is false, createView returns null and show reports false,
 * so no view is ever added.
 */
public class NoOpNetwork extends AdNetwork {

	@Override
	protected int getLayoutResId() {
		// Id 0 names no layout; this class never inflates one, because its show returns before
		// doing any work.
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

	@Override
	public boolean show(Activity activityContext, ViewGroup layout, SlideType slideType) {
		// Returns false without touching layout, so callers see the network as not shown.
		return false;
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		return null;
	}	

}
