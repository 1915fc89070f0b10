/*
 * Binds one article row by calling the base class's setters in a fixed order, fed from the article
 * and the list options.
 */
package com.welravel.sportnews.feature.article_list.placeholder;

import android.view.View;

import com.welravel.sportnews.common.BaseArticleViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

public class ArticleViewHolder extends BaseArticleViewHolder {

    public ArticleViewHolder(View itemView, GlideRequests imageRequests, DateHelper dateHelper) {
        super(itemView, imageRequests, dateHelper);
    }

    @Override
    public void bind(Article article, ArticleListOptions listOptions) {

        // The divider follows the show-player option, not anything on the article.
        this.setItemDividerVisible(listOptions.isShowPlayer());

        setHeadline(article.getTitle());

        bindTime(article);

        bindSport(article, listOptions.isShowAds(), listOptions.getTitle());

        bindSignificance(article.getSignificance());

        setImageUrl(article.getImageUrl());

        // Video subclasses override setVideoVisible and ignore this argument in favour of their
        // own renderer's result.
        setVideoVisible(article.hasVideo());

        // The live-score option is what decides how locked content is shown.
        setLockedContent(article, listOptions.isShowLiveScore());
    }
}
