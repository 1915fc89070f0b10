/*
 * Connects the video list fragment to its inflated layout: the constructor fills the fragment's
 * view fields and routes reconnect taps to onReconnectButtonClick. It must be built after the
 * layout is inflated, and unbind may run only once.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

/**
 * Binds the fragment's views by id and checked type, and wires the reconnect click. unbind() undoes all
 * of it.
 */
public class VideoListFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which marks the binding as cleared.
     */
    private VideoListFragment target;
    private View reconnectView;

    public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // from the layout or the view has another type.
        target.recyclerView = Utils
            .findRequiredViewAsType(source, R.id.videos_recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.swipeRefreshLayoutVideos = Utils
            .findRequiredViewAsType(source, R.id.swipeRefreshLayoutVideos, "field 'swipeRefreshLayoutVideos'", SwipeRefreshLayout.class);

        target.errorScreens = Utils
            .findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);

        // Looked up once for both the field and the click method, so the error text names both.
        View reconnectView =
            Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onReconnectButtonClick'");
        target.reconnectButton = Utils.castView(reconnectView, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
        this.reconnectView = reconnectView;
        // Debounced, so several taps in quick succession call onReconnectButtonClick only once.
        reconnectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReconnectButtonClick();
            }
        });

        target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);

        target.emptyViewHeading = Utils.findRequiredViewAsType(source, R.id.empty_view_heading, "field 'emptyViewHeading'", TextView.class);

        target.loadingProgressBar = Utils
            .findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VideoListFragment target = this.target;
        if (target == null) {
            // A second unbind is treated as a programming error.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulled so that the fragment keeps no references to views of a destroyed layout.
        target.recyclerView = null;
        target.swipeRefreshLayoutVideos = null;
        target.errorScreens = null;
        target.reconnectButton = null;
        target.badDataSubheading = null;
        target.emptyViewHeading = null;
        target.loadingProgressBar = null;

        // Removes the listener, which captured target, so the button no longer references the
        // fragment.
        reconnectView.setOnClickListener(null);
        reconnectView = null;
    }
}
