/*
 * Opens a URL in whichever app handles ACTION_VIEW for it.
 */
package com.mivorio.dev9483.app222167;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class UrlLauncher {
	/**
	 * Throws ActivityNotFoundException when no app can view the URL; callers catch it.
	 */
	static void openUrl(Context context, String url) {
		// The intent carries only an action and data, so Android chooses the app that handles it.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
