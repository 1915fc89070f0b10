/*
 * View callbacks that VideoListPresenterImpl2 drives: the empty state, the refresh snackbar, an
 * unchanged list and ad slot failure.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.daldelia.apps.ui.error.OnRefreshListener;

import java.util.List;

public interface VideoListView2 extends VideoListView {
    void showEmpty();

    /**
     * The listener runs when the user picks the snackbar's action. The presenter passes one that
     * reloads fresh.
     */
    void showRefreshSnackbar(OnRefreshListener onClickListener);

    void showNoChange();

    void showSlotFailure(AdSpacer adSpacer);
    void onItemsUpdated(List<ConfigIndexItem> videos);
    void showLoading();

}
