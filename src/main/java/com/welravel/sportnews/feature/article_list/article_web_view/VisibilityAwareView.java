/*
 * Lets a pager tell a page fragment when it is shown or hidden, ask whether it is visible and
 * loaded, and register a listener for load-state changes.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import com.daldelia.apps.ui.BaseFragment;

public interface VisibilityAwareView {

    boolean isPageLoaded();

    boolean isVisibleInPager();

    void onHidden();

    void onShown();

    void setOnPageStateListener(OnPageStateListener listener);

    interface OnPageStateListener {
        void onPageStateChanged(BaseFragment view, boolean isLoaded);
    }
}
