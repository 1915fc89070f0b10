/*
 * Extends NewsPagerArgs with the pager's page table, so one object carries the parent view, the
 * navigation element and the presenters for each page.
 */
package com.welravel.sportnews.feature.news_pager.di;

import android.util.SparseArray;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter2;
import com.welravel.sportnews.feature.my_teams.TeamsBasketArticlesLoader;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenterImpl;
import com.welravel.sportnews.feature.news_pager.NewsPagerView;

public class NewsPagerModule extends NewsPagerArgs {

    public NewsPagerModule(NewsPagerView parent, NavigationElement navigationElement) {
        super(parent, navigationElement);
    }

    /**
     * Builds a new SparseArray on every call. Key 0 holds the news presenter, key 1 the teams
     * loader and key 5 the video presenter, so get(2) through get(4) return null. SparseArray
     * keeps its keys sorted, so valueAt(0), valueAt(1) and valueAt(2) are news, teams and video
     * whatever order the puts run in.
     */
    SparseArray<NewsPagerPresenter> providePages(NewsPagerPresenterImpl newsPres, TeamsBasketArticlesLoader teamsBasketPres, ArticleListPresenter2 videoPres) {
        SparseArray<NewsPagerPresenter> pages = new SparseArray<>();
        pages.put(5, videoPres);
        pages.put(0, newsPres);
        pages.put(1, teamsBasketPres);
        return pages;
    }
}
