package com.mivorio.dev9483.app222167;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves icon requests from the activity_icons array through a queue, a drawable cache and a
 * loader thread. Results go through the handler.
 */
public final class IconCache {
	
	final DrawableCacheStore cache;
	/**
	 * The Handler is bound to the thread that constructs this cache, and deliveries run on that
	 * thread.
	 */
	final Handler mainHandler = new Handler();
	final ArrayList<IconRequest> queue;
	final IconLoader loaderRunnable = new IconLoader(this);
	
	WeakReference<Context> contextRef = null;	
	WeakReference<TypedArray> arrayRef = null;
	private int iconArrayResId = 0;
	
	Thread loaderThread = new Thread(loaderRunnable);
	IconCache(DrawableCacheStore cache, Context context) {
		this.cache = cache;
		queue = new ArrayList<IconRequest>();
		iconArrayResId = R.array.activity_icons;
		contextRef = new WeakReference<Context>(context);
		Resources resources = context.getResources();
		if(resources!=null)
			arrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_icons));
	}

	/**
	 * A recycled TypedArray must not be read again, so reloadArray obtains a new one after calling
	 * this.
	 */
	public void recycleArray() {
		if(arrayRef!=null) {
			TypedArray array = arrayRef.get();
			if(array!=null)
				array.recycle();
		}
	}
	
	/**
	 * Queues a request for icon iconIndex of the array and starts a loader for it. A new thread
	 * each time, since a finished one can't start again; the loader's lock keeps the queue safe.
	 */
	public void loadIcon(int iconIndex, DrawableCallback callback) {
		IconRequest request = new IconRequest(this);
		request.iconIndex = iconIndex;
		request.callback = callback;
		synchronized(loaderRunnable) {
			queue.add(request);
		}
		loaderThread = new Thread(loaderRunnable);
		loaderThread.start();
	}

	public void reloadArray(Resources resources) {
		recycleArray();
		if(resources!=null)
			arrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(this.iconArrayResId));
	}
}
