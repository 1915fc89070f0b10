/*
 * Declares the callbacks that drive the article list screen: opening items and intents, switching
 * between articles, empty and error states, and the snackbar, plus access to the host activity and
 * context. ArticleListFragment implements it and, through CarouselItemRenderer, also handles
 * carousel video items.
 */
package com.welravel.sportnews.feature.article_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.daldelia.apps.ui.error.OnRefreshListener;

import app.carousel.contract.CarouselItemRenderer;

import java.util.List;

public interface ArticleListView extends CarouselItemRenderer {

    void launchIntent(Intent intent);

    /**
     * ArticleListFragment dismisses its snackbar on false and re-checks its empty state for either
     * value.
     */
    void onLoadStateChanged(boolean loading);

    void openItem(ConfigIndexItem item);

    void onArticleClicked(Article article, List<ConfigIndexItem> itemList, String eventSource);

    void showGenericError();

    void showNoConnectionError();

    void showSnackbar(OnRefreshListener listener);

    void showArticles(List<? extends ConfigIndexItem> articles);

    void onArticlesLoaded(List<ConfigIndexItem> transform);

    void onItemLoadFailed(AdSpacer item);

    void showErrorMessage(String message);

    Activity getHostActivity();

    Context getContext();
}
