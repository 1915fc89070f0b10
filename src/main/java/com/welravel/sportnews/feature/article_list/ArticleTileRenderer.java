/*
 * Same layout, item class and span as ArticleRowRenderer but creates VideoArticleViewHolder rows;
 * since the registry keys renderers by layout id and item class, registering both in one registry
 * keeps only the one registered last.
 */
package com.welravel.sportnews.feature.article_list;

import android.view.View;
import android.view.ViewGroup;

import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.placeholder.VideoArticleViewHolder;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

public class ArticleTileRenderer extends ArticleRowRenderer {
    public ArticleTileRenderer(GlideRequests injector, DateHelper imageLoader) {
        super(injector, imageLoader);
    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, viewType);

        return new VideoArticleViewHolder(itemView, this.injector, this.imageLoader);
    }

}
