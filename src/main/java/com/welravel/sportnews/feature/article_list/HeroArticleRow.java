/*
 * Renders the full-span hero article row. bind casts the holder and item to their article types
 * and lets the holder bind the article with the list options. It may then trigger a header
 * animation. The heroShown flag is static, so all instances and subclasses of this renderer share
 * it, not each row or list.
 */
package com.welravel.sportnews.feature.article_list;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseArticleViewHolder;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

public abstract class HeroArticleRow extends BaseItemRenderer {

    /**
     * Set to true by the first bind that runs with ads shown; nothing in this class sets it back
     * to false.
     */
    private static boolean heroShown = false;
    protected final GlideRequests appInjector;
    protected final DateHelper utils;
    protected final TypefaceCache typefaceCache;

    public HeroArticleRow(GlideRequests appInjector, DateHelper utils, TypefaceCache typefaceCache) {

        this.appInjector = appInjector;
        this.utils = utils;
        this.typefaceCache = typefaceCache;
    }

    @Override
    public void bind(BaseSportViewHolder holder, ConfigIndexItem item, ArticleListOptions options) {
        // The casts are unchecked: an item that isn't an Article, or a holder that isn't a
        // BaseArticleViewHolder, throws ClassCastException.
        BaseArticleViewHolder baseArticleViewHolder = (BaseArticleViewHolder) holder;
        baseArticleViewHolder.bind((Article) item, options);
        // The header effect animation runs only once per process
        if (!heroShown && options.isShowAds()) {
            heroShown = true;
            baseArticleViewHolder.animateHeaderEffects(holder.getItemRoot().getContext());
        }
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_item_news_list_hero;
    }

    @Override
    public Class getItemClass() {
        return Article.class;
    }

    /**
     * The row holds nothing that needs freeing, so release does nothing.
     */
    @Override
    public void release() {
    }


}
