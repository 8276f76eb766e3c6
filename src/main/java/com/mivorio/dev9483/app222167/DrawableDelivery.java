/*
 * Hands a just-loaded drawable to the request's callback on the icon cache's handler; a request
 * with no callback is dropped.
 */
package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final IconLoader loader;
	final IconRequest request;
	final Drawable drawable;

	DrawableDelivery(IconLoader loader, IconRequest request, Drawable drawable) {
		this.loader = loader;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public void run() {
		if(this.request.callback!=null)
			this.request.callback.onDrawableLoaded(this.drawable);
	}
}
