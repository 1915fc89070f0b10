/*
 * Declares the injection entry points for the tables container fragment and activity.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.container.TablesContainerActivity;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragment;

public interface TablesContainerInjector {

    void injectFragment(TablesContainerFragment view);
    void injectActivity(TablesContainerActivity view);
}
