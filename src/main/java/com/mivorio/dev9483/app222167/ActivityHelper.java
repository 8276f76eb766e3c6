/*
 * Static helpers the screens call to look up the activity's theme, paint the action bar in that
 * theme's primary colour, set up the home button and handle the About menu item. getThemeId
 * supplies the id that applyTheme and updateTheme need.
 */
package com.mivorio.dev9483.app222167;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar theming and the menu items that every screen shares.
 */
final class ActivityHelper {

	/**
	 * Returns the theme the manifest gives the activity, else the application's, or 0.
	 */
	static int getThemeId(Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(
					activity.getComponentName(), 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Reached when the package manager doesn't know the component, so callers get 0 and no
		// theme.
		return 0;
	}

	static void configureActionBar(ActionBar actionBar, boolean homeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/**
	 * Paints the action bar in the android:colorPrimary of the theme.
	 */
	static void applyTheme(ActionBar actionBar, int themeId) {
		TypedArray array = actionBar.getThemedContext().obtainStyledAttributes(themeId,
				new int[] { android.R.attr.colorPrimary });
		// If the theme has no colorPrimary, the default 0 makes the bar fully transparent.
		actionBar.setBackgroundDrawable(new ColorDrawable(array.getColor(0, 0)));
		// TypedArray instances are pooled, so this one goes back only after the colour has been
		// read.
		array.recycle();
	}

	static void updateTheme(ActionBar actionBar, int themeId) {
		if(actionBar!=null)
			applyTheme(actionBar, themeId);
	}

	static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		if(item.getItemId()==R.id.about) {
			// Website104090.onCreateDialog turns dialog 0 into the About dialog.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
