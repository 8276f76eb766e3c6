package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;

/**
 * Runs on the icon cache's handler and reads the cache only at delivery time. If there is no
 * callback, or the cache entry is gone by then, nothing is delivered.
 */
final class CachedDrawableDelivery implements Runnable {
	final IconLoader loader;
	final IconRequest request;

	CachedDrawableDelivery(IconLoader loader, IconRequest request) {
		this.loader = loader;
		this.request = request;
	}
	
	@Override
	public void run() {
		if(request.callback!=null) {
			Drawable drawable = loader.owner.cache
				.getDrawable(request.iconIndex);
			if(drawable!=null)
				request.callback.onDrawableLoaded(drawable);
		}
	}
}
