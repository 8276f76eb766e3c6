/*
 * Robolectric test that opens the About dialog through the menu. It checks the title, the version
 * line, the developer link, the hidden parts and the OK button, then the page that the logo and
 * the banner open.
 */
package com.mivorio.dev9483.app222167;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
	@Test
	public void aboutItemOpensAboutDialog() {
		Website104090 activity = WebsiteTest.launch().get();
		// True means the activity consumed the menu item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About Website", shadowOf(dialog).getTitle().toString());
		View view = shadowOf(dialog).getView();
		assertEquals("Version 1.0", ((TextView) view.findViewById(R.id.app_version)).getText().toString());
		TextView developer = view.findViewById(R.id.app_developer);
		assertEquals(View.VISIBLE, developer.getVisibility());
		// Exactly one URLSpan means the developer text holds a single link.
		assertEquals(1, ((Spanned) developer.getText()).getSpans(0, developer.length(), URLSpan.class).length);
		// Both the separator and the analytics notice are expected to stay hidden in this dialog.
		assertEquals(View.GONE, view.findViewById(R.id.about_separator).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.analytics_notice).getVisibility());
		assertEquals(activity.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Both views lead to the same page, so one loop checks each of them in turn.
		for (int id : new int[] { R.id.mivorio_logo, R.id.mivorio_banner }) {
			view.findViewById(id).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads the one its
			// own click started.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://www.appbuilder.example", intent.getDataString());
		}
	}
}
