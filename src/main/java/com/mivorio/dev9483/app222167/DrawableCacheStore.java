package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by the icon index carried in each request.
 */
public interface DrawableCacheStore {
	public Drawable getDrawable(int iconIndex);
	public void putDrawable(int iconIndex, Drawable drawable);
	public boolean containsDrawable(
			int iconIndex);
}
