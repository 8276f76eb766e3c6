/*
 * Robolectric entry point that starts whatever activity the launcher intent names. It then prints
 * the activity's title, the first URL the WebView loads, the menu titles and whether a banner is
 * shown.
 */
package com.mivorio.dev9483.app222167;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android does here: the launch intent of the package, the activity it names
 * through its whole lifecycle, then prints what the screen holds. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is read from the intent, so this keeps working if the launcher activity
		// changes.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity from create through resume and makes its window visible.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs posted work, so the menu and the first page load are in place before anything is
		// printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Activity: " + type.getName());
		System.out.println("Title: " + activity.getTitle());
		WebView webView = activity.findViewById(R.id.webView1);
		System.out.println("WebView loads: " + shadowOf(webView).getLastLoadedUrl());
		// The ActionBarSherlock menu isn't reachable through a public call here, so the private
		// mMenu of the getSherlock object is read by reflection.
		com.actionbarsherlock.view.Menu menu = ReflectionHelpers.getField(
				ReflectionHelpers.callInstanceMethod(activity, "getSherlock"), "mMenu");
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}
		LinearLayout content = activity.findViewById(R.id.contentLayout);
		View last = content.getChildAt(content.getChildCount() - 1);
		// The last child of contentLayout counts as a banner only if it isn't the WebView itself
		// and is visible.
		System.out.println("Banner: " + (last != webView && last.getVisibility() == View.VISIBLE ? "shown" : "none"));
	}
}
