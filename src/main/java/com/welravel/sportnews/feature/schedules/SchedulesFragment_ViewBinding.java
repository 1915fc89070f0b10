/*
 * Connects SchedulesFragment's view fields to its layout and wires the reconnect button. The
 * constructor finds each required view by id and casts it to the field type, failing when a view
 * is missing or of another type. It then sets a click listener that calls onReconnectButtonClick.
 * unbind undoes all of this and may run only once.
 */
package com.welravel.sportnews.feature.schedules;

import android.view.View;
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

public class SchedulesFragment_ViewBinding implements Unbinder {
    private SchedulesFragment target;
    /**
     * Kept so that unbind can remove the listener it set.
     */
    private View reconnectButton;

    public SchedulesFragment_ViewBinding(SchedulesFragment target, View source) {
        this.target = target;
        target.schedulesRecyclerView = Utils.findRequiredViewAsType(source, R.id.schedules_recyclerView, "field 'schedulesRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.schedules_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
        target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
        target.adHolder = Utils.findRequiredViewAsType(source, R.id.ad_holder, "field 'adHolder'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'onReconnectButtonClick'");
        this.reconnectButton = view;
        // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a quick
        // double tap triggers one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onReconnectButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SchedulesFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.schedulesRecyclerView = null;
            target.swipeRefreshLayout = null;
            target.errorScreens = null;
            target.badDataSubheading = null;
            target.loadingProgressBar = null;
            target.adContainer = null;
            target.adHolder = null;
            // Removing the listener drops the button's reference to the anonymous listener, which
            // holds the fragment.
            this.reconnectButton.setOnClickListener(null);
            this.reconnectButton = null;
        }
    }
}
