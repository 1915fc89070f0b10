/*
 * Binds a TableFragment's view fields to views found in an inflated layout and wires the reconnect
 * button to the fragment's handler. The constructor looks up every required view by id and by cast
 * type. unbind reverses this exactly once: it nulls those fields and detaches the click listener,
 * so the fragment no longer references the old view hierarchy.
 */
package com.welravel.sportnews.feature.tables;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public final class TableFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as already released.
   */
  private TableFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View reconnectButtonView;

  public TableFragment_ViewBinding(final TableFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so a layout change surfaces here at bind time.
    target.tableRecyclerView = Utils.findRequiredViewAsType(source, R.id.table_recycler_view, "field 'tableRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayoutTables = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutTables, "field 'swipeRefreshLayoutTables'", SwipeRefreshLayout.class);
    target.tableHeader = Utils.findRequiredViewAsType(source, R.id.table_header, "field 'tableHeader'", ViewStub.class);
    target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.adWithLabel = Utils.findRequiredViewAsType(source, R.id.adWithLabel, "field 'adWithLabel'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onReconnectButtonClick'");
    reconnectButtonView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a burst of taps calls onReconnectButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReconnectButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TableFragment target = this.target;
    // A second unbind call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableRecyclerView = null;
    target.swipeRefreshLayoutTables = null;
    target.tableHeader = null;
    target.errorScreens = null;
    target.badDataSubheading = null;
    target.loadingProgressBar = null;
    target.adWithLabel = null;
    target.adContainer = null;

    reconnectButtonView.setOnClickListener(null);
    reconnectButtonView = null;
  }
}
