/*
 * Two callbacks for the result of an ad; a failure also passes the view that contains the ad.
 */
package com.mivorio.dev9483.app222167;

import android.view.View;

/**
 * Told by AdFallbackListener whether an ad arrived or failed.
 */
public interface AdFallbackHandler {
	public void onAdReceived();
	public void onAdFailed(View containingView);
}
