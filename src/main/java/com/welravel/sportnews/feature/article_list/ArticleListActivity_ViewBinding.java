/*
 * Connects the toolbar and root coordinator layout of an ArticleListActivity to views found in a
 * source view, and clears them on unbind. The constructor throws if either id is missing or has
 * the wrong view type. unbind may be called only once.
 */
package com.welravel.sportnews.feature.article_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class ArticleListActivity_ViewBinding implements Unbinder {

    private ArticleListActivity target;

    public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.snackbarLayout, "field 'rootLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ArticleListActivity target = this.target;
        // The first unbind nulls target, which drops the reference to the activity; a second
        // unbind therefore throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.rootLayout = null;
    }
}
