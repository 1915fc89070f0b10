/*
 * Declares one injection method each for ArticleListFragment and MyTeamsArticleListFragment.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.ArticleListFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragment;

public interface FragmentInjector {

    void injectArticleList(ArticleListFragment fragment);

    void injectMyTeams(MyTeamsArticleListFragment myTeamsArticleListFragment);

}
