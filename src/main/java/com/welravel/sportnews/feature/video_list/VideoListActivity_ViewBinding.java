/*
 * Looks up the coordinator root and toolbar of VideoListActivity by id. Both lookups are required,
 * so a layout missing either view fails when binding. unbind clears both fields and the stored
 * target, and calling it twice throws IllegalStateException because the target is already null.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class VideoListActivity_ViewBinding implements Unbinder {
    private VideoListActivity target;

    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;

        // Snackbars depend on this root and setUpToolbar on the toolbar, so both must be present
        // before the activity uses them.
        target.fixturesActivityRoot = Utils.findRequiredViewAsType(source, R.id.fixtures_activity_root, "field 'fixturesActivityRoot'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        VideoListActivity targetCopy = this.target;
        if (targetCopy == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            targetCopy.fixturesActivityRoot = null;
            targetCopy.toolbar = null;
        }
    }
}
