package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by the icon id carried in each request.
 */
public interface DrawableCacheStore {
	public Drawable getDrawable(int iconResId);
	public void putDrawable(int iconResId, Drawable drawable);
	public boolean containsDrawable(
			int iconResId);
}
