/*
 * Declares what a web view article screen offers: reloading and URL loading, video playback with
 * layout offsets, progress and title updates, back and URL-override queries, dialogs and sharing,
 * plus the inherited view holder callbacks.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import com.welravel.sportnews.common.ViewHolderCallbacks;

public interface ArticleWebViewContract extends ViewHolderCallbacks {

    void refresh();

    void playVideo(String shareUrl, String title, String url, int videoPlacing, int positionInList, int stickyHeaderHeight, int listPaddingTop);

    void setHost(ArticleWebViewHost host);

    boolean isFullscreen();

    void loadUrl(String url);

    boolean isVideoPlaying();

    void hideProgress();

    void setProgress(int progress);

    void setTitle(String s);

    boolean canGoBack();

    boolean shouldOverrideUrl(String url);

    void showDialog(String title, String sentence);

    void shareUrl(String shareUrl);

}
