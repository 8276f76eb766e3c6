/*
 * WebView client that mirrors page loading in the activity: each page start sets the pending flag
 * and shows progress, and each finish clears both.
 */
package com.mivorio.dev9483.app222167;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Turns the refresh item into a spinner while a page loads. Links stay in the WebView.
 */
final class WebsiteViewClient extends WebViewClient {
	final Website104090 activity;

	WebsiteViewClient(Website104090 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Remembered so that onCreateOptionsMenu shows the spinner if the menu is not made yet.
		activity.progressPending = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Cleared before hideProgress, so a menu built after the page has finished shows no
		// spinner.
		activity.progressPending = false;
		activity.hideProgress();
	}
}
