/*
 * Callbacks a tables presenter uses to drive a screen: showing tables or error views, and reading
 * the context, the screen title and the selected tab title.
 */
package com.welravel.sportnews.feature.tables.container;

import android.content.Context;

import com.welravel.sportnews.feature.tables.data.TableInfo;

import java.util.List;

public interface TablesView {

    void showTables(List<? extends TableInfo> tableInfoList);

    void showNetworkError();

    void showServerError();

    void hideErrorScreen();

    Context getContext();

    String getScreenTitle();

    String getSelectedTabTitle();
}
