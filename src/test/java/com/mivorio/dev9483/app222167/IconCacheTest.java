/*
 * Robolectric tests of IconCache. A loaded icon reaches its ImageView and the store, a later load
 * still delivers, a view whose tag no longer matches gets nothing, and an index past the array
 * delivers nothing.
 */
package com.mivorio.dev9483.app222167;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconCacheTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own activity, store and
	 * cache.
	 */
	final Website104090 activity = WebsiteTest.launch().get();
	final LruDrawableCache store = new LruDrawableCache(activity);
	final IconCache icons = new IconCache(store, activity);

	void load(int index, DrawableCallback callback) throws InterruptedException {
		icons.loadIcon(index, callback);
		// Waits for the loader thread, then runs what it posted to the main looper, so delivery
		// has happened before the assertions.
		icons.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void iconIsDeliveredToItsViewAndCached() throws InterruptedException {
		ImageView view = new ImageView(activity);
		view.setTag(0);
		load(0, new ImageViewSetter(view, 0));
		assertNotNull(view.getDrawable());
		assertTrue(store.containsDrawable(0));

		List<Drawable> delivered = new ArrayList<>();
		load(0, delivered::add);
		assertFalse(delivered.isEmpty());

		ImageView reused = new ImageView(activity);
		// A tag other than the requested index marks a view that now shows another item, so the
		// icon must not reach it.
		reused.setTag(5);
		load(0, new ImageViewSetter(reused, 0));
		assertNull(reused.getDrawable());
	}

	@Test
	public void indexOutsideTheArrayDeliversNothing() throws InterruptedException {
		List<Drawable> delivered = new ArrayList<>();
		load(1, delivered::add);
		assertTrue(delivered.isEmpty());
	}
}
