/*
 * Binds and releases the fields of ArticleListFragment that carry @BindView. The constructor looks
 * up each id under the given root and casts it to the field type, with
 * Utils.findRequiredViewAsType throwing if an id is absent. unbind nulls the same fields and the
 * target reference, so a second unbind throws IllegalStateException.
 */
package com.welravel.sportnews.feature.article_list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what detects a repeated unbind.
     */
    private ArticleListFragment target;

    /**
     * source is the inflated root of the fragment's layout; all eight bound fields are set here.
     */
    public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.latest_news_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayoutNews = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutNews, "field 'swipeRefreshLayoutNews'", SwipeRefreshLayout.class);
        target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
        target.reconnectButton = Utils.findRequiredViewAsType(source, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
        target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
        target.emptyViewHeading = Utils.findRequiredViewAsType(source, R.id.empty_view_heading, "field 'emptyViewHeading'",  TextView.class);
        target.noConnectionLogo = Utils.findRequiredViewAsType(source, R.id.ic_no_connection, "field 'noConnectionLogo'",  ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the fragment sees null views, which is why its methods null-check
        // errorScreens, recyclerView and swipeRefreshLayoutNews.
        target.recyclerView = null;
        target.swipeRefreshLayoutNews = null;
        target.errorScreens = null;
        target.reconnectButton = null;
        target.badDataSubheading = null;
        target.loadingProgressBar = null;
        target.emptyViewHeading = null;
        target.noConnectionLogo = null;
    }
}
