/*
 * Connects MatchPlayContainerActivity to its layout: the constructor finds each @BindView id in
 * the source view, casts it and stores it in the matching activity field. It also attaches a
 * debounced click listener from the reconnect button to onReconnectButtonClick. unbind reverses
 * all of this by nulling every field and removing the listener, and may be called only once.
 */
package com.welravel.sportnews.feature.match_play;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class MatchPlayContainerActivity_ViewBinding implements Unbinder {
  private MatchPlayContainerActivity target;

  private View reconnectButton;

  public MatchPlayContainerActivity_ViewBinding(final MatchPlayContainerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has the wrong type, so the layout
    // must contain every bound view. The quoted names appear only in that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", SkyTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleTextView'", SkyTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", SkyTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.results_activity, "field 'layout'", CoordinatorLayout.class);
    target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutFixtures, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onReconnectButtonClick'");
    // The button is kept so that unbind can remove its listener later.
    reconnectButton = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnectButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchPlayContainerActivity target = this.target;
    // target is cleared below, so a second unbind call ends up here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.dateTextView = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.layout = null;
    target.errorScreens = null;
    target.badDataSubheading = null;
    target.loadingProgressBar = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the inner class's reference to the activity.
    reconnectButton.setOnClickListener(null);
    reconnectButton = null;
  }
}
