/*
 * Renders LiveScoreItem rows in an article list. createViewHolder inflates the row layout and
 * makes a LiveScoreViewHolder that shares this adapter's EventManager. bind casts both the item
 * and the holder and passes the item, the adapter's NavigationElement and the list view to the
 * holder. release drops the list view reference; the event manager and navigation element stay for
 * the adapter's lifetime.
 */
package com.welravel.sportnews.feature.live_score;

import android.view.View;
import android.view.ViewGroup;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleListView;
import com.welravel.sportnews.feature.article_list.BaseItemRenderer;

import de.sky.sportnews.R;

import app.sport.video.consent.events.EventManager;

public class LiveScoreRowAdapter extends BaseItemRenderer {
    private final EventManager eventManager;
    private final NavigationElement navigationElement;
    private ArticleListView fragment;

    public LiveScoreRowAdapter(EventManager eventManager, NavigationElement navigationElement, ArticleListView fragment) {
        this.eventManager = eventManager;
        this.navigationElement = navigationElement;
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_item_live_score;
    }

    @Override
    public void bind(BaseSportViewHolder holder, ConfigIndexItem item, ArticleListOptions configIndexOptions) {
        // Both casts assume the list only routes LiveScoreItem items and LiveScoreViewHolder
        // holders here; any other type throws ClassCastException.
        LiveScoreItem liveScoreItem = (LiveScoreItem) item;
        LiveScoreViewHolder liveScoreViewHolder = ((LiveScoreViewHolder) holder);
        // Every row receives the same navigationElement and fragment, so all live-score rows bound
        // by this adapter share one footer target.
        liveScoreViewHolder.bind(liveScoreItem, navigationElement, fragment);
    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(parent, viewType);

        // The viewType is passed to inflateItemView, and each new holder gets the shared
        // eventManager.
        return new LiveScoreViewHolder(view, eventManager);
    }

    @Override
    public Class getItemClass() {
        return LiveScoreItem.class;
    }

    /**
     * After release, fragment is null, and any later bind passes null to the holder, whose bind
     * dereferences it.
     */
    @Override
    public void release() {
        fragment = null;
    }

    @Override
    public boolean isFullSpan() {
        return false;
    }
}
