/*
 * Receives downloads from the page's WebView and passes their URL to an ACTION_VIEW intent,
 * showing a toast if no app takes it.
 */
package com.mivorio.dev9483.app222167;

import android.content.ActivityNotFoundException;
import android.webkit.DownloadListener;
import android.widget.Toast;

/**
 * Hands a link that the WebView can't show to another app.
 */
final class WebsiteDownloadListener implements DownloadListener {
	final Website104090 activity;

	WebsiteDownloadListener(Website104090 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		try {
			UrlLauncher.openUrl(activity, url);
		} catch (ActivityNotFoundException e) {
			// WebsiteTest forces this path by turning on checkActivities, so no app resolves the
			// intent.
			Toast.makeText(activity, "Error loading URL", Toast.LENGTH_SHORT).show();
		}
	}
}
