/*
 * Entry points the screens call at each lifecycle step. Only attach does work: it puts a banner
 * under the page, with the shared adNetworkChain as its listener. The other hooks are empty.
 */
package com.mivorio.dev9483.app222167;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks of the screens. Only attach has work in this program.
 */
final class ActivityHooks {
	/**
	 * AdFallbackListener holds its handler only weakly, so the chain is kept here.
	 */
	static final AdNetworkChain adNetworkChain = new AdNetworkChain();

	/**
	 * Shows the banner below the page.
	 */
	static void attach(Activity activity, LinearLayout layout) {
		AdNetwork network = new EmptyBannerNetwork();
		// Set before show, so anything show builds from listener already sees the chain.
		network.listener = adNetworkChain;
		network.show(activity, layout, SlideType.DOWN);
	}

	static void onBackPressed(Activity activity) {
		// Nothing in this program acts on back.
	}

	static void suspend() {
		// Nothing in this program is suspended.
	}

	static void onPause() {
		// Nothing in this program acts on pause.
	}

	static void onResume(Activity activity) {
		// Nothing in this program acts on resume.
	}

	static void onStart() {
		// Nothing in this program acts on start.
	}

	static void onStop() {
		// Nothing in this program acts on stop.
	}
}
