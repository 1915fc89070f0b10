/*
 * Fills MyTeamsActivity's four bound view fields from the source view; a missing or wrongly typed
 * view fails with a message naming the field. unbind nulls the stored target and then every field.
 */
package com.welravel.sportnews.feature.my_teams;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class MyTeamsActivity_ViewBinding implements Unbinder {
    private MyTeamsActivity target;

    public MyTeamsActivity_ViewBinding(MyTeamsActivity target, View source) {
        this.target = target;

        target.snackBarLayout = Utils.findRequiredViewAsType(source, R.id.snackbarLayout, "field 'snackBarLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
        target.contentPlaceholder = Utils.findRequiredView(source, R.id.content_placeholder, "field 'contentPlaceholder'");
    }


    @Override
    public void unbind() {
        MyTeamsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.snackBarLayout = null;
        target.toolbar = null;
        target.pageTitle = null;
        target.contentPlaceholder = null;
    }
}
