package com.mivorio.dev9483.app222167;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Sets a loaded drawable only if the view's tag still equals the requested icon index. A reused
 * view therefore never gets a stale icon.
 */
public final class ImageViewSetter implements DrawableCallback {
	public ImageViewSetter(ImageView imageView, int iconIndex) {
		imageViewRef = new SoftReference<ImageView>(imageView);
		this.expectedTag = iconIndex;
	}
	
	private final SoftReference<ImageView> imageViewRef;
	private final int expectedTag;
	
	@Override
	public void onDrawableLoaded(Drawable drawable) {
		ImageView imageView = imageViewRef.get();
		if(imageView!=null) {
			Object targetTag = imageView.getTag();
			if(targetTag!=null && targetTag instanceof Integer) {
				if(((Integer) targetTag).intValue() == this.expectedTag) {
					// The drawable we're loading is still relevant to this view
					// Clearing the tag makes any further delivery for this index leave the view
					// alone.
					imageView.setTag(null);
					imageView.setImageDrawable(drawable);
				}
			}
		}
	}

}
