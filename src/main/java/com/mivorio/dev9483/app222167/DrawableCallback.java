/*
 * Receives a loaded icon; it is invoked from runnables posted to the icon cache's handler.
 */
package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	public void onDrawableLoaded(Drawable icon);
}
