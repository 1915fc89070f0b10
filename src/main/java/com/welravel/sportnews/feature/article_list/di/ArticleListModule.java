/*
 * Holds the objects one article list screen needs (an Activity, an ErrorPopup, an ArticleListView
 * and a NavigationElement). Its methods combine these with an injected Config, Context or
 * ConsentManager to build ad position objects, ad adapters, a LiveFixtureEnricher and a view pool.
 * The factory classes in this package call these methods through a stored module reference.
 * ArticleListSubModule extends it and reads the protected fields directly.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.teldavo.BannerAdAdapter;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import app.sport.video.consent.ConsentManager;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.ArticleListView;
import com.welravel.sportnews.feature.article_list.adapter.LiveFixtureEnricher;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.popup.ErrorPopup;

public class ArticleListModule {

    /**
     * Every ad position and ad adapter object built here receives this same element, so they all
     * refer to one navigation entry.
     */
    protected final NavigationElement navigationElement;
    protected final ArticleListView viewModel;
    protected final Activity activity;
    protected final ErrorPopup theme;

    /**
     * The four arguments are stored as given, with no null check. checkNotNull in ThemeFactory,
     * ViewModelFactory and NavigationElementFactory catches a null later, but only when those
     * fields are handed back.
     */
    public ArticleListModule(Activity activity, ErrorPopup theme,
                             ArticleListView viewModel, NavigationElement navigationElement) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.navigationElement = navigationElement;
        this.theme = theme;
    }

    /**
     * Returns the ErrorPopup given to the constructor; ThemeFactory reads it through this method.
     */
    ErrorPopup provideTheme() {
        return theme;
    }

    ArticleListView provideViewModel() {
        return viewModel;
    }

    /**
     * Each call wraps the given ConfigIndexApi in a new LiveFixtureEnricher; ListAdapterFactory
     * calls this method.
     */
    public LiveFixtureEnricher provideListAdapter(ConfigIndexApi configIndexProvider) {
        return new LiveFixtureEnricher(configIndexProvider);
    }

    /**
     * Each call creates a new object, and the module keeps no cache. The positions objects take
     * the caller's Context.
     */
    protected InlineAdPositions provideArticleCard(Config config,
                                                   Context context) {
        return new InlineAdPositions(navigationElement, config, context);
    }

    protected RectangleAdPositions provideHeaderTile(Config config,
                                                     Context context) {
        return new RectangleAdPositions(navigationElement, config, context);
    }

    /**
     * The ad adapters take the stored Activity rather than an injected Context, unlike the
     * positions objects above.
     */
    protected BannerAdAdapter provideArticleRenderer(Config config, ConsentManager consentManager) {
        return new BannerAdAdapter(activity, config, navigationElement, consentManager);
    }

    protected RectangleAdAdapter provideVideoTile(Config config, ConsentManager consentManager) {
        return new RectangleAdAdapter(activity, config, navigationElement, consentManager);
    }

    protected NavigationElement provideNavigationElement() {
        return navigationElement;
    }

    /**
     * Returns a new, empty pool on every call.
     */
    RecyclerView.RecycledViewPool createRecycledViewPool() {
        return new RecyclerView.RecycledViewPool();
    }
}
