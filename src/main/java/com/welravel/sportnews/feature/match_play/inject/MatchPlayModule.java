/*
 * Holds the values the match play screen is built from (error popup, presenter view, key and
 * navigation element) and hands them out through package-private getters that the provider classes
 * call. It also builds the adapter and the view-type-to-factory map the adapter receives. Each
 * provider wraps one getter in a null check, so every value passed to the constructor must be
 * non-null before injection runs.
 */
package com.welravel.sportnews.feature.match_play.inject;

import android.util.SparseArray;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.match_play.MatchPlayAdapter;
import com.welravel.sportnews.feature.match_play.MatchPlayView;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.welravel.sportnews.feature.match_play.view_holders.HeaderViewHolderFactory;
import com.welravel.sportnews.feature.match_play.view_holders.MatchPlayViewHolderFactory;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;

public class MatchPlayModule {
    public final MatchPlayView presenter;
    public final ErrorPopup ui;
    private String key;
    private final NavigationElement navigationElement;

    public MatchPlayModule(ErrorPopup ui, MatchPlayView presenter, String key, NavigationElement navigationElement) {
        this.presenter = presenter;
        this.ui = ui;
        this.key = key;
        this.navigationElement = navigationElement;
    }

    ErrorPopup getUi() {
        return ui;
    }

    /**
     * Builds a new adapter on every call; the factories and typeface cache come from the injector
     * rather than from module state.
     */
    MatchPlayAdapter createAdapter(SparseArray<SimpleViewHolderFactory> viewHolderFactories, TypefaceCache typefaceCache) {
        return new MatchPlayAdapter(viewHolderFactories, typefaceCache);
    }

    String getKey() {
        return key;
    }

    MatchPlayView getPresenter() {
        return presenter;
    }

    /**
     * Maps view types to factories: MatchPlay.MATCH_PLAY (0) to match rows and MatchPlay.HEADER
     * (1) to header rows. Any other type has no entry, so SparseArray.get returns null for it.
     */
    SparseArray<SimpleViewHolderFactory> createViewHolderFactories() {
        SparseArray<SimpleViewHolderFactory> viewHolderFactories = new SparseArray<>();
        viewHolderFactories.put(MatchPlay.MATCH_PLAY, new MatchPlayViewHolderFactory());
        viewHolderFactories.put(MatchPlay.HEADER, new HeaderViewHolderFactory());

        return viewHolderFactories;
    }

    NavigationElement getNavigationElement() {
        return navigationElement;
    }
}
