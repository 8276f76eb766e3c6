/*
 * Robolectric tests of the main screen. They check that the launcher opens the start URL, page
 * loads drive the refresh spinner, refresh reloads and back walks the history. They also check
 * that downloads leave the app, recreation keeps the history, pause and resume reach the WebView,
 * and the action bar keeps its theme colour. launch is shared with the other test classes.
 */
package com.mivorio.dev9483.app222167;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
	/**
	 * The URL the tests expect the WebView to load first, and the one they pass to the page
	 * callbacks.
	 */
	static final String START_URL = "https://www.example.com/";

	static ActivityController<Website104090> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup takes the activity through create, start and resume with the launcher intent, as
		// Android would.
		ActivityController<Website104090> controller = Robolectric.buildActivity(Website104090.class, intent).setup();
		// Runs what the activity posted while starting, so callers get a finished screen.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static ShadowWebView webView(Website104090 activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	/**
	 * Reads the private refreshMenuItem; its action view is the spinner while a page loads and
	 * null otherwise.
	 */
	static View refreshActionView(Website104090 activity) {
		MenuItem item = ReflectionHelpers.getField(activity, "refreshMenuItem");
		return item.getActionView();
	}

	@Test
	public void launcherOpensTheStartPage() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks the manifest first, so a launcher that points elsewhere fails here rather than
		// inside launch.
		assertEquals(Website104090.class.getName(), intent.getComponent().getClassName());
		Website104090 activity = launch().get();
		assertEquals("Website", activity.getSupportActionBar().getTitle().toString());
		assertEquals(START_URL, webView(activity).getLastLoadedUrl());
	}

	@Test
	public void pageLoadShowsSpinnerInRefreshItem() {
		Website104090 activity = launch().get();
		WebViewClient client = webView(activity).getWebViewClient();
		// The client is called directly, as the WebView would call it at the start and end of a
		// load.
		client.onPageStarted(activity.webView, START_URL, null);
		assertTrue(refreshActionView(activity) instanceof ProgressBar);
		client.onPageFinished(activity.webView, START_URL);
		assertNull(refreshActionView(activity));
	}

	@Test
	public void pageStartedBeforeMenuShowsSpinnerOnceMenuIsMade() {
		// Only create runs, so the options menu doesn't exist yet when the page starts;
		// progressPending covers this case.
		ActivityController<Website104090> controller = Robolectric.buildActivity(Website104090.class).create();
		Website104090 activity = controller.get();
		webView(activity).getWebViewClient().onPageStarted(activity.webView, START_URL, null);
		// The remaining lifecycle steps build the menu, which must then pick up the pending
		// spinner.
		controller.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(refreshActionView(activity) instanceof ProgressBar);
	}

	@Test
	public void refreshItemReloads() {
		Website104090 activity = launch().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, webView(activity).getReloadInvocations());
	}

	@Test
	public void backWalksHistoryThenCloses() {
		Website104090 activity = launch().get();
		// ShadowWebView answers canGoBack from this flag, so no real history is needed.
		webView(activity).setCanGoBack(true);
		pressBack(activity);
		assertEquals(1, webView(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		webView(activity).setCanGoBack(false);
		pressBack(activity);
		// With no history left, back finishes the activity.
		assertTrue(activity.isFinishing());
	}

	/**
	 * Sends a down event and then an up event, the pair a real key press produces.
	 */
	static void pressBack(Website104090 activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void downloadGoesToAnotherAppOrToasts() {
		Website104090 activity = launch().get();
		String url = "https://www.example.com/file.pdf";
		webView(activity).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 10);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());

		// With activity checking on, startActivity throws ActivityNotFoundException when no app
		// resolves the intent, which sends the listener to its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		webView(activity).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 10);
		assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recreateRestoresHistoryWithoutReloading() {
		ActivityController<Website104090> controller = launch();
		webView(controller.get()).pushEntryToHistory("https://www.example.com/next");
		// recreate saves the state, destroys the activity and builds a new one from that state.
		controller.recreate();
		// A fresh load of the start URL would stand last in the history.
		assertEquals("https://www.example.com/next", controller.get().webView.getUrl());
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		ActivityController<Website104090> controller = launch();
		controller.pause();
		assertTrue(webView(controller.get()).wasOnPauseCalled());
		controller.resume();
		assertTrue(webView(controller.get()).wasOnResumeCalled());
	}

	@Test
	public void actionBarTakesThemeColourOnCreateAndEveryStart() {
		ActivityController<Website104090> controller = launch();
		Website104090 activity = controller.get();
		// The colour that the theme's colorPrimary is expected to give the bar on create.
		assertEquals(0xFF1565C0, actionBarColour(activity));
		// Painted black, so the check after the restart shows that the colour was set again on
		// start.
		activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF000000));
		controller.pause().stop().restart().start().resume();
		assertEquals(0xFF1565C0, actionBarColour(activity));
	}

	static int actionBarColour(Website104090 activity) {
		// The framework's action bar container is found by its resource name in the android
		// package.
		int id = activity.getResources().getIdentifier("action_bar_container", "id", "android");
		View container = activity.getWindow().getDecorView().findViewById(id);
		// The container keeps its background in the private mBackground field, which is read here
		// by reflection.
		return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
	}
}
