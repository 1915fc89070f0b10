package com.welravel.sportnews.feature.news_pager.di;

import com.welravel.sportnews.feature.news_pager.NewsPagerFragment;

/**
 * This interface limits who can request the injection,
 * which is NewsPagerFragment in this case
 */
public interface NewsPagerFragmentInjector {
    /**
     * The caller passes in the fragment whose members get filled.
     */
    void injectFragment(NewsPagerFragment newsPagerFragment);
}
