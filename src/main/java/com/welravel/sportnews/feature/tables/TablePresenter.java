/*
 * Presenter contract for the table screen: the view-holder callbacks plus a load request that can
 * bypass cached data.
 */
package com.welravel.sportnews.feature.tables;

import com.welravel.sportnews.common.ViewHolderCallbacks;

public interface TablePresenter extends ViewHolderCallbacks {

    public abstract void loadData(boolean forceRefresh);

}
