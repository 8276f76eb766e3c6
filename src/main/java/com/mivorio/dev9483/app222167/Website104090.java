/*
 * An activity that shows one web page in a WebView under a themed action bar. onCreate configures
 * the WebView, then either restores its saved history or loads the URL from a string resource. The
 * back key walks the page history, the refresh item reloads the page, and that item can show a
 * progress spinner. Lifecycle calls are passed on to ActivityHooks, to cookie syncing and to the
 * WebView's own pause and resume.
 */
package com.mivorio.dev9483.app222167;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website104090  extends
		SherlockActivity {
	/**
	 * A value of -1 means the theme is not resolved yet; onCreate fills it in only in that case,
	 * so a value set earlier is kept.
	 */
	int themeId = -1;		
	private int savedThemeId = -1;	
				
	protected final void showProgress() {
		// Before the menu exists there is no item to change; onCreateOptionsMenu checks
		// progressPending to catch up.
		if(refreshMenuItem!=null)
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if(refreshMenuItem!=null)
			refreshMenuItem.setActionView(null);
	}
	
	WebView webView;

	@Override
	public void onBackPressed() {
		ActivityHooks.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website104090);
		
		if(this.themeId==-1) {
			this.themeId = ActivityHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null) {
        	ActivityHelper.configureActionBar(actionBar, false);
        	ActivityHelper.applyTheme(actionBar, this.themeId);
        }
		
		// createInstance must come before the CookieSyncManager.getInstance calls in onPause and
		// onResume.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebsiteViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);				
		webView.getSettings().setDomStorageEnabled(true);
		// API 7 and older only have setPluginsEnabled; newer levels take a PluginState instead.
		if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginsEnabled(true);
		} else {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		
		webView.setDownloadListener(new WebsiteDownloadListener(this));
		
		// A saved bundle restores the page history instead of loading the start URL again.
		if(savedInstanceState!=null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website104090_webview_content));
		}
		
		ActivityHooks.attach(this, (LinearLayout)findViewById(
				R.id.contentLayout));
		
		LaunchHelper.onLaunch(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Dialog id 0 is the About dialog.
		case 0:
			dialog = AboutDialog.createAboutDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	private MenuItem refreshMenuItem;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshMenuItem = menu.findItem(R.id.refresh);
		if(progressPending) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	boolean pendingFlag = false;
	boolean progressPending = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal;
        // The back key first walks the WebView's history; the activity handles it only when there
        // is no page to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            retVal = true;
        } else {
            retVal = super.onKeyDown(keyCode, event);
        }		
        return retVal;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch(item.getItemId()) {
			case R.id.refresh:
				if(webView!=null) {
					webView.reload();
				}
				break;
			default:
				// The helper gets the item first; the superclass sees it only if the helper
				// returns false.
				handled = ActivityHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}
	
	/**
	 * Looks up a public no-argument WebView method by name and calls it. If the platform lacks the
	 * method or the call fails, nothing happens.
	 */
	private void invokeWebViewMethod(String methodName) {
		if(webView!=null) {
			try {
				java.lang.reflect.Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		ActivityHooks.suspend();
		ActivityHooks.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the same bundle that onCreate later restores from.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityHooks.onStart();
		// Reapplies the theme each time the activity becomes visible, using the id resolved in
		// onCreate.
		ActivityHelper.updateTheme(this.getSupportActionBar(), this.themeId);		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityHooks.onStop();
	}
}
