/*
 * Butter Knife binding for the fragment. The constructor finds each bound view in the fragment's
 * view by id, throwing if one is missing or has the wrong type, and routes reconnect clicks to
 * onReconnectButtonClick through a debouncing listener. unbind clears the fields and the listener,
 * and a second call throws.
 */
package com.welravel.sportnews.feature.tables.container;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.sportnews.navigation.NestedViewPagerView;
import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

public class TablesContainerFragment_ViewBinding implements Unbinder {
  private TablesContainerFragment target;

  private View reconnectButtonView;

  public TablesContainerFragment_ViewBinding(final TablesContainerFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_tables, "field 'tabLayout'", TabLayout.class);
    target.tablesViewpager = Utils.findRequiredViewAsType(source, R.id.tables_viewpager, "field 'tablesViewpager'", NestedViewPagerView.class);
    target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    // The button is kept here, not in the fragment, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onReconnectButtonClick'");
    reconnectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReconnectButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TablesContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails on the null check
    // above.
    this.target = null;

    target.tabLayout = null;
    target.tablesViewpager = null;
    target.errorScreens = null;
    target.badDataSubheading = null;
    target.loadingProgressBar = null;

    reconnectButtonView.setOnClickListener(null);
    reconnectButtonView = null;
  }
}
