/*
 * Extends the base module with the methods that assemble an article list. These build list options
 * read from navigation attributes, a renderer registry whose ad renderers depend on a config flag,
 * a map from view type to delegate, the config-index factory and its parameters, and the finished
 * ArticleListAdapter2 wired to the view model. Two methods write shared static state on
 * ConfigIndexFactory, its companion instance and its current params, and then read it back. For
 * that state the latest call wins for every list that reads it. The other methods build a new
 * object per call from their arguments and the inherited fields.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import app.articles.ui.ArticleListFactoryProvider;
import app.articles.ui.GlideImageLoader;
import app.articles.ui.BririRioClickListener;
import app.articles.ui.DeBririRioParams;
import app.articles.ui.BelnoVikEventsImpl;
import app.articles.ui.BelnoVikParams;
import app.articles.ui.NavigationConfigIndex;
import app.teldavo.AdRequestFactory;
import app.teldavo.BannerAdAdapter;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.features.config_indexes.factory.ConfigIndexFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.features.live_event_tile.view.BririRioViewFactory;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleListView;
import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.StreamLauncher;
import com.welravel.sportnews.feature.article_list.ViewTypeDelegate;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListAdapter2;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter3;
import com.welravel.sportnews.feature.article_list.adapter.ItemReorderer;
import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticlesPresenter;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.DateFormatter;
import com.daldelia.apps.utils.AppUtils2;

import app.sport.video.consent.events.EventManager;

public class ArticleListSubModule extends ArticleListModule {

    public ArticleListSubModule(Activity activity, ErrorPopup theme,
                                ArticleListView viewModel, NavigationElement navigationElement) {
        super(activity, theme, viewModel, navigationElement);
    }

    /**
     * Most arguments go straight into the ArticleListAdapter2 constructor. The module adds the
     * view model's Context, its own navigationElement and the view model itself.
     */
    protected BaseArticleListAdapter provideArticleListPresenter(ArticleListOptions options,
                                  GlideRequests glideRequests, DateHelper dateHelper,
                                  RendererRegistry rendererRegistry,
                                  InlineAdPositions cardPositions,
                                  RectangleAdPositions headerPositions,
                                  ArticleViewHolderFactory listPresenter,
                                  ItemReorderer presenter,
                                  ConfigIndexAdapterDelegate configIndexAdapter
    ) {

        BaseArticleListAdapter adapter = new ArticleListAdapter2(viewModel.getContext(), options, glideRequests,
                dateHelper, rendererRegistry, listPresenter, presenter, navigationElement,
                viewModel, configIndexAdapter
        );
        // The view model is registered as listener before the adapter is returned, so callers
        // receive an adapter that is already wired. The view model is also passed to the
        // constructor above.
        adapter.setListener(viewModel);
        return adapter;
    }

    protected ArticleListOptions provideListParams(Context context, AppUtils utils, JwtLoginSession session) {
        // The equals call below has the literal first, so a null attribute yields false instead of
        // throwing. The match is case-sensitive: "AL_SUBTITLE_MODE_SPORT" turns ads on, while
        // "al_subtitle_mode_sport" or null leaves them off.
        String attribute = navigationElement.getAttributes().get("AL_SUBTITLE_MODE");
        // Boolean.valueOf(String) is true only for "true" in any letter case. For example, "TRUE"
        // gives true, while null, "", "1" or "yes" give false.
        boolean noHeroTile = Boolean.valueOf(navigationElement.getAttribute("AL_NO_HERO_CELL"));

        ArticleListOptions.Builder builder = new ArticleListOptions.Builder();
        builder.setShowAds("AL_SUBTITLE_MODE_SPORT".equals(attribute));
        // Header visibility comes from AppUtils for this context, not from the navigation
        // attributes.
        builder.setShowHeader(utils.shouldShowHeader(context));
        // The AL_NO_HERO_CELL flag read above is the value that drives setShowVideo.
        builder.setShowVideo(noHeroTile);

        return builder.build();
    }

    // Keyed by view type; types 5, 0, 4 and 6 share the article delegate.
    protected SparseArray<ViewTypeDelegate> provideViewTypeMap(MyTeamsArticlesPresenter myTeamsArticles,
                                                               ArticleListPresenter3 articleListPresenter) {
        // Keys other than 5, 0, 4, 6 and 1 have no entry here, and SparseArray.get returns null for
        // them.
        SparseArray<ViewTypeDelegate> viewTable = new SparseArray<>();
        // The same presenter object is stored under four keys, so the map holds five entries but
        // only two distinct delegates. Any state kept in articleListPresenter is shared by view
        // types 0, 4, 5 and 6.
        viewTable.put(5, articleListPresenter);
        viewTable.put(0, articleListPresenter);
        viewTable.put(4, articleListPresenter);
        viewTable.put(6, articleListPresenter);
        viewTable.put(1, myTeamsArticles);
        return viewTable;
    }

    /**
     * Delegates entirely to the factory and returns whatever createAdapter builds.
     */
    public ConfigIndexAdapterDelegate provideConfigIndex(ConfigIndexFactory index) {
        return index.createAdapter();
    }

    public ConfigIndexFactory provideConfigIndexComponent(ImageLoader imageLoader, ConfigIndexParams holder, BririRioViewParams viewParams,
                                                          EventManager eventManager, FollowedTeamsManager followedTeamsManager, JwtLoginSession loginSession, DateFormatter utils) {

        // Each call replaces the shared companion instance, so a list built later swaps out the
        // one used earlier. The same EventManager goes to BelnoVikParams both directly and wrapped
        // in a new BelnoVikEventsImpl.
        ConfigIndexFactory.Companion.setInstance(new ArticleListFactoryProvider(imageLoader, holder,
                new BelnoVikParams(followedTeamsManager, new BelnoVikEventsImpl(eventManager), loginSession, eventManager),
                viewParams, utils));
        // Reads the instance back from the companion instead of returning the object just built,
        // so callers get whatever the companion holds after the set.
        return ConfigIndexFactory.Companion.getInstance();
    }

    /**
     * The navigationElement parameter shadows the inherited field, so this method uses the
     * injected element, not the module's own.
     */
    public ConfigIndexParams provideConfigIndexHolder(JwtLoginSession session, NavigationElement navigationElement, Context context) {
        // Builds its own AppUtils from the context rather than taking an injected one, as
        // provideListParams does.
        AppUtils utils = new AppUtils(context);
        // Writes the shared static params on ConfigIndexFactory and then reads the current params
        // back. The returned object comes from that shared state, not from a local value.
        ConfigIndexFactory.updateParams(new NavigationConfigIndex(session, navigationElement, utils.shouldShowHeader(context)));
        return ConfigIndexFactory.getCurrentParams();
    }

    ArticleAdapter provideAdsTask(GlideRequests glide,
                                  DateHelper dateHelper, TypefaceCache theme) {
        return new ArticleAdapter(glide, dateHelper, theme);
    }

    ArticleTileRenderer provideBannerTask(GlideRequests glide,
                                          DateHelper dateHelper) {
        return new ArticleTileRenderer(glide, dateHelper);
    }

    /**
     * BannerAdFactory receives the stored Activity together with the injected request factory and
     * config.
     */
    BannerAdFactory provideCardsTask(AdRequestFactory requestFactory, Config config) {
        return new BannerAdFactory(activity, requestFactory, config);
    }

    /**
     * Wraps GlideRequests in a GlideImageLoader, which is exposed as the ImageLoader type.
     */
    public ImageLoader provideEventListener(GlideRequests glide) {
        return new GlideImageLoader(glide);
    }

    RendererRegistry provideBannerHolder(ArticleTileRenderer renderer,
                                         ArticleAdapter adapter, LiveScoreRowAdapter scoreRowAdapter,
                                         BannerAdAdapter bannerRenderer, RectangleAdAdapter headerRenderer, Config config) {

        // Registration order is the tile renderer, then the article adapter, then live score rows,
        // then the two ad adapters when they are allowed.
        RendererRegistry registry = new RendererRegistry();
        registry.register(renderer);
        registry.register(adapter);
        registry.register(scoreRowAdapter);

        // When getValueAsBoolean reports true, three renderers are registered; otherwise all five
        // are. The two ad adapters are still built and injected in both cases; they are only left
        // unregistered.
        if (!config.getValueAsBoolean("banner_ads_disabled")) {
            registry.register(bannerRenderer);
            registry.register(headerRenderer);
        }
        return registry;
    }

    public BririRioViewParams provideBririRio(BririRioClickListener listener,
                                                        ImageLoader imageLoader, GlideRequests glide, Config glideConfig,
                                                        BririRioMapper mapper, BririRioThemeUtil util, AppUtils2 utils, BririRioViewFactory viewFactory) {
        // Passes all eight arguments through unchanged, in the same order.
        return new DeBririRioParams(listener, imageLoader, glide, glideConfig, mapper, util, utils, viewFactory);
    }

    LiveScoreRowAdapter provideLiveScore(EventManager eventManager) {
        // Score rows get the module's navigationElement and view model along with the injected
        // EventManager.
        return new LiveScoreRowAdapter(eventManager, navigationElement, viewModel);
    }

    StreamLauncher provideNullPlaceholder() {
        return null;
    }
}
