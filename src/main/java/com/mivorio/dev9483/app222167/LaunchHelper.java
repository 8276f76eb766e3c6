/*
 * Launch hook that leaves the activity as it is.
 */
package com.mivorio.dev9483.app222167;

import android.app.Activity;

final class LaunchHelper {
	static void onLaunch(Activity activity) {
		// Nothing in this program acts on launch.
	}
}
