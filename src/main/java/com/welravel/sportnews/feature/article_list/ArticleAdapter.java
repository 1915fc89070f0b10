/*
 * Builds hero video article rows: the constructor forwards its three dependencies unchanged to
 * HeroArticleRow, and createViewHolder inflates the item view for the requested view type and
 * wraps it in a HeroVideoArticleViewHolder, together with the dependencies the parent class holds.
 */
package com.welravel.sportnews.feature.article_list;

import android.view.View;
import android.view.ViewGroup;

import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.placeholder.HeroVideoArticleViewHolder;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

public class ArticleAdapter extends HeroArticleRow {


    public ArticleAdapter(GlideRequests injector, DateHelper imageLoader, TypefaceCache typefaceCache) {
        super(injector, imageLoader, typefaceCache);
    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, viewType);

        return new HeroVideoArticleViewHolder(itemView, this.appInjector, this.utils, this.typefaceCache);
    }
}
