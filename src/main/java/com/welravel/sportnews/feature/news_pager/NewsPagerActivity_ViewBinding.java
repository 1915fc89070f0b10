/*
 * Looks up the toolbar, content placeholder and snackbar layout in the activity's view and writes
 * them into its fields, failing if any is absent; unbind sets them back to null and may run only
 * once.
 */
package com.welravel.sportnews.feature.news_pager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class NewsPagerActivity_ViewBinding implements Unbinder {
    private NewsPagerActivity target;

    public NewsPagerActivity_ViewBinding(NewsPagerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.contentPlaceholder = Utils.findRequiredViewAsType(source, R.id.content_placeholder, "field 'contentPlaceholder'", FrameLayout.class);
        // Bound as a plain View, so no type check applies to this field.
        target.snackBarLayout = Utils.findRequiredView(source,R.id.snackbarLayout,"field 'snackBarLayout'");
    }

    @Override
    public void unbind() {
        NewsPagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.contentPlaceholder = null;
        target.snackBarLayout = null;
    }
}
