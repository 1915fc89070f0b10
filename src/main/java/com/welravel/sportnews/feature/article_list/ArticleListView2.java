/*
 * Declares a view contract that adds a loading-state toggle to ViewHolderCallbacks.
 */
package com.welravel.sportnews.feature.article_list;

import com.welravel.sportnews.common.ViewHolderCallbacks;

public interface ArticleListView2 extends ViewHolderCallbacks {

    void setLoading(boolean isLoading);

}
