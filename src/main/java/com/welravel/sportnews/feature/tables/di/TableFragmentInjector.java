/*
 * Declares the injection entry point for a TableFragment.
 */
package com.welravel.sportnews.feature.tables.di;

import com.welravel.sportnews.feature.tables.TableFragment;

public interface TableFragmentInjector {

    void inject(TableFragment fragment);
}
