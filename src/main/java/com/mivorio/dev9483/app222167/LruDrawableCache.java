/*
 * Turns drawables into bitmaps for an LruCache, and on reads turns them back into BitmapDrawables
 * using the context's current resources.
 */
package com.mivorio.dev9483.app222167;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Keeps drawables as bitmaps in an LruCache under the icon index's decimal string, so index 12 is
 * stored as "12".
 */
public final class LruDrawableCache implements DrawableCacheStore {

	private final LruCache lruCache;
	
	public LruDrawableCache(Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	/**
	 * The context is held weakly so the cache does not keep it alive; reads return null once it is
	 * gone.
	 */
	private WeakReference<Context> contextRef = null;

	@Override
	public Drawable getDrawable(int iconIndex) {
		Drawable retVal = null;
		String keyStr = Integer.toString(iconIndex);
		Bitmap bitmap = lruCache.get(keyStr);
		Resources resources = null;
		if(contextRef!=null) {
			Context context = contextRef.get();
			if(context!=null)
				resources = context.getResources();
		}
		// Returns null when the index is not cached or the context is gone; each hit wraps the
		// bitmap in a new BitmapDrawable.
		if(bitmap!=null && resources!=null)
			retVal = new BitmapDrawable(resources, bitmap);
		return retVal;
	}

	@Override
	public void putDrawable(int iconIndex, Drawable drawable) {
		Bitmap bitmap = null;
		// A BitmapDrawable's own bitmap is stored directly; any other drawable is drawn into a new
		// ARGB_8888 bitmap of its intrinsic size.
		if(drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			int realWidth = drawable.getIntrinsicWidth();
			// Drawables without an intrinsic size report -1. Clamping to 1 keeps createBitmap from
			// throwing and gives a 1x1 bitmap.
			if (realWidth <= 0)
				realWidth = 1;
			int realHeight = drawable.getIntrinsicHeight();
			if (realHeight <= 0)
				realHeight = 1;

			bitmap = Bitmap.createBitmap(realWidth,
					realHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if(bitmap!=null) {
			lruCache.set(Integer.toString(iconIndex), bitmap);
		}
	}

	@Override
	public boolean containsDrawable(int iconIndex) {
		return lruCache.get(Integer.toString(iconIndex))!=null;
	}

}
