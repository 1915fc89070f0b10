/*
 * Hosts a video list screen. It reads a NavigationElement from the launching intent, then titles
 * and styles the toolbar from it. On first creation it fades in and adds a VideoListFragment built
 * from that element and the same extras. Error snackbars are anchored to the root coordinator
 * layout, and the home button closes the activity through its transition. Without a
 * NavigationElement the toolbar has no title and no fragment is added.
 */
package com.welravel.sportnews.feature.video_list;

import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.snackbar.SnackbarBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;

import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;

import de.sky.sportnews.R;

public class VideoListActivity extends BaseActivity implements ErrorPopup {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.fixtures_activity_root)
	CoordinatorLayout fixturesActivityRoot;

	/**
	 * Used by setUpToolbar to style the toolbar texts; nothing in this class assigns it, so it
	 * must be set before setUpToolbar runs.
	 */
	protected NavigationViews navigator;

	private NavigationElement navigationElement;

	/**
	 * setSupportActionBar has to come first, because getSupportActionBar returns the
	 * toolbar-backed bar only after that call.
	 */
	public void setUpToolbar() {
		setSupportActionBar(toolbar);
		if (navigationElement != null) {
			getSupportActionBar().setTitle(navigationElement.getTitle());
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		navigator.styleToolbarTexts(toolbar);
	}

	@Override
	public Snackbar createSnackbar(OnRefreshListener onRefreshListener) {
		// Anchors the snackbar to the coordinator root so it is laid out within that layout.
		return new SnackbarBuilder(this).build(fixturesActivityRoot, onRefreshListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videolist);
		// Binding must follow setContentView so the views exist, and injection follows so that
		// setUpToolbar can use navigator.
		ButterKnife.bind(this);
		FlavourComponentResolver.resolveComponent(getApplicationContext()).injectVideoList(this);

		final Bundle intentExtras = getIntent().getExtras();

		if (intentExtras != null) {
			// Read under the key "NAV_ELEMENT"; a missing key leaves navigationElement null.
			navigationElement = (NavigationElement) intentExtras.getSerializable("NAV_ELEMENT");
		}

		setUpToolbar();

		// Only on first creation: after a configuration change the fragment manager restores the
		// existing fragment, and adding another would duplicate it.
		if (savedInstanceState == null) {
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().setEnterTransition(new Fade());

				postponeEnterTransition();

				// Resume the postponed enter transition once the window is about to draw.
				final View decorView = getWindow().getDecorView();
				decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						// The listener removes itself on its first call, so the transition is
						// started only once.
						decorView.getViewTreeObserver().removeOnPreDrawListener(this);
						startPostponedEnterTransition();
						// Returning true lets this frame draw.
						return true;
					}
				});
			}

			if (navigationElement != null) {

				VideoListFragment fragment = VideoListFragment.newInstance(navigationElement,intentExtras);
				FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
				beginTransaction.replace(R.id.activity_container, fragment, VideoListFragment.TAG);
				// commitNow applies the replace synchronously, so the fragment is attached before
				// onCreate returns.
				beginTransaction.commitNow();
			}

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Closes through the return transition where supported, instead of a plain finish.
				androidx.core.app.ActivityCompat.finishAfterTransition(this);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
