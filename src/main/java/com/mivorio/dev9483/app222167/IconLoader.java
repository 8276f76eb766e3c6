package com.mivorio.dev9483.app222167;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains the request queue. Cached icons are delivered directly; others are loaded from the icon
 * array, cached, then posted to the handler.
 */
final class IconLoader implements Runnable {
	final IconCache owner;
	
	IconLoader(IconCache owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Holds this loader's lock, so only one run drains the queue at a time.
		synchronized(this) {
			while(owner.queue.size()>0) {
				IconRequest request = owner.queue.remove(0);
				if(request!=null) {
					if(owner.cache.containsDrawable(
							request.iconIndex) && owner.cache
								.getDrawable(
										request.iconIndex)!=null) {
						// No need to bother, just deliver cached icon
						owner.mainHandler.post(new CachedDrawableDelivery(this, request));
						continue;
					}
					
					Context context = null;
					if(owner.contextRef!=null)
						context = owner.contextRef.get();
					TypedArray array = null;
					if(owner.arrayRef!=null)
						array = owner.arrayRef.get();
					if(array==null) {
						if(context!=null) {
							// The icon array is gone; try to obtain it again
							owner.reloadArray(context.getResources());
							if(owner.arrayRef!=null)
								array = owner.arrayRef.get();
						}
					}
					// Requests taken while the context or array is unavailable are dropped, not
					// requeued.
					if(context==null || array==null)
						continue;
					// The index must lie inside the array, for example 0 to 4 for five icons.
					if(request!=null && request.iconIndex>=0 && request.iconIndex < 0xffffff && request.iconIndex < array.length()) {
						try {
							Drawable drawable = array.getDrawable(request.iconIndex);
							if(drawable!=null) {
								// Cached before posting, so later requests for the same index take
								// the cached path.
								owner.cache.putDrawable(request.iconIndex, drawable);
								owner.mainHandler.post(new DrawableDelivery(this, request, drawable));
							}
						} catch (Resources.NotFoundException e) {
						}
					}
				}
			}
		}
	}	
}
