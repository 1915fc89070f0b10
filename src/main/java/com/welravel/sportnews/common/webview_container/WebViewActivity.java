/*
 * Provides the concrete toolbar and app bar, a WebViewFragment built from the URL extra, and an
 * optional app-bar colour read from the intent. Its static builders write the extras that the base
 * class reads. Results from other activities are passed to the video helper by request code. Its
 * own injection runs before the base onCreate.
 */
package com.welravel.sportnews.common.webview_container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.VideoLoginRouter;
import com.google.android.material.appbar.AppBarLayout;

import app.di.FlavourComponentResolver;
import app.video.playback.VideoPlaybackItem;

import de.sky.sportnews.R;

/**
 * Activity that shows a web page in a {@link WebViewFragment}.
 */
public class WebViewActivity extends AbstractWebViewActivity {
	private static final String TAG = WebViewActivity.class.getSimpleName();

	protected JwtLoginSession loginHelper;
	VideoLoginRouter videoHelper;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.appbarlayout)
	AppBarLayout appbarlayout;

	/**
	 * The extra keys must match those that AbstractWebViewActivity.readIntentExtras reads.
	 */
	public static Intent createIntent(Context context, String title, String url) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("Sky Sports", title);
		intent.putExtra("url", url);
		return intent;
	}

	/**
	 * The colour is a string for Color.parseColor, such as "#FF0000".
	 */
	public static Intent createIntentWithStatusBarColor(Context context, String title, String url, String statusBarColor) {
		Intent intent = createIntent(context, title, url);
		intent.putExtra("status_bar_color", statusBarColor);
		return intent;
	}

	/**
	 * The parsed colour goes to the app bar background. An unparseable string makes parseColor
	 * throw IllegalArgumentException, which is caught, so the app bar keeps its layout colour.
	 */
	private void applyStatusBarColorFromIntent() {
		try {
			final int statusBarColor = Color.parseColor(getIntent().getStringExtra("status_bar_color"));
			appbarlayout.setBackgroundColor(statusBarColor);
		}catch (IllegalArgumentException exception) {
			exception.getLocalizedMessage();
		}
	}

	@Override
	public Toolbar getToolbar() {
		return toolbar;
	}

	@Override
	protected void applyStatusBarColor() {
		// The intent colour is used only when the extra is present; otherwise the base class
		// applies the resource colour to the window status bar.
		if(getIntent() != null && getIntent().getStringExtra("status_bar_color") != null) {
			applyStatusBarColorFromIntent();
		}else {
			super.applyStatusBarColor();
		}
	}

	@Override
	protected WebViewFragment createFragment() {
		// Passes the URL from readIntentExtras with an empty argument bundle.
		return WebViewFragment.newInstanceFromUrl(url, new Bundle());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent is ignored for both request codes.
		if (data != null) {
			// For request code 2875 the video item is played whatever the result code is; request
			// code 999 is passed on only when the result is RESULT_OK.
			if (requestCode == 2875) {
				VideoPlaybackItem intentVideoItem = data.getParcelableExtra("brightcove_video_to_play_on_login");
				videoHelper.playVideo(this, intentVideoItem);
			} else if (requestCode == 999 && resultCode == RESULT_OK) {
				videoHelper.handleLoginResult(this, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, which injects the base fields and runs initialize.
		FlavourComponentResolver
				.resolveComponent(getApplicationContext())
				.injectWebViewActivity(this);

		super.onCreate(savedInstanceState);
	}
}
