package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.d_2;

import de.sky.sportnews.R;

/**
 * Binds the fragment's views by id and checked type, and wires the reconnect click. a() undoes all
 * of it.
 */
public class VideoListFragment_ViewBinding implements Unbinder {

    private VideoListFragment target;
    private View reconnectView;

    public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
        this.target = target;

        target.recyclerView = d_2
            .e(source, R.id.videos_recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.swipeRefreshLayoutVideos = d_2
            .e(source, R.id.swipeRefreshLayoutVideos, "field 'swipeRefreshLayoutVideos'", SwipeRefreshLayout.class);

        target.errorScreens = d_2
            .e(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);

        // Looked up untyped first so the click listener can be attached, then cast and stored in
        // the field.
        View reconnectView =
            d_2.d(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onReconnectButtonClick'");
        target.reconnectButton = d_2.b(reconnectView, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
        this.reconnectView = reconnectView;
        reconnectView.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onReconnectButtonClick();
            }
        });

        target.badDataSubheading = d_2.e(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);

        target.emptyViewHeading = d_2.e(source, R.id.empty_view_heading, "field 'emptyViewHeading'", TextView.class);

        target.loadingProgressBar = d_2
            .e(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    }

    /**
     * Nulls every bound field and removes the click listener. A second call throws
     * IllegalStateException. Fragment code reading these fields afterwards sees null.
     */
    @Override
    public void a() {
        VideoListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayoutVideos = null;
        target.errorScreens = null;
        target.reconnectButton = null;
        target.badDataSubheading = null;
        target.emptyViewHeading = null;
        target.loadingProgressBar = null;

        reconnectView.setOnClickListener(null);
        reconnectView = null;
    }
}
