/*
 * Robolectric tests of the banner under the page. The banner slides away after twenty seconds,
 * stays when system animations are off, opens the app builder's page on a tap, and hides when an
 * ad fails.
 */
package com.mivorio.dev9483.app222167;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.google.ads.e;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	/**
	 * Returns the banner, asserting on the way that the content layout holds only the WebView
	 * followed by one more view.
	 */
	static View banner(Website104090 activity) {
		LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
		assertEquals(2, content.getChildCount());
		assertEquals(activity.webView, content.getChildAt(0));
		return content.getChildAt(1);
	}

	@Test
	public void bannerSlidesAwayAfterTwentySeconds() {
		Website104090 activity = WebsiteTest.launch().get();
		View banner = banner(activity);
		// At 19 seconds no animation has started yet, so the banner is still in place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertTrue(shadowOf(banner).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The looper runs the 500 ms slide through to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The slide is a TranslateAnimation, and once it has ended the banner is GONE.
		assertTrue(shadowOf(banner).getAnimations().get(0) instanceof TranslateAnimation);
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void bannerStaysWhenAnimationsAreOff() {
		// Set before launch, so the scale is already 0 when the activity starts.
		Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
		Website104090 activity = WebsiteTest.launch().get();
		// Thirty seconds is well past the twenty at which the slide would otherwise start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(shadowOf(banner(activity)).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, banner(activity).getVisibility());
	}

	@Test
	public void bannerTapOpensAppBuilderPage() {
		Website104090 activity = WebsiteTest.launch().get();
		banner(activity).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.appbuilder.example", intent.getDataString());
	}

	@Test
	public void adResultsHideOrKeepTheAdView() {
		View banner = banner(WebsiteTest.launch().get());
		// The click handler also serves as the ad result listener, so the test drives it directly.
		AdFallbackListener listener = (AdFallbackListener) shadowOf(banner).getOnClickListener();
		// Called first, so the visibility check that follows can't be masked by an earlier hide.
		listener.a();
		assertEquals(View.VISIBLE, banner.getVisibility());
		listener.a(new e());
		assertEquals(View.GONE, banner.getVisibility());
	}
}
