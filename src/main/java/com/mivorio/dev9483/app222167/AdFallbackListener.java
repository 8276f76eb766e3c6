/*
 * Connects an ad view to an AdFallbackHandler. a(error) hides the ad view inside the held layout
 * and reports the failure along with that layout, and a() reports success. A click on the view
 * opens a fixed web page.
 */
package com.mivorio.dev9483.app222167;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.c_2;

import java.lang.ref.WeakReference;

public final class AdFallbackListener implements View.OnClickListener, c_2 {
	final int adViewId;
	final int adViewIdResource;

	public AdFallbackListener(View adLayout,
			int adViewIdResource,
			 AdFallbackHandler adFallbackHandler) {
		// Weak references let the layout and the handler be collected even while ad callbacks
		// still hold this listener.
		this.adViewRef = new WeakReference<View>(adLayout);
		this.adViewId = 0;
		this.adViewIdResource = adViewIdResource;
		this.fallbackRef = new WeakReference<AdFallbackHandler>(adFallbackHandler);
	}

	@Override
	public void a(com.google.ads.e error) {
		if (this.adViewRef== null)
			return;
		// Once the layout has been collected, failures are ignored and the handler is not told.
		View containingView = adViewRef.get();
		if (containingView == null)
			return;
		View adView = containingView.findViewById(adViewIdResource);

		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
		
		AdFallbackHandler adFallbackHandler = fallbackRef.get();
		if(adFallbackHandler!=null) {
			adFallbackHandler.onAdFailed(containingView);
		}
	}
	
	final WeakReference<AdFallbackHandler> fallbackRef;
	final WeakReference<View> adViewRef;

	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		if(context!=null) {
			try {
				UrlLauncher.openUrl(context, "http://www.appbuilder.example");
			} catch (ActivityNotFoundException e) {
				// When no app can open the link, a short toast is shown instead of letting the
				// exception escape.
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void a() {
		AdFallbackHandler adFallbackHandler = fallbackRef.get();
		if(adFallbackHandler!=null) {
			adFallbackHandler.onAdReceived();
		}
	}
}
