/*
 * Click handler that opens a fixed page in another app and shows a toast when no app can open it.
 */
package com.mivorio.dev9483.app222167;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the app builder's page when the About dialog's logo or banner is tapped.
 */
final class LogoClickListener implements View.OnClickListener {
	final Context context;

	LogoClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		try {
			// AboutDialogTest checks that both the logo and the banner start this ACTION_VIEW
			// intent.
			UrlLauncher.openUrl(context, "http://www.appbuilder.example");
		} catch (ActivityNotFoundException e) {
			// Catching the exception here keeps a device with no browser from crashing on the
			// click.
			Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
		}
	}
}
