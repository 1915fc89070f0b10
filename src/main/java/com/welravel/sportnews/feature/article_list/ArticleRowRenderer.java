/*
 * Renders Article items in the standard news row layout with an ArticleViewHolder; as a
 * non-full-span renderer, RendererRegistry files it under the Article class for ordinary positions
 * and under its layout id for view holder creation.
 */
package com.welravel.sportnews.feature.article_list;

import android.view.View;
import android.view.ViewGroup;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseArticleViewHolder;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.placeholder.ArticleViewHolder;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class ArticleRowRenderer extends BaseItemRenderer {
    protected final GlideRequests injector;
    protected final DateHelper imageLoader;

    public ArticleRowRenderer(GlideRequests injector, DateHelper imageLoader) {
        this.injector = injector;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_item_news_list;
    }

    @Override
    public Class getItemClass() {
        return Article.class;
    }

    @Override
    public boolean isFullSpan() {
        return false;
    }

    /**
     * Nothing to release, as the renderer only keeps the two references it was given.
     */
    @Override
    public void release() {

    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, viewType);

        return new ArticleViewHolder(itemView, this.injector, this.imageLoader);
    }

    /**
     * The holder must be a BaseArticleViewHolder and the item an Article; any other pair fails
     * with a ClassCastException.
     */
    @Override
    public void bind(BaseSportViewHolder target, ConfigIndexItem item, ArticleListOptions options) {
        ((BaseArticleViewHolder) target).bind((Article) item, options);
    }
}
