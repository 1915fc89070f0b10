/*
 * Butter Knife binding for the activity. The constructor finds each bound view in the source view
 * by id and assigns it to the matching activity field, and it wires the reconnect button to
 * onReconnectButtonClick. unbind reverses this once: it clears the fields and the click listener.
 */
package com.welravel.sportnews.feature.tables.container;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class TablesContainerActivity_ViewBinding implements Unbinder {
  private TablesContainerActivity target;

  private View reconnectButtonView;

  public TablesContainerActivity_ViewBinding(final TablesContainerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted field description,
    // when the id is missing from the layout or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", SkyTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleTextView'", SkyTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", SkyTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_tables, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.results_view_pager, "field 'viewPager'", ViewPager.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.results_activity, "field 'layout'", CoordinatorLayout.class);
    target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    // The button is not a field of the activity, so this class keeps it in order to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onReconnectButtonClick'");
    reconnectButtonView = view;
    // Butter Knife's debouncing listener drops a repeat click delivered before the first one has
    // been handled, so one tap triggers only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReconnectButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TablesContainerActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.dateTextView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layout = null;
    target.errorScreens = null;
    target.badDataSubheading = null;
    target.loadingProgressBar = null;

    // Removing the listener drops the button's reference back to the activity.
    reconnectButtonView.setOnClickListener(null);
    reconnectButtonView = null;
  }
}
