/*
 * Builds the app's About dialog from a layout inflated under the AboutDialog theme. It fills in
 * the version line and two HTML texts, hides the separator and the analytics notice, and sends
 * clicks on the logo and the banner to one shared LogoClickListener. Each view lookup is
 * null-checked, so a layout that lacks any of these views still gives a working dialog.
 */
package com.mivorio.dev9483.app222167;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog {

	static AlertDialog createAboutDialog(Context context) {
		String title = String.format("About %s", context.getString(
				R.string.app_name));

		// The theme wrapper is used both for inflating the layout and for the builder, so the
		// dialog and its content share the AboutDialog style.
		Context contextThemeWrapper = new ContextThemeWrapper(
				context, R.style.AboutDialog);
		View view = View.inflate(contextThemeWrapper, R.layout.about_dialog,
				null);

		TextView versionText = view.findViewById(R.id.app_version);
		if (versionText != null) {
			// The version name fills the format string; if the package lookup fails, an empty
			// string goes in instead.
			versionText.setText(Html.fromHtml(context.getString(
					R.string.about_dialog_app_version, getAppVersion(context))));
		}

		TextView developedbyText = view
				.findViewById(R.id.app_developer);
		if (developedbyText != null) {
			// Links in the HTML text only respond to taps once LinkMovementMethod is set on the
			// view.
			developedbyText
					.setMovementMethod(LinkMovementMethod
							.getInstance());
			developedbyText.setText(
							Html.fromHtml(context.getString(
									R.string.about_dialog_developed_by_as_link)));
			developedbyText.setVisibility(View.VISIBLE);
		}
		
		final LogoClickListener onClickListener = new LogoClickListener(
				context);

		View separatorView = view.findViewById(R.id.about_separator);
		if(separatorView!=null) {
			separatorView.setVisibility(View.GONE);
		}
		
		TextView mivorioText = view.findViewById(R.id.about_mivorio);
		if(mivorioText!=null) {
			mivorioText
					.setMovementMethod(LinkMovementMethod
							.getInstance());
			mivorioText.setText(
							Html.fromHtml(context.getString(
									R.string.about_dialog_mivorio_blurb)));
		}
		
		View mivorioLogo = view.findViewById(R.id.mivorio_logo);
		if(mivorioLogo!=null) {
			mivorioLogo.setOnClickListener(onClickListener);
		}

		View mivorioBanner = view.findViewById(R.id.mivorio_banner);
		if(mivorioBanner!=null) {
			mivorioBanner.setOnClickListener(onClickListener);
		}

		View analyticsNotice = view.findViewById(R.id.analytics_notice);
		if(analyticsNotice!=null) {
			analyticsNotice.setVisibility(View.GONE);
		}
		
		// Because the OK button has a null listener, tapping it just dismisses the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(contextThemeWrapper)
		.setTitle(title)
		.setView(view)
		.setPositiveButton(android.R.string.ok, null)
		.setIcon(R.drawable.ic_launcher_icon)
		.create();
		
		return alertDialog;
	}

	/**
	 * Returns versionName, or an empty string when the package manager cannot find this package.
	 */
	private static String getAppVersion(Context context) {
		try {
			android.content.pm.PackageInfo pi = context.getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}

}
