/*
 * Presenter that can start a refresh and be told when one has finished.
 */
package com.welravel.sportnews.feature.video_list;

public interface VideoListRefreshable extends VideoListPresenter {
    void setRefreshing(boolean refresh);

    void onRefreshComplete();
}
