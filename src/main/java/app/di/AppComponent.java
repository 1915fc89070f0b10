/*
 * Builds one object graph for the app and serves it to screens. builder() collects modules and a
 * required CommonComponent, and build() fills in default modules and calls the private
 * constructor, whose initialize call assigns every provider field in dependency order. Each public
 * inject method then hands an activity, fragment, view or receiver to a private injector, which
 * usually sets the four base-activity members first and then the screen's own fields. The methods
 * that return injectors null-check their argument, where they take one, and return a new inner
 * instance whose cached providers live only as long as that instance. Private create helpers
 * rebuild their object chains on every call, so only DoubleCheck-wrapped providers and
 * CommonComponent values are shared between screens.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.advertising.AdvertisingIdHelper;
import app.analytics.article.BaseSportAnalytics;
import app.analytics.article.NavigationAnalytics;
import app.analytics.di.FirebaseAnalyticsFactory;
import app.analytics.events.LifecycleEventHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.analytics2.AnalyticsTracker;
import app.articles.ui.BririRioClickListener;
import app.articles.ui.SportsServiceFactory;
import app.base.BaseActivityMembersInjector;
import app.belnovik.di.BelnoVikFactory;
import app.belnovik.util.BelnoVikUtil;
import app.briririo.di.BririRioFactory;
import app.briririo.util.BririRioFormatter;
import app.briririo.util.BririRioMapper;
import app.briririo.util.BririRioThemeUtil;
import app.bus.core.EventBusWrapper;
import app.config.ConfigFetcher;
import app.config.di.ConfigFactory;
import app.config.di.ConfigFetcherFactory;
import app.consent.ConsentChecker;
import app.consent.ConsentChecker_Factory;
import app.di.config.AppMembersInjector;
import app.di.config.BaseActivity;
import app.epg.navigation.DeepLinkNavigator;
import app.epg.navigation.LiveVideoLauncher;
import app.epg.navigation.TicketNavigator;
import app.home.di.ScreenFactory;
import app.home.di.ThemeUtilsHolder;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;
import app.lorrebex.di.LorreBexFactory;
import app.net.territory.AuthInterceptorFactory;
import app.net.territory.CachePolicyInterceptor;
import app.net.territory.CachePolicyInterceptorFactory;
import app.net.territory.NoCacheInterceptor;
import app.net.territory.TerritoryHeaderInterceptor;
import app.notifications.MatchIntentFactory;
import app.notifications.NotificationIntents;
import app.notifications.NotificationRouter;
import app.notifications.NotificationsAdapter;
import app.notifications.deeplinking.DeepLinkFactory;
import app.notifications.deeplinking.DeepLinkNotificationFactory;
import app.notifications.deeplinking.PresenterModule;
import app.notifications.deeplinking.ViewHolderMapFactory;
import app.notifications.deeplinking.ViewProvider;
import app.scheduler.HandlerTaskQueue;
import app.settings.crashreporting.CrashReportingSettings;
import app.sport.video.consent.BaseVideoController;
import app.sport.video.consent.ConsentManager;
import app.sport.video.consent.ConsentManager_Factory;
import app.sport.video.consent.OutbrainScriptLoader;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.VideoLauncher;
import app.sport.video.consent.VideoPlaybackController;
import app.sport.video.consent.VideoPlaybackController_Factory;
import app.sport.video.consent.events.EventManager;
import app.scheduler.TaskScheduler;
import app.locale.LanguageInterceptor;
import app.sports.news.data.tables.ScoreTable;
import app.teldavo.AdRequestFactory;
import app.teldavo.BannerAdAdapter;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import app.teldavo.SourceProviderFactory;
import app.tracking.Tracker2;
import app.video.carousel.VideoCarouselPresenter;
import app.video.carousel.VideoPresenterFactory;
import app.video.di.BridgeVideoPlugin;
import app.video.di.EntitlementChecker;
import app.video.di.ItemsFactory;
import app.video.playback.VideoOriginResolver;
import app.di.service.VideoTokenApi;
import app.video.token.VideoTokenManager;
import app.video.token.VideoTokenManager_Factory;
import app.video.webbridge.WebVideoBridge;
import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.di.UtilsFactory;
import com.daldelia.apps.di.UtilsModule;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigResourceLoader;
import com.daldelia.apps.network.config.ConfigResourceLoader_Factory;
import com.daldelia.apps.network.config.interfaces.ConfigInterface;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.DateFormatter;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.login.data.usecase.LoginUseCase_Factory;
import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.CacheDirectoryProvider;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.ConnectivityUtils;
import com.daldelia.apps.utils.TabsHelper;
import com.daldelia.apps.utils.Validator;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mobile.app.net.HeaderCopierProvider;
import com.mobile.app.net.client.CachingClient;
import com.mobile.app.net.client.CachingClientFactory;
import com.mobile.app.net.client.NetworkClient;
import com.mobile.app.net.client.NetworkClientFactory;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncher;
import com.welravel.digitalcontent.brightcoveplayer.PlayerLauncherProvider;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.features.article.ArticleItemDeserializer;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.features.article.deserialization.ArticleItemDeserializerFactory;
import com.welravel.features.article.deserialization.ProvideArticleItemDeserializerFactory;
import com.welravel.features.belnovik.network.BelnoVikItemDeserializer;
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.features.config_indexes.factory.ConfigIndexFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer;
import com.welravel.features.live_event_tile.view.BririRioViewFactory;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sourcepoint.ConsentUtils;
import com.welravel.sourcepoint.ConsentUtilsFactory;
import com.welravel.sourcepoint.GoogleAdsConsent;
import com.welravel.sourcepoint.GoogleAdsConsentFactory;
import com.welravel.sportnews.application.AppInitializer;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.application.SkySportsApplicationMembersInjector;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin_MembersInjector;
import com.welravel.sportnews.common.SportNewsPlugins;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity_MembersInjector;
import com.welravel.sportnews.common.webview_container.AnalyticsWebViewPresenterFactory;
import com.welravel.sportnews.common.webview_container.AndroidWebViewPresenter;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.common.webview_container.WebViewActivity_MembersInjector;
import com.welravel.sportnews.common.webview_container.WebViewCallbacks;
import com.welravel.sportnews.common.webview_container.WebViewFragment;
import com.welravel.sportnews.common.webview_container.WebViewFragment_MembersInjector;
import com.welravel.sportnews.common.webview_container.WebViewView;
import com.welravel.sportnews.common.webview_container.di.HostFactory;
import com.welravel.sportnews.common.webview_container.di.WebViewFactory;
import com.welravel.sportnews.common.webview_container.di.WebViewFragmentListener;
import com.welravel.sportnews.common.webview_container.di.WebViewModule;
import com.welravel.sportnews.feature.about_menu.AboutActivity;
import com.welravel.sportnews.feature.about_menu.AboutActivityMembersInjector;
import com.welravel.sportnews.feature.about_menu.AboutMenuFragment;
import com.welravel.sportnews.feature.about_menu.AboutMenuMembersInjector;
import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.ArticleListActivityMembersInjector;
import com.welravel.sportnews.feature.article_list.ArticleListFragment;
import com.welravel.sportnews.feature.article_list.ArticleListFragment_MembersInjector;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleTileRenderer;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.article_list.ArticleViewHolderFactory_Factory;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.StreamLauncher;
import com.welravel.sportnews.feature.article_list.ViewTypeDelegate;
import com.welravel.sportnews.feature.article_list.adapter.AdPlacer;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter2;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListPresenter3;
import com.welravel.sportnews.feature.article_list.adapter.BelnoVikFixtureManager;
import com.welravel.sportnews.feature.article_list.adapter.LiveFixtureEnricher;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewContract;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragmentMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewPresenter;
import com.welravel.sportnews.feature.article_list.article_web_view.DeepLinkHandler;
import com.welravel.sportnews.feature.article_list.article_web_view.FixtureNotificationHelper;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchNotificationDialog;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivityMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.WebViewMembersInjector;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewComponent;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewNetworkModule;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewProvideViewFactory;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.BoundViewFactory;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.RequesterFactory;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializers;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializersFactory;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializer;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializerFactory;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.article_list.di.ArticleCardFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListInteractorFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListPresenterFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListPresenterFactory2;
import com.welravel.sportnews.feature.article_list.di.ArticleListRouterFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleListSubModule;
import com.welravel.sportnews.feature.article_list.di.ArticleRendererFactory;
import com.welravel.sportnews.feature.article_list.di.ArticleRepositoryFactory;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexDelegateFactory;
import com.welravel.sportnews.feature.article_list.di.ConfigIndexFactory2;
import com.welravel.sportnews.feature.article_list.di.FragmentInjector;
import com.welravel.sportnews.feature.article_list.di.HeaderTileFactory;
import com.welravel.sportnews.feature.article_list.di.ListAdapterFactory;
import com.welravel.sportnews.feature.article_list.di.ListParamsFactory;
import com.welravel.sportnews.feature.article_list.di.LiveScoreFactory;
import com.welravel.sportnews.feature.article_list.di.NavigationConfigFactory;
import com.welravel.sportnews.feature.article_list.di.NavigationElementFactory;
import com.welravel.sportnews.feature.article_list.di.RecycledViewPoolFactory;
import com.welravel.sportnews.feature.article_list.di.ThemeFactory;
import com.welravel.sportnews.feature.article_list.di.UiComponentFactory;
import com.welravel.sportnews.feature.article_list.di.VideoTileFactory;
import com.welravel.sportnews.feature.article_list.di.ViewModelFactory;
import com.welravel.sportnews.feature.article_list.di.ViewTypeMapFactory;
import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer;
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializerFactory;
import com.welravel.sportnews.feature.fixtures.FixtureFragment;
import com.welravel.sportnews.feature.fixtures.FixtureFragment_MembersInjector;
import com.welravel.sportnews.feature.fixtures.FixtureListView;
import com.welravel.sportnews.feature.fixtures.FixtureTagManager;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.fixtures.FixturesActivityInjector;
import com.welravel.sportnews.feature.fixtures.FixturesAdapter;
import com.welravel.sportnews.feature.fixtures.FixturesContainerFragment;
import com.welravel.sportnews.feature.fixtures.FixturesContainerFragment_MembersInjector;
import com.welravel.sportnews.feature.fixtures.FixturesContainerPresenter;
import com.welravel.sportnews.feature.fixtures.FixturesContainerView;
import com.welravel.sportnews.feature.fixtures.FixturesView;
import com.welravel.sportnews.feature.fixtures.api.FixturesService;
import com.welravel.sportnews.feature.fixtures.b0.ActivityFactory;
import com.welravel.sportnews.feature.fixtures.b0.CompetitionListFactory;
import com.welravel.sportnews.feature.fixtures.b0.FixtureFragmentInjector;
import com.welravel.sportnews.feature.fixtures.b0.FixturesContainerFactory;
import com.welravel.sportnews.feature.fixtures.b0.FixturesContainerInjector;
import com.welravel.sportnews.feature.fixtures.b0.FixturesModelFactory;
import com.welravel.sportnews.feature.fixtures.b0.FixturesModuleImpl;
import com.welravel.sportnews.feature.fixtures.b0.FixturesParams;
import com.welravel.sportnews.feature.fixtures.b0.FixturesViewFactory;
import com.welravel.sportnews.feature.fixtures.b0.FixturesViewProviderFactory;
import com.welravel.sportnews.feature.fixtures.b0.IdListFactory;
import com.welravel.sportnews.feature.fixtures.b0.LabelFactory;
import com.welravel.sportnews.feature.fixtures.b0.PresenterNavigatorFactory;
import com.welravel.sportnews.feature.fixtures.b0.RoundIdListFactory;
import com.welravel.sportnews.feature.fixtures.b0.SportFactory;
import com.welravel.sportnews.feature.fixtures.b0.TeamIdListFactory;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.home.MainActivityMembersInjector;
import com.welravel.sportnews.feature.java_script.BrightcoveJavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.feature.java_script.JavascriptVideoHandler;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeEnable;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoClicked;
import com.welravel.sportnews.feature.java_script.js_Interfaces.WebBridgeVideoLoaded;
import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import com.welravel.sportnews.feature.live_score.LiveScoreView;
import com.welravel.sportnews.feature.live_score.LiveScoreViewMembersInjector;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.sportnews.feature.login.FollowedTeamsManager_Factory;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.login.LogInActivityMembersInjector;
import com.welravel.sportnews.feature.login.LogInPresenter;
import com.welravel.sportnews.feature.login.LogInPresenterImpl;
import com.welravel.sportnews.feature.login.LogInPresenterImpl_Factory;
import com.welravel.sportnews.feature.login.LogInView;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.SubscriptionManager;
import com.welravel.sportnews.feature.login.data.api.LoginRepository;
import com.welravel.sportnews.feature.login.di.LogInActivityInjector;
import com.welravel.sportnews.feature.login.di.LoginContextFactory;
import com.welravel.sportnews.feature.login.di.LoginDelegateFactory;
import com.welravel.sportnews.feature.login.di.LoginManagerFactory;
import com.welravel.sportnews.feature.login.data.api.LoginService;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity_MembersInjector;
import com.welravel.sportnews.feature.match_play.MatchPlayAdapter;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivity;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivityMembersInjector;
import com.welravel.sportnews.feature.match_play.MatchPlayPresenter;
import com.welravel.sportnews.feature.match_play.api.MatchPlayApi;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayAdapterProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayContainerInjector;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayKeyProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayModule;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayNavigationProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayPresenterProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayUiProvider;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayViewHolderFactoriesProvider;
import com.welravel.sportnews.feature.my_teams.ManageTeamsSnackbarPresenter;
import com.welravel.sportnews.feature.my_teams.MyTeamsActivity;
import com.welravel.sportnews.feature.my_teams.MyTeamsActivityMembersInjector;
import com.welravel.sportnews.feature.my_teams.MyTeamsAdapter;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragmentMembersInjector;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticlesPresenter;
import com.welravel.sportnews.feature.my_teams.MyTeamsFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsFragmentMembersInjector;
import com.welravel.sportnews.feature.my_teams.MyTeamsPresenter2;
import com.welravel.sportnews.feature.my_teams.TeamsBasketArticlesLoader;
import com.welravel.sportnews.feature.my_teams.ViewActionTracker;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.di.AdapterFactory;
import com.welravel.sportnews.feature.my_teams.di.FollowedItemsFactory;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsPresenterFactory;
import com.welravel.sportnews.feature.my_teams.di.ViewFactory;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivityMembersInjector;
import com.welravel.sportnews.feature.news_pager.NewsPagerFragment;
import com.welravel.sportnews.feature.news_pager.NewsPagerFragmentMembersInjector;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenter;
import com.welravel.sportnews.feature.news_pager.NewsPagerPresenterImpl;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerFragmentInjector;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerModule;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerParentFactory;
import com.welravel.sportnews.feature.news_pager.di.PagesProviderFactory;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver_MembersInjector;
import com.welravel.sportnews.feature.onboarding.OnboardingActivity;
import com.welravel.sportnews.feature.onboarding.OnboardingActivity_MembersInjector;
import com.welravel.sportnews.feature.onboarding.OnboardingLoginHelper;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingInjector;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingModule;
import com.welravel.sportnews.feature.preferences.NotificationsFragment;
import com.welravel.sportnews.feature.preferences.NotificationsFragmentMembersInjector;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.feature.preferences.PreferencesActivityMembersInjector;
import com.welravel.sportnews.feature.preferences.notifications.NotificationItemsBuilder;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity_MembersInjector;
import com.welravel.sportnews.feature.sap_articles.ArticleFragment;
import com.welravel.sportnews.feature.sap_articles.ArticleLoadCallback;
import com.welravel.sportnews.feature.sap_articles.ArticleView;
import com.welravel.sportnews.feature.sap_articles.SapArticles_MembersInjector;
import com.welravel.sportnews.feature.sap_articles.api.ArticleApi;
import com.welravel.sportnews.feature.sap_articles.callbacks.ArticleListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.FullscreenImageListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideArticlesApiFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideGsonFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideHostFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvidePresenterFactory;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule_ProvideViewTypesFactory;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageFragment;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImages_MembersInjector;
import com.welravel.sportnews.feature.schedules.ScheduleAdapter;
import com.welravel.sportnews.feature.schedules.SchedulesFragment;
import com.welravel.sportnews.feature.schedules.SchedulesFragment_MembersInjector;
import com.welravel.sportnews.feature.schedules.SchedulesPresenter;
import com.welravel.sportnews.feature.schedules.SchedulesPresenterImpl;
import com.welravel.sportnews.feature.schedules.api.ScheduleApi;
import com.welravel.sportnews.feature.schedules.di.ScheduleLoaderFactory;
import com.welravel.sportnews.feature.schedules.di.SchedulesAdapterFactory;
import com.welravel.sportnews.feature.schedules.di.SchedulesFragmentInjector;
import com.welravel.sportnews.feature.schedules.di.SchedulesModule;
import com.welravel.sportnews.feature.schedules.di.SchedulesViewFactory;
import com.welravel.sportnews.feature.schedules.di.SportCodeFactory;
import com.welravel.sportnews.feature.schedules.di.ViewHolderFactoriesFactory;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivityMembersInjector;
import com.welravel.sportnews.feature.splash.SplashBaseActivity;
import com.welravel.sportnews.feature.splash.SplashMembersInjector;
import com.welravel.sportnews.feature.tables.TableFragment;
import com.welravel.sportnews.feature.tables.TableFragmentMembersInjector;
import com.welravel.sportnews.feature.tables.TablePresenter;
import com.welravel.sportnews.feature.tables.TablePresenterImpl;
import com.welravel.sportnews.feature.tables.TableRowAdapter;
import com.welravel.sportnews.feature.tables.TableView;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivity;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivityInjector;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragment;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragmentInjector;
import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.TablesView;
import com.welravel.sportnews.feature.tables.container.presenters.CompetitionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.SessionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.StrokePlayTablesPresenter;
import com.welravel.sportnews.feature.tables.di.ActivityProvider;
import com.welravel.sportnews.feature.tables.di.ContainerModule;
import com.welravel.sportnews.feature.tables.di.ContainerNavigationProvider;
import com.welravel.sportnews.feature.tables.di.ContainerPagesProvider;
import com.welravel.sportnews.feature.tables.di.ContainerTitleProvider;
import com.welravel.sportnews.feature.tables.di.ContainerViewProvider;
import com.welravel.sportnews.feature.tables.di.LayoutMapProvider;
import com.welravel.sportnews.feature.tables.di.TableFragmentInjector;
import com.welravel.sportnews.feature.tables.di.TableIdProvider;
import com.welravel.sportnews.feature.tables.di.TablesAdapterProvider;
import com.welravel.sportnews.feature.tables.di.TablesContainerInjector;
import com.welravel.sportnews.feature.tables.di.TablesModelProvider;
import com.welravel.sportnews.feature.tables.di.TablesModule;
import com.welravel.sportnews.feature.tables.di.TablesRepositoryProvider;
import com.welravel.sportnews.feature.tables.di.TablesViewProvider;
import com.welravel.sportnews.feature.tables.di.UiControllerProvider;
import com.welravel.sportnews.feature.tables.di.ViewHoldersProvider;
import com.welravel.sportnews.feature.tables.requests.api.F1SessionsApi;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.feature.ticket.SkyTicketActivityInjector;
import com.welravel.sportnews.feature.video.AdUrlBuilder;
import com.welravel.sportnews.feature.video.AdsManager;
import com.welravel.sportnews.feature.video.ConfigObjectFactory;
import com.welravel.sportnews.feature.video.DialogHelper;
import com.welravel.sportnews.feature.video.PlaybackPresenter;
import com.welravel.sportnews.feature.video.PlayerPresenterFactory;
import com.welravel.sportnews.feature.video.SingletonFactory;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.feature.video.VideoActivity_MembersInjector;
import com.welravel.sportnews.feature.video.VideoAnalyticsLogger;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video.VideoErrorHandler;
import com.welravel.sportnews.feature.video.VideoLoginRouter;
import com.welravel.sportnews.feature.video.VideoPresenter;
import com.welravel.sportnews.feature.video.VideoTokenErrorHandler;
import com.welravel.sportnews.feature.video.di.ExtrasProvider;
import com.welravel.sportnews.feature.video.di.PlayerProvider;
import com.welravel.sportnews.feature.video.di.PlayerViewProvider;
import com.welravel.sportnews.feature.video.di.ScreenProvider;
import com.welravel.sportnews.feature.video.di.VideoActivityInjector;
import com.welravel.sportnews.feature.video.observers.CompositePlayerObserverFactory;
import com.welravel.sportnews.feature.video.observers.CrashlyticsPlayerObserver;
import com.welravel.sportnews.feature.video.observers.CrashlyticsPlayerObserverFactory;
import com.welravel.sportnews.feature.video.observers.PlayerObserverGroup;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsInterface;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserver;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsObserverFactory;
import com.welravel.sportnews.feature.video_list.DEVideoListAdapter;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.welravel.sportnews.feature.video_list.PackageWarningResolver;
import com.welravel.sportnews.feature.video_list.VideoListActivity;
import com.welravel.sportnews.feature.video_list.VideoListActivity_MembersInjector;
import com.welravel.sportnews.feature.video_list.VideoListFragment;
import com.welravel.sportnews.feature.video_list.VideoListFragment_MembersInjector;
import com.welravel.sportnews.feature.video_list.VideoListPresenterImpl2;
import com.welravel.sportnews.feature.video_list.VideoListPresenter_Factory;
import com.welravel.sportnews.feature.video_list.VideoListRefreshable;
import com.welravel.sportnews.feature.video_list.WarningResolverFactory;
import com.welravel.sportnews.feature.video_list.api.VideoListRepository;
import com.welravel.sportnews.feature.video_list.api.VideoListRepositoryFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideAdapterDelegatesFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideApiServiceFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideInteractorFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideNavigatorFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvidePresenterFactory;
import com.welravel.sportnews.feature.video_list.injection.ProvideVideoListViewFactory;
import com.welravel.sportnews.feature.video_list.injection.VideoListComponent;
import com.welravel.sportnews.feature.video_list.injection.VideoListModule;
import com.welravel.sportnews.navigation.BaseViewPagerFragment;
import com.welravel.sportnews.navigation.BaseViewPagerFragment_MembersInjector;
import com.welravel.sportnews.navigation.NavigationRegistrar;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.AppVersionProvider;
import com.welravel.sportnews.utils.ArticleMapper;
import com.welravel.sportnews.utils.ContextFactory;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.welravel.sportnews.utils.ShareReceiverInjector;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.welravel.ui.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import navigation.injection.CoordinatorProvider;
import navigation.injection.NavigationCoordinatorFactory;
import okhttp3.OkHttpClient;

// Dagger component that wires the application's dependency graph.
/**
 * Dagger component implementation that wires the app's dependencies and subcomponents: it owns the
 * app-level providers, injects the app's activities, fragments, views and receivers, and its inner
 * classes build the per-screen injectors (subcomponents) for each feature, which read those
 * providers through AppComponent.this. Many values come from the required CommonComponent rather
 * than from modules; each one is fetched through Preconditions.checkNotNull, so a null fails with a
 * NullPointerException at injection time rather than later, when the injected field is used.
 * Providers sit in mutable fields and modules in final ones. The inner injector classes are
 * non-static, so each one keeps this component reachable for as long as it is held.
 */
public final class AppComponent implements FlavourComponent {
    /**
     * The parent component and the modules are fixed for the component's lifetime. Module fields
     * are final, so the builder must supply them all before any injection method can run. The
     * private helpers pass them to static factory methods on every call, so nothing those
     * factories return is cached by this class.
     */
    private final CommonComponent appComponent;
    /**
     * Kept after construction because several injectors call
     * UtilsFactory.proxyProvideUtils(utilsModule) at injection time. That path asks the module
     * directly on each call and is separate from appUtils2Provider, which wraps the same module in
     * a factory. A change to how AppUtils2 is shared therefore has to cover both paths.
     */
    private final UtilsModule utilsModule;
    /**
     * Read only by injectMainActivity, which asks LocationManagerFactory for a location manager
     * from this module on each injection. No provider field wraps it, so nothing here caches the
     * result.
     */
    private final LocationModule locationModule;
    /**
     * Read by injectMainActivity and by MyTeamsActivityComponent. Each calls
     * NavigationCoordinatorFactory.provideNavigationCoordinator at injection time, so each
     * injection gets whatever that call returns at that moment.
     */
    private final CoordinatorProvider coordinatorProvider;
    /**
     * Besides feeding the video factories in initialize, this field is read at call time by
     * createVideoNavigator and by the two web-view injectors. Those injectors ask
     * DataSourceFactory for a video origin resolver directly rather than going through
     * videoOriginResolverProvider.
     */
    private final VideoModule2 videoModule2;
    /**
     * Inside initialize a parameter of the same name shadows this field. The field itself is read
     * only by createVideoPresenter, which hands it to VideoKitProviderFactory together with the
     * config and the video objects.
     */
    private final ApplicationModule applicationModule;
    /**
     * Read only by createFirebaseAnalytics and createAnalyticsTracker, and the latter runs only
     * when a VideoActivity is injected. It is a different type from the AnalyticsModule that the
     * builder's setApplicationModule accepts.
     */
    private final app.analytics.di.AnalyticsModule appAnalyticsModule;
    /**
     * The constructor stores the same object it passes to initialize. There a parameter of this
     * name shadows the field, and the lambdas and method references built in initialize capture
     * that parameter, so both names refer to one factory.
     */
    private final BririRioFactory bririRioFactory;
    /**
     * Read only by createDeepLinkHandler, which builds the notification deep-link handler used
     * when a NotificationsIntentReceiver is injected.
     */
    private final DeepLinkNotificationFactory deepLinkNotificationFactory;

    /**
     * These provider fields are not final and are not assigned where they are declared, so each
     * one is null until initialize assigns it. Every inject or get method that reads one throws
     * NullPointerException from get() if it runs before that assignment. Nested components copy
     * them when they are built, so no nested component may be created before the constructor
     * returns.
     */
    private Provider<Context> contextProvider;
    /**
     * Scoped. baseSportAnalyticsProvider reads it during its first build and MainActivity
     * injection reads it directly, so both see the same instance.
     */
    private Provider<NavigationAnalytics> navigationAnalyticsProvider;
    /**
     * Unscoped adapter over CommonComponent.getEventBus(). Factories take this provider, while
     * most injectors call getEventBus() inline. Both reach the same getter, so they agree only as
     * far as CommonComponent returns one bus.
     */
    private Provider<EventBusWrapper> eventBusProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<TypefaceCache> typefaceCacheProvider;
    private Provider<AppUtils2> appUtils2Provider;
    private Provider<NavigationViews> navigationViewsProvider;
    /**
     * Scoped Gson built from the network module. SapArticlesComponent declares its own field with
     * this name, so inside that class an unqualified gsonProvider means the article module's Gson
     * rather than this one.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Scoped. Its factory reads preferences, navigation views and Gson. The my-teams screens,
     * notification settings, navigation registrar and sport analytics all read this single
     * instance.
     */
    private Provider<FlavourUserTeams> flavourUserTeamsProvider;
    private Provider<SubscriptionManager> subscriptionManagerProvider;
    private Provider<PushNotificationManager> pushNotificationManagerProvider;
    private Provider<JwtLoginSession> loginSessionProvider;
    private Provider<BaseSportAnalytics> baseSportAnalyticsProvider;
    private Provider<Tracker2> tracker2Provider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<NavigationRouter> navigationRouterProvider;
    private Provider<EventManager> eventManagerProvider;
    /**
     * Despite the field type, initialize assigns a lambda that returns a new ConnectivityUtils,
     * which compiles only because ConnectivityUtils is a CacheDirectoryProvider. Each get() builds
     * a new object, so the caching client and the network client each hold their own.
     */
    private Provider<CacheDirectoryProvider> cacheDirectoryProvider;
    private Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider;
    private Provider<CachingClient> cachingClientProvider;
    private Provider<VideoTokenApi> videoTokenApiProvider;
    private Provider<VideoAnalyticsInterface> videoAnalyticsInterfaceProvider;
    private Provider<VideoAnalyticsObserver> videoAnalyticsObserverProvider;
    private Provider<CrashlyticsPlayerObserver> crashlyticsPlayerObserverProvider;
    private Provider<PlayerObserverGroup> playerObserverGroupProvider;
    private Provider<AnalyticsEventHandler> analyticsEventHandlerProvider;
    private Provider<LifecycleEventHandler> lifecycleEventHandlerProvider;
    private Provider<ConfigResourceLoader> configResourceLoaderProvider;
    private Provider<Config> configProvider;
    private Provider<NetworkClient> networkClientProvider;
    private Provider<NoCacheInterceptor> noCacheInterceptorProvider;
    private Provider<LanguageInterceptor> languageInterceptorProvider;
    private Provider<TerritoryHeaderInterceptor> territoryHeaderInterceptorProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<ConfigInterface> configInterfaceProvider;
    private Provider<ConfigFetcher> configFetcherProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<OptInFlow> optInFlowProvider;
    private Provider<ActivityLifecycleTracker> activityLifecycleTrackerProvider;
    private Provider<CrashReportingSettings> crashReportingSettingsProvider;
    /**
     * Same type as connectivityCheckerProvider but a different source. This one asks
     * CommonComponent on every get(), while connectivityCheckerProvider is a scoped instance from
     * the sport news module. Only dialogHelperProvider reads this field. The flavour splash and
     * video activities call getConnectivityChecker() inline, so they also see the CommonComponent
     * checker.
     */
    private Provider<ConnectivityChecker> networkStatusCheckerProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    /**
     * Scoped checker from the sport news module. Presenters, fragments and the score table read
     * this one, not the CommonComponent checker, so swapping the two fields changes which object a
     * screen asks about connectivity.
     */
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<DateHelper> dateHelperProvider;
    private Provider<ArticleService> articleServiceProvider;
    private Provider<ArticleItemDeserializer> articleItemDeserializerProvider;
    private Provider<MyTeamsApi> myTeamsApiProvider;
    private Provider<LorreBexItemDeserializer> lorreBexItemDeserializerProvider;
    private Provider<BririRioArticleDeserializer> bririRioArticleDeserializerProvider;
    private Provider<BririRioFormatter> bririRioFormatterProvider;
    private Provider<BelnoVikItemDeserializer> belnoVikItemDeserializerProvider;
    private Provider<VideoOriginResolver> videoOriginResolverProvider;
    private Provider<VideoDeserializer> videoDeserializerProvider;
    private Provider<ArticleItemDeserializers> articleItemDeserializersProvider;
    private Provider<ConfigIndexDeserializer> configIndexDeserializerProvider;
    private Provider<ArticleListToConfigIndexDeserializer> articleListToConfigIndexDeserializerProvider;
    private Provider<ConfigIndexApi> configIndexApiProvider;
    private Provider<AppUtils> appUtilsProvider;
    private Provider<GlideRequests> glideRequestsProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<GoogleAdsConsent> googleAdsConsentProvider;
    private Provider<ConsentManager> consentManagerProvider;
    private Provider<ConsentChecker> consentCheckerProvider;
    private Provider<PackageWarningResolver> packageWarningResolverProvider;
    private Provider<AdRequestFactory> adRequestFactoryProvider;
    private Provider<VideoTokenManager> videoTokenManagerProvider;
    private Provider<EntitlementChecker> entitlementCheckerProvider;
    private Provider<BridgeVideoPlugin> bridgeVideoPluginProvider;
    private Provider<AdUrlBuilder> adUrlBuilderProvider;
    private Provider<AdsManager> adsManagerProvider;
    private Provider<VideoPlaybackController> videoPlaybackControllerProvider;
    private Provider<BririRioThemeUtil> bririRioThemeUtilProvider;
    private Provider<BririRioMapper> bririRioMapperProvider;
    /**
     * Holds the HandlerTaskQueue from CommonComponent despite the field name. Only
     * scoreTableProvider reads it.
     */
    private Provider<HandlerTaskQueue> threadExecutorProvider;
    private Provider<TableApi> tableApiProvider;
    private Provider<ScoreTable> scoreTableProvider;
    private Provider<ArticleMapper> articleMapperProvider;
    /**
     * Unscoped, and only the scoped rating manager reads it. The application injection builds its
     * AppVersionProvider objects through createAppVersionProvider instead, so this field never
     * reaches the application.
     */
    private Provider<AppVersionProvider> appVersionProvider;
    private Provider<RatingManager> ratingManagerProvider;
    private Provider<WebViewClientWrapper> webViewClientWrapperProvider;
    private Provider<F1SessionsApi> f1SessionsApiProvider;
    private Provider<FixturesService> fixturesServiceProvider;
    private Provider<ScheduleApi> scheduleApiProvider;
    private Provider<MatchPlayApi> matchPlayApiProvider;
    /**
     * This field and ioSchedulerProvider share a type and differ only by name, so the compiler
     * cannot catch them being swapped. The only thing that tells them apart is which
     * CommonComponent method each adapter calls; every use site has to pick the field explicitly.
     */
    private Provider<Scheduler> mainSchedulerProvider;
    /**
     * Only SapArticlesComponent reads this field and mainSchedulerProvider. Every other injector
     * calls getMainScheduler() or getIoScheduler() on CommonComponent inline, so in those calls
     * the argument position alone decides which scheduler goes where.
     */
    private Provider<Scheduler> ioSchedulerProvider;
    /**
     * Scoped login service built from the caching client. Only the repository inside
     * LogInActivityComponent reads it, so every login component shares this one service.
     */
    private Provider<LoginService> loginApiProvider;
    /**
     * Holds a method reference to scoreTableProvider, so every get() returns the one scoped
     * ScoreTable. This compiles only because ScoreTable is a TaskScheduler. Only the video list
     * presenter reads it.
     */
    private Provider<TaskScheduler> taskSchedulerProvider;

    /**
     * Private and called only from SportNewsComponentBuilder.build(). Of the 23 arguments, nine
     * are stored in fields for later calls. The rest reach only initialize, where the factories
     * built from them keep the references they need.
     */
    private AppComponent(AnalyticsModule analyticsModuleParam, SportNewsModule sportNewsModuleParam,
            AnalyticsModule2 analyticsModule2Param, LoginModule loginModuleParam,
            ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
            ScoreTableModule scoreTableModuleParam, RatingsModule ratingsModuleParam,
            CoordinatorProvider coordinatorProviderParam, ApiServiceModule apiServiceModuleParam,
            VideoModule videoModuleParam, UtilsModule utilsModuleParam, LocationModule locationModuleParam,
            ArticleItemDeserializerFactory articleItemDeserializerFactoryParam,
            LorreBexFactory lorreBexFactoryParam, ConfigFetcherFactory configFetcherFactoryParam,
            app.analytics.di.AnalyticsModule appAnalyticsModuleParam, BelnoVikFactory belnoVikFactoryParam,
            BririRioFactory bririRioFactoryParam, InterceptorModule interceptorModuleParam,
            VideoModule2 videoModule2Param, DeepLinkNotificationFactory deepLinkNotificationFactoryParam,
            CommonComponent commonComponent) {
        // The field named appComponent holds the CommonComponent. Every appComponent.getX() call
        // in this class, including those reached through AppComponent.this in inner classes,
        // therefore asks the parent component.
        this.appComponent = commonComponent;
        this.utilsModule = utilsModuleParam;
        this.coordinatorProvider = coordinatorProviderParam;
        this.videoModule2 = videoModule2Param;
        this.locationModule = locationModuleParam;
        this.deepLinkNotificationFactory = deepLinkNotificationFactoryParam;
        this.bririRioFactory = bririRioFactoryParam;
        this.appAnalyticsModule = appAnalyticsModuleParam;
        this.applicationModule = applicationModuleParam;
        // initialize reads only its parameters, so the field stores above do not feed it.
        // coordinatorProvider, locationModule, appAnalyticsModule and deepLinkNotificationFactory
        // are not passed in; they are read later by inject and create methods.
        initialize(analyticsModuleParam, sportNewsModuleParam, analyticsModule2Param, loginModuleParam,
                applicationModuleParam, networkModuleParam, scoreTableModuleParam, ratingsModuleParam,
                apiServiceModuleParam, videoModuleParam, utilsModuleParam, articleItemDeserializerFactoryParam,
                lorreBexFactoryParam, configFetcherFactoryParam, belnoVikFactoryParam, bririRioFactoryParam,
                interceptorModuleParam, videoModule2Param, commonComponent);
    }

    /**
     * Each call returns a separate builder. Each component built from one keeps its own
     * DoubleCheck-cached instances, so two components never share a scoped object even when they
     * share module objects.
     */
    public static SportNewsComponentBuilder builder() {
        return new SportNewsComponentBuilder();
    }

    /**
     * Fills all provider fields in one pass. Each create call receives field values as they are at
     * that moment, so a field read above its own assignment would hand null to the factory. Moving
     * a line needs a check that every provider it passes is assigned higher up.
     */
    private void initialize(AnalyticsModule analyticsModule, SportNewsModule sportNewsModule,
            AnalyticsModule2 analyticsModule2, LoginModule loginModule, ApplicationModule applicationModule,
            NetworkModule networkModule, ScoreTableModule scoreTableModule, RatingsModule ratingsModule,
            ApiServiceModule apiServiceModule, VideoModule videoModule, UtilsModule utilsModule,
            ArticleItemDeserializerFactory articleItemDeserializerFactory, LorreBexFactory lorreBexFactory,
            ConfigFetcherFactory configFetcherFactory, BelnoVikFactory belnoVikFactory,
            BririRioFactory bririRioFactory, InterceptorModule interceptorModule, VideoModule2 videoModule2,
            CommonComponent commonComponent) {
        // Context is assigned first because the analytics, deserializer, ratings, connectivity and
        // app-utils factories below all take contextProvider.
        contextProvider = new ContextProvider(commonComponent);
        // Scoped from analyticsModule2 with no other inputs. It must stay above
        // baseSportAnalyticsProvider, which takes it.
        navigationAnalyticsProvider = DoubleCheck.provider(FlavourSettingsFactory.create(analyticsModule2));
        // These three adapters need only the CommonComponent and are unscoped: each get() asks it
        // again. The navigation views, user teams, login and analytics factories below take them,
        // so they stay near the top.
        eventBusProvider = new EventBusProvider(commonComponent);
        appPreferencesProvider = new AppPreferencesProvider(commonComponent);
        typefaceCacheProvider = new TypefaceCacheProvider(commonComponent);
        // Unscoped factory over the utils module. Every UtilsFactory.proxyProvideUtils call
        // elsewhere in this class is another path to the same module, so nothing in this class
        // makes all AppUtils2 users share one instance.
        appUtils2Provider = UtilsFactory.create(utilsModule);
        // DoubleCheck.provider memoizes: the first get() builds the object under a lock, and every
        // later get() returns that same instance for the life of this component. Unwrapped
        // providers such as appUtils2Provider run their factory on every get(). A scoped consumer
        // like the navigation views therefore keeps whichever AppUtils2 it received when it was
        // first built.
        navigationViewsProvider = DoubleCheck.provider(NavigationProvidesFactory.create(sportNewsModule,
                typefaceCacheProvider, appUtils2Provider));
        // Scoped Gson. User teams, the article item deserializer, the video list API, the
        // JavaScript video handlers, the notification router and every FollowedTeamsManager read
        // this same instance.
        gsonProvider = DoubleCheck.provider(FactoryProvidesFactory.create(networkModule));
        // Takes navigationViewsProvider, so it must stay below that assignment. Being scoped, it
        // keeps the navigation views and Gson from its first build.
        flavourUserTeamsProvider = DoubleCheck.provider(FlavourUserTeamsProvidesFactory.create(loginModule,
                appPreferencesProvider, navigationViewsProvider, gsonProvider));
        // Scoped, and read directly by createVideoLauncher, the warning resolvers and the login
        // presenter, so all of them share one subscription manager.
        subscriptionManagerProvider = DoubleCheck.provider(LoginPresenterProvidesFactory.create(loginModule,
                appPreferencesProvider));
        // Scoped, with only preferences as input. The login session, fixture tag managers,
        // notification screens and several injectors share this instance.
        pushNotificationManagerProvider = DoubleCheck.provider(PushNotificationProvidesFactory.create(
                applicationModule, appPreferencesProvider));
        // Scoped and placed after the stores it reads. Analytics, video launch, navigation, the
        // token manager and the warning resolver all take this one instance.
        loginSessionProvider = DoubleCheck.provider(LoginProvidesFactory.create(loginModule,
                appPreferencesProvider, subscriptionManagerProvider, pushNotificationManagerProvider));
        // Takes context, navigation analytics, event bus, user teams and login session, so it
        // cannot move above any of those assignments.
        baseSportAnalyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(analyticsModule2,
                contextProvider, navigationAnalyticsProvider, eventBusProvider, flavourUserTeamsProvider,
                loginSessionProvider));
        // Scoped tracker over context and event bus. The app initializer, the article web-view
        // presenter and the web-view presenter factory read it.
        tracker2Provider = DoubleCheck.provider(ContextTrackerFactory.create(analyticsModule, contextProvider,
                eventBusProvider));
        // Scoped; takes the sport analytics and the tracker, so both must already be assigned.
        appInitializerProvider = DoubleCheck.provider(ApplicationProviderFactory.create(applicationModule,
                baseSportAnalyticsProvider, tracker2Provider));
        // Scoped router with no inputs besides the module, so its position only has to be above
        // its first reader.
        navigationRouterProvider = DoubleCheck.provider(NavigationRouterProvidesFactory.create(sportNewsModule));
        // One EventManager per component. Both the unscoped video analytics interface and the
        // scoped analytics observer take this provider, so they share the same instance.
        eventManagerProvider = DoubleCheck.provider(EventManager::new);
        // The lambda captures this component and reads contextProvider at each get(), not at
        // assignment. It returns a new object every time.
        cacheDirectoryProvider = () -> new ConnectivityUtils(contextProvider.get());
        // Unscoped. Each get() builds an interceptor over the singleton header copier, and the
        // caching client and the network client each take their own.
        cachePolicyInterceptorProvider = CachePolicyInterceptorFactory.create(HeaderCopierProvider.getInstance());
        // Unscoped. Only the scoped video token API and login API read it, and each keeps the
        // client from its own first build, so the two APIs hold different CachingClient objects.
        cachingClientProvider = CachingClientFactory.create(cacheDirectoryProvider, cachePolicyInterceptorProvider);
        // The video token API and the login API are built from cachingClientProvider, whose only
        // inputs are the cache directory and the cache-policy interceptor. They do not take
        // httpClientProvider, so the no-cache, language and territory interceptors wired into that
        // client are not among their inputs.
        videoTokenApiProvider = DoubleCheck.provider(TeamStatsFactory.create(networkModule, cachingClientProvider));
        // Unscoped, but every instance it builds takes the one scoped EventManager. Only the
        // scoped analytics observer below reads it.
        videoAnalyticsInterfaceProvider = ObserversProvidesFactory.create(videoModule2, eventManagerProvider);
        videoAnalyticsObserverProvider = DoubleCheck.provider(VideoAnalyticsObserverFactory.create(
                eventManagerProvider, videoAnalyticsInterfaceProvider));
        // Unscoped crash-reporting player observer built over a SingletonFactory instance. Only
        // the scoped observer group reads it.
        crashlyticsPlayerObserverProvider = CrashlyticsPlayerObserverFactory.create(SingletonFactory.create());
        // Scoped group. Its second observer comes from an unscoped factory, so the group keeps
        // whichever instance it received at first build. It shares the scoped analytics observer
        // with videoPlaybackControllerProvider and createVideoPresenter.
        playerObserverGroupProvider = DoubleCheck.provider(CompositePlayerObserverFactory.create(
                videoAnalyticsObserverProvider, crashlyticsPlayerObserverProvider));
        // Scoped. It takes the same three inputs as lifecycleEventHandlerProvider but comes from a
        // different factory. The application and privacy injections read it.
        analyticsEventHandlerProvider = DoubleCheck.provider(ContextAnalyticsFactory.create(analyticsModule,
                contextProvider, eventBusProvider));
        // Scoped. Read by the application injection, the analytics activity plugin and the privacy
        // screen.
        lifecycleEventHandlerProvider = DoubleCheck.provider(AnalyticsProviderFactory.create(analyticsModule,
                contextProvider, eventBusProvider));
        // Unscoped loader over context. Only configFetcherProvider reads it.
        configResourceLoaderProvider = ConfigResourceLoader_Factory.create(contextProvider);
        configProvider = new ConfigProvider(commonComponent);
        // Unscoped and read only by the scoped httpClientProvider, which builds it once. That
        // build pulls a new ConnectivityUtils from cacheDirectoryProvider and adds the singleton
        // auth interceptor.
        networkClientProvider = NetworkClientFactory.create(cacheDirectoryProvider, cachePolicyInterceptorProvider,
                AuthInterceptorFactory.getInstance());
        // The three interceptors below are unscoped, but each is read only by httpClientProvider,
        // so one of each ends up in the shared client.
        noCacheInterceptorProvider = ProfileProviderFactory.create(interceptorModule);
        languageInterceptorProvider = LoginProviderFactory.create(interceptorModule);
        territoryHeaderInterceptorProvider = SessionProviderFactory.create(interceptorModule);
        // One scoped client is shared by every service built from httpClientProvider below:
        // config, article, my-teams, tables, F1 sessions, fixtures, schedules, match-play and the
        // config index. Because the client is scoped, these services all get the interceptors from
        // that single build rather than a set per service.
        httpClientProvider = DoubleCheck.provider(ScheduleFactory.create(networkModule, networkClientProvider,
                noCacheInterceptorProvider, languageInterceptorProvider, territoryHeaderInterceptorProvider));
        // Scoped config service on the shared client. Only configFetcherProvider reads it.
        configInterfaceProvider = DoubleCheck.provider(ConfigProviderFactory.create(apiServiceModule,
                httpClientProvider));
        // Unscoped. The scoped optInFlowProvider below keeps the fetcher it received at first
        // build, and any other consumer would get a separate one.
        configFetcherProvider = ConfigFactory.create(configFetcherFactory, configResourceLoaderProvider,
                configProvider, configInterfaceProvider);
        // Only optInFlowProvider reads this adapter. The activity injectors call
        // getSchedulerProvider() inline instead.
        schedulerProviderProvider = new SchedulerProviderProvider(commonComponent);
        // Scoped. The application, both splash injectors, the main activity, the about menu and
        // the article list fragments all receive this one OptInFlow.
        optInFlowProvider = DoubleCheck.provider(ConfigProvidesFactory.create(applicationModule,
                appPreferencesProvider, configFetcherProvider, schedulerProviderProvider));
        // Scoped. Only the application injection reads it.
        activityLifecycleTrackerProvider = DoubleCheck.provider(ContextProvidesFactory.create(applicationModule,
                contextProvider));
        // Scoped. Read by the application injection and the privacy screen.
        crashReportingSettingsProvider = DoubleCheck.provider(InteractorProvidesFactory.create(sportNewsModule,
                appPreferencesProvider));
        networkStatusCheckerProvider = new ConnectivityCheckerProvider(commonComponent);
        // Scoped. It takes networkStatusCheckerProvider, not connectivityCheckerProvider, so the
        // dialog helper uses the CommonComponent checker. The video activity and
        // createVideoTokenErrorHandler read this instance.
        dialogHelperProvider = DoubleCheck.provider(VideoPlayerProvidesFactory.create(videoModule,
                typefaceCacheProvider, appUtils2Provider, networkStatusCheckerProvider));
        connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerProvidesFactory.create(
                sportNewsModule, contextProvider));
        // Scoped. Live score, schedules, tables, fixtures, the list adapters and the list
        // presenters all format through this one DateHelper.
        dateHelperProvider = DoubleCheck.provider(DateHelperProvidesFactory.create(sportNewsModule));
        // Scoped. The score table, the article web-view presenter, the news pager presenter and
        // the my-teams articles presenter share this service and, through it, the shared HTTP
        // client.
        articleServiceProvider = DoubleCheck.provider(ArticleListProviderFactory.create(apiServiceModule,
                httpClientProvider));
        // Unscoped. Each get() runs the factory with the scoped Gson and the current context. The
        // my-teams API and the combined item deserializers each take it.
        articleItemDeserializerProvider = ProvideArticleItemDeserializerFactory.create(
                articleItemDeserializerFactory, gsonProvider, contextProvider);
        // Scoped, so it keeps the item deserializer from its first build.
        myTeamsApiProvider = DoubleCheck.provider(MyTeamsProviderFactory.create(apiServiceModule,
                httpClientProvider, articleItemDeserializerProvider));
        // The lambda captures the lorreBexFactory parameter and reads the context at each get(),
        // so each call asks the factory for a new deserializer.
        lorreBexItemDeserializerProvider = () -> lorreBexFactory.createItemDeserializer(contextProvider.get());
        // Method references on the factory parameters. Each get() calls the factory method again,
        // and whether that returns a new object is up to the factory.
        bririRioArticleDeserializerProvider = bririRioFactory::createArticleDeserializer;
        bririRioFormatterProvider = bririRioFactory::createFormatter;
        belnoVikItemDeserializerProvider = belnoVikFactory::createItemDeserializer;
        // Unscoped resolver from videoModule2. Only videoDeserializerProvider reads it.
        videoOriginResolverProvider = DataSourceFactory.create(videoModule2);
        // Unscoped. It is read by the combined item deserializers and by the video list presenter,
        // each of which gets its own build.
        videoDeserializerProvider = VideoDeserializerFactory.create(videoModule2, videoOriginResolverProvider,
                configProvider);
        // The item deserializers are unscoped and combine seven deserializer sources, including a
        // BelnoVik util factory created inline. Both index deserializers take them, so they must
        // stay below this line. Behind the scoped configIndexApiProvider, the instances are fixed
        // at that API's first build.
        articleItemDeserializersProvider = ArticleItemDeserializersFactory.create(articleItemDeserializerProvider,
                lorreBexItemDeserializerProvider, bririRioArticleDeserializerProvider, bririRioFormatterProvider,
                BelnoVikUtil::new, belnoVikItemDeserializerProvider, videoDeserializerProvider);
        // Both index deserializers are unscoped and are read only by configIndexApiProvider.
        configIndexDeserializerProvider = ConfigIndexDeserializerFactory.create(articleItemDeserializersProvider);
        articleListToConfigIndexDeserializerProvider = ArticleListToConfigIndexDeserializerFactory.create(
                articleItemDeserializersProvider);
        // Scoped. The article list presenters, the live fixture enricher and each
        // BelnoVikFixtureManager share this API.
        configIndexApiProvider = DoubleCheck.provider(ConfigIndexProvidesFactory.create(networkModule,
                httpClientProvider, configIndexDeserializerProvider, articleListToConfigIndexDeserializerProvider));
        // Unscoped; each get() builds a new AppUtils. createResourceStore builds the same type
        // from CommonComponent.getContext() instead, so that path never touches this field.
        appUtilsProvider = () -> new AppUtils(contextProvider.get());
        glideRequestsProvider = new GlideRequestsProvider(commonComponent);
        // Only consentManagerProvider reads this adapter. createConsentRepository calls
        // getSharedPreferences() inline instead.
        sharedPreferencesProvider = new SharedPreferencesProvider(commonComponent);
        // Both consent providers here are unscoped, and each is given the same inline ConsentUtils
        // factory. Nothing in this component makes them share one ConsentUtils instance.
        googleAdsConsentProvider = GoogleAdsConsentFactory.create(ConsentUtilsFactory.getInstance());
        // consentManagerProvider is not wrapped in DoubleCheck. This component therefore does not
        // make adRequestFactoryProvider, adsManagerProvider and videoPlaybackControllerProvider
        // share one ConsentManager.
        consentManagerProvider = ConsentManager_Factory.create(sharedPreferencesProvider,
                ConsentUtilsFactory.getInstance(), googleAdsConsentProvider, configProvider);
        // Unscoped. The flavour splash activity and the my-teams articles presenter each get a new
        // checker over the preferences.
        consentCheckerProvider = ConsentChecker_Factory.create(appPreferencesProvider);
        // Unscoped. The entitlement checker, the video list presenter and the video carousel
        // presenter factories each get their own resolver over the scoped login session and
        // subscription manager.
        packageWarningResolverProvider = WarningResolverFactory.create(loginSessionProvider,
                subscriptionManagerProvider);
        // Unscoped. Read by videoTokenManagerProvider and the article list banner factory. Each
        // build asks consentManagerProvider, which is also unscoped.
        adRequestFactoryProvider = SourceProviderFactory.create(consentManagerProvider);
        // Provider-based counterpart of createVideoTokenManager. Both paths use the scoped token
        // API and login session and differ only in where the ad request factory comes from.
        videoTokenManagerProvider = VideoTokenManager_Factory.create(videoTokenApiProvider, loginSessionProvider,
                adRequestFactoryProvider, eventBusProvider);
        entitlementCheckerProvider = ItemsFactory.create(packageWarningResolverProvider);
        // Unscoped. The video playback controller and the web-view presenter factory read it, and
        // every build runs the token manager and entitlement checker factories again.
        bridgeVideoPluginProvider = app.video.di.PresenterFactory.create(videoTokenManagerProvider,
                typefaceCacheProvider, appUtils2Provider, entitlementCheckerProvider);
        // Unscoped and read only by adsManagerProvider.
        adUrlBuilderProvider = ConfigObjectFactory.create(configProvider);
        // The ad URL builder is unscoped, so each AdsManager built here can carry its own
        // AdUrlBuilder and ConsentManager.
        adsManagerProvider = PlayerPresenterFactory.create(configProvider, adUrlBuilderProvider,
                consentManagerProvider);
        // The logger and player launcher come from factories created inline, so no other provider
        // shares them. The login session and both observers are the scoped instances.
        videoPlaybackControllerProvider = VideoPlaybackController_Factory.create(configProvider,
                SingletonFactory.create(), PlayerLauncherProvider.create(), bridgeVideoPluginProvider,
                loginSessionProvider, playerObserverGroupProvider, videoAnalyticsObserverProvider,
                adsManagerProvider);
        // Each get() calls createThemeUtil on the factory parameter.
        bririRioThemeUtilProvider = bririRioFactory::createThemeUtil;
        // Calls bririRioThemeUtilProvider.get() inside the lambda, so each mapper is built with
        // its own call to createThemeUtil rather than sharing one theme util.
        bririRioMapperProvider = () -> bririRioFactory.createMapper(bririRioThemeUtilProvider.get());
        threadExecutorProvider = new ThreadExecutorProvider(commonComponent);
        // Scoped. The score table and both table presenters share it.
        tableApiProvider = DoubleCheck.provider(TablesProvidesFactory.create(apiServiceModule, httpClientProvider));
        // Executor, article service, table API, connectivity checker and date helper must all be
        // assigned above. The score table is scoped, so it keeps the executor it was handed at
        // first build.
        scoreTableProvider = DoubleCheck.provider(ScoreTableFactory.create(scoreTableModule, threadExecutorProvider,
                articleServiceProvider, tableApiProvider, connectivityCheckerProvider, dateHelperProvider));
        // The video list schedules its reloads on the same queue as the tables.
        taskSchedulerProvider = scoreTableProvider::get;
        // Scoped. The news pager's my-teams loader and its article list presenter read it.
        articleMapperProvider = DoubleCheck.provider(ArticleMapperProvidesFactory.create(sportNewsModule,
                contextProvider));
        appVersionProvider = ContextFactory.create(contextProvider);
        // appVersionProvider is unscoped, but the scoped rating manager keeps the
        // AppVersionProvider it received at first build.
        ratingManagerProvider = DoubleCheck.provider(RatingsFactory.create(ratingsModule, contextProvider,
                appPreferencesProvider, appVersionProvider));
        // Scoped. The article web-view fragment and the web-view fragment share it.
        webViewClientWrapperProvider = DoubleCheck.provider(WebViewClientWrapperProvidesFactory.create(
                sportNewsModule));
        // The four APIs below are scoped and all built on httpClientProvider. Each one is read
        // only within a single feature area: sessions tables, fixtures, schedules and match play.
        f1SessionsApiProvider = DoubleCheck.provider(TablesAltProvidesFactory.create(apiServiceModule,
                httpClientProvider));
        fixturesServiceProvider = DoubleCheck.provider(FixturesProviderFactory.create(apiServiceModule,
                httpClientProvider));
        scheduleApiProvider = DoubleCheck.provider(SchedulesProvidesFactory.create(apiServiceModule,
                httpClientProvider));
        matchPlayApiProvider = DoubleCheck.provider(MatchPlayProviderFactory.create(apiServiceModule,
                httpClientProvider));
        mainSchedulerProvider = new MainSchedulerProvider(commonComponent);
        ioSchedulerProvider = new IoSchedulerProvider(commonComponent);
        // Built from cachingClientProvider like the video token API, not from the shared
        // httpClientProvider.
        loginApiProvider = DoubleCheck.provider(LoginFactory.create(networkModule, cachingClientProvider));
    }

    /**
     * Builds a new AdRequestFactory on every call; nothing is cached. Each one holds its own
     * ConsentManager over the same SharedPreferences and Config.
     */
    private AdRequestFactory createCarouselRepository() {
        return new AdRequestFactory(createConsentRepository());
    }

    /**
     * Reads the context straight from the component rather than through contextProvider. A null
     * context throws before any AppVersionProvider is built, and each call returns a new instance.
     */
    private AppVersionProvider createAppVersionProvider() {
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new AppVersionProvider(context);
    }

    /**
     * Each controller gets a fresh logger, player launcher, bridge plugin and ads manager. The login
     * session and both observers are the scoped instances shared with the rest of the graph.
     * Config is null-checked before any of these arguments are built, so a null config fails
     * without creating them.
     */
    private BaseVideoController createVideoPresenter() {
        ApplicationModule module = applicationModule;
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return VideoKitProviderFactory.create(module, config, new VideoAnalyticsLogger(), new PlayerLauncher(),
                loginSessionProvider.get(), playerObserverGroupProvider.get(), videoAnalyticsObserverProvider.get(),
                createPlaybackDependencies(), createAdsManager());
    }

    /**
     * New OnboardingLoginHelper per call over the component's AppPreferences; a null preferences
     * object throws NullPointerException with the message below. Helpers share state only through
     * the AppPreferences instance they are given.
     */
    private OnboardingLoginHelper createOnboardingViewModel() {
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return new OnboardingLoginHelper(appPreferences);
    }

    /**
     * Same pattern as createAppVersionProvider. appUtilsProvider offers the same type through
     * contextProvider.
     */
    private AppUtils createResourceStore() {
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new AppUtils(context);
    }

    /**
     * The playback controller is taken before the app preferences are checked, so a null
     * preferences object fails after that work is already done. Controller and error handler are
     * new on every call.
     */
    private VideoLoginRouter createVideoNavigator() {
        VideoModule2 module = videoModule2;
        VideoPlaybackController videoPlaybackController = videoPlaybackControllerProvider.get();
        JwtLoginSession loginSession = loginSessionProvider.get();
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return VideoLoginRouterProvidesFactory.provideVideoLoginRouter(module, videoPlaybackController,
                loginSession, appPreferences, createVideoTokenErrorHandler());
    }

    /**
     * Returns a new token manager with a new AdRequestFactory on each call, while the token API and
     * login session are the scoped instances. The ad request factory is built before the event bus
     * null check, so a null bus fails after that work.
     */
    private VideoTokenManager createVideoTokenManager() {
        VideoTokenApi videoTokenApi = videoTokenApiProvider.get();
        JwtLoginSession loginSession = loginSessionProvider.get();
        AdRequestFactory adRequestFactory = createCarouselRepository();
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        return new VideoTokenManager(videoTokenApi, loginSession, adRequestFactory, eventBus);
    }

    /**
     * New AdUrlBuilder per call over the CommonComponent config, which is null-checked before
     * construction. Only createAdsManager calls it.
     */
    private AdUrlBuilder createAdUrlBuilder() {
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return new AdUrlBuilder(config);
    }

    /**
     * The AppUtils2 comes straight from the utils module factory on each call, not from a provider
     * field. The typeface cache is checked before the entitlement checker is built.
     */
    private BridgeVideoPlugin createPlaybackDependencies() {
        VideoTokenManager videoTokenManager = createVideoTokenManager();
        TypefaceCache typefaceCache = appComponent.getTypefaceCache();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        AppUtils2 appUtils = UtilsFactory.proxyProvideUtils(utilsModule);
        EntitlementChecker entitlementChecker = createVideoDependencies();
        return new BridgeVideoPlugin(videoTokenManager, typefaceCache, appUtils, entitlementChecker);
    }

    /**
     * New ConsentManager per call; nothing is cached. Shared preferences are checked first, then a
     * ConsentUtils and a GoogleAdsConsent holding a second ConsentUtils are built, and config is
     * checked last, so a null config throws after those objects exist. Callers include the main
     * activity, the about menu, the article list fragments, the ads manager and the ad request
     * factory helper.
     */
    private ConsentManager createConsentRepository() {
        SharedPreferences sharedPreferences = appComponent.getSharedPreferences();
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
        ConsentUtils utils = new ConsentUtils();
        GoogleAdsConsent consent = createGoogleAdsConsent();
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return new ConsentManager(sharedPreferences, utils, consent, config);
    }

    /**
     * The event bus is checked before the router and navigation views are read, so a null bus
     * fails without building the scoped router or views on first use.
     */
    private ManageTeamsSnackbarPresenter createManageTeamsSnackbarPresenter() {
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        NavigationRouter navigationRouter = navigationRouterProvider.get();
        NavigationViews navigationViews = navigationViewsProvider.get();
        return new ManageTeamsSnackbarPresenter(eventBus, navigationRouter, navigationViews);
    }

    /**
     * Builds a full launcher on every call: a new error handler and player launcher, a bridge
     * plugin from createPlaybackDependencies and an ads manager from createAdsManager, so each
     * call creates two ConsentManagers. Unlike createVideoPresenter, it takes the subscription
     * manager rather than the login session. Only the observer group and analytics observer are
     * shared with other objects.
     */
    private VideoLauncher createVideoLauncher() {
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        VideoErrorHandler videoErrorHandler = new VideoErrorHandler();
        PlayerLauncher playerLauncher = new PlayerLauncher();
        BridgeVideoPlugin bridgeVideoPlugin = createPlaybackDependencies();
        SubscriptionManager subscriptionManager = subscriptionManagerProvider.get();
        PlayerObserverGroup playerObserverGroup = playerObserverGroupProvider.get();
        VideoAnalyticsObserver observer = videoAnalyticsObserverProvider.get();
        AdsManager adsManager = createAdsManager();
        return new VideoLauncher(config, videoErrorHandler, playerLauncher, bridgeVideoPlugin, subscriptionManager,
                playerObserverGroup, observer, adsManager);
    }

    /**
     * Config is fetched and checked here, again in createAdUrlBuilder and a third time in
     * createConsentRepository. One AdsManager therefore costs three getConfig() calls, each
     * checked for null on its own.
     */
    private AdsManager createAdsManager() {
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AdUrlBuilder adUrlBuilder = createAdUrlBuilder();
        ConsentManager consentManager = createConsentRepository();
        return new AdsManager(config, adUrlBuilder, consentManager);
    }

    /**
     * Each checker gets its own PackageWarningResolver. That resolver still reads the login session
     * and subscription manager from provider fields.
     */
    private EntitlementChecker createVideoDependencies() {
        return new EntitlementChecker(createVideoListRepository());
    }

    /**
     * Each call goes through createFirebaseAnalytics again, which re-reads the context and calls
     * the module factory. No FirebaseAnalytics instance is kept by this class.
     */
    private AnalyticsTracker createAnalyticsTracker() {
        return app.analytics.di.AnalyticsFactory.provideAnalytics(appAnalyticsModule, createFirebaseAnalytics());
    }

    /**
     * The context is checked before the module factory runs. Each call asks
     * FirebaseAnalyticsFactory again; nothing here keeps the result.
     */
    private FirebaseAnalytics createFirebaseAnalytics() {
        app.analytics.di.AnalyticsModule module = this.appAnalyticsModule;
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return FirebaseAnalyticsFactory.provideFirebaseAnalytics(module, context);
    }

    /**
     * New manager per call over the scoped login session and push notification manager. The live
     * score view, the fixture notification helper and the fixture presenter each get their own.
     */
    private FixtureTagManager createFixtureTagManager() {
        return new FixtureTagManager(loginSessionProvider.get(), pushNotificationManagerProvider.get());
    }

    /**
     * The app preferences are checked before the version provider is obtained. A null therefore
     * throws before createAppVersionProvider runs.
     */
    private SportNewsPlugins createSportNewsPlugins() {
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppVersionProvider appVersionProvider = createAppVersionProvider();
        return new SportNewsPlugins(appPreferences, appVersionProvider);
    }

    /**
     * Every call builds the whole video chain again. createLiveVideoLauncher calls
     * createVideoLauncher, which builds a BridgeVideoPlugin, an EntitlementChecker with its
     * PackageWarningResolver, an AdsManager and a ConsentManager. Only values read from provider
     * fields or from the common component can be shared with other objects. Everything created
     * with new along the way belongs to this registrar alone.
     */
    private NavigationRegistrar createNavigationRegistrar() {
        NavigationRouter navigationRouter = navigationRouterProvider.get();
        JwtLoginSession loginSession = loginSessionProvider.get();
        EventManager eventManager = eventManagerProvider.get();
        PushNotificationManager pushNotificationManager = pushNotificationManagerProvider.get();
        FlavourUserTeams teams = flavourUserTeamsProvider.get();
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        NavigationViews navigationViews = navigationViewsProvider.get();
        TypefaceCache typefaceCache = appComponent.getTypefaceCache();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        LiveVideoLauncher liveVideoLauncher = createLiveVideoLauncher();
        TicketNavigator ticketNavigator = createTicketNavigator();
        DeepLinkNavigator deepLinkNavigator = createDeepLinkNavigator();
        AppUtils2 appUtils = UtilsFactory.proxyProvideUtils(utilsModule);
        // The context is fetched and checked last, after the live video launcher and the ticket
        // and deep-link navigators are built. A null context therefore throws only after that
        // whole chain has been created.
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new NavigationRegistrar(navigationRouter, loginSession, eventManager, pushNotificationManager, teams,
                eventBus, navigationViews, typefaceCache, liveVideoLauncher, ticketNavigator, deepLinkNavigator,
                appUtils, context);
    }

    /**
     * New PackageWarningResolver per call, built with new over the scoped login session and
     * subscription manager rather than through packageWarningResolverProvider.
     * createVideoDependencies and the two web-view video bridges use it.
     */
    private PackageWarningResolver createVideoListRepository() {
        return new PackageWarningResolver(loginSessionProvider.get(), subscriptionManagerProvider.get());
    }

    /**
     * This ConsentUtils is distinct from the one createConsentRepository creates, even when both
     * are built for the same ConsentManager.
     */
    private GoogleAdsConsent createGoogleAdsConsent() {
        return new GoogleAdsConsent(new ConsentUtils());
    }

    /**
     * The event bus is checked first, so a null bus throws before the dialog helper or
     * connectivity checker providers are called.
     */
    private VideoTokenErrorHandler createVideoTokenErrorHandler() {
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        DialogHelper dialogHelper = dialogHelperProvider.get();
        ConnectivityChecker connectivityChecker = connectivityCheckerProvider.get();
        return new VideoTokenErrorHandler(eventBus, dialogHelper, connectivityChecker);
    }

    /**
     * The controller comes from the unscoped provider and the launcher from createVideoLauncher,
     * so the two hold separate bridge plugins and ads managers even though they are built in the
     * same call. The event bus is checked before either is built.
     */
    private LiveVideoLauncher createLiveVideoLauncher() {
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        VideoPlaybackController videoPlaybackController = videoPlaybackControllerProvider.get();
        VideoLauncher videoLauncher = createVideoLauncher();
        return new LiveVideoLauncher(eventBus, videoLauncher, videoPlaybackController);
    }

    /**
     * New navigator per call over the scoped login session.
     */
    private TicketNavigator createTicketNavigator() {
        return new TicketNavigator(loginSessionProvider.get());
    }

    /**
     * New navigator per call over the scoped EventManager.
     */
    private DeepLinkNavigator createDeepLinkNavigator() {
        return new DeepLinkNavigator(eventManagerProvider.get());
    }

    /**
     * Wraps a new FixtureTagManager, so each match web-view injection gets its own helper and tag
     * manager.
     */
    private FixtureNotificationHelper createFixtureNotificationHelper() {
        return new FixtureNotificationHelper(createFixtureTagManager());
    }

    /**
     * The preferences are checked before the factory runs. The intents helper and the match intent
     * factory are new on every call.
     */
    private com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler createDeepLinkHandler() {
        DeepLinkNotificationFactory module = deepLinkNotificationFactory;
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        return DeepLinkFactory.provideDeepLink(module, appPreferences, new NotificationIntents(),
                new MatchIntentFactory());
    }

    private NotificationRouter createNotificationRouter() {
        // The router builds its own NotificationIntents, separate from the one
        // createDeepLinkHandler passes to the deep-link factory, so one router brings two
        // NotificationIntents objects. Gson is the scoped instance.
        return new NotificationRouter(createDeepLinkHandler(), new NotificationIntents(), gsonProvider.get());
    }
    /**
     * About screen: the four base-activity members, then the navigation views. Each base value is
     * null-checked right before it is set, so a failure leaves the earlier members already set on
     * the activity.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        // navigationViewsProvider.get() runs on every injection. Whether it returns a shared or a new
        // instance depends on how the provider was bound, not on this method.
        AboutActivityMembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        return instance;
    }

    /**
     * The four base-activity members in their usual order: scheduler provider, event bus, config,
     * preferences. Most other activity injectors repeat these steps inline instead of calling this
     * method, so a change here has to be copied to each of them.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        return instance;
    }

    /**
     * Login prompt: the base members, then image loading, layout direction, image sizes,
     * navigation views and the EventManager, in that order.
     */
    private LoginPromptActivity injectLoginPromptActivity(LoginPromptActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        GlideRequests glideRequests = appComponent.getGlideRequests();
        Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable component method");
        LoginPromptActivity_MembersInjector.injectImageLoader(instance, glideRequests);
        // createResourceStore builds a new AppUtils from the CommonComponent context on every
        // injection.
        LoginPromptActivity_MembersInjector.injectLayoutDirectionHelper(instance, createResourceStore());
        // The utils object comes straight from utilsModule at each injection, not from a stored
        // Provider.
        LoginPromptActivity_MembersInjector.injectImageSizeProvider(instance, UtilsFactory.proxyProvideUtils(utilsModule));
        LoginPromptActivity_MembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        // The analytics tracker slot receives the scoped EventManager.
        LoginPromptActivity_MembersInjector.injectAnalyticsTracker(instance, eventManagerProvider.get());
        return instance;
    }

    /**
     * Receivers get no base-activity members; only the scoped EventManager is set.
     */
    private ShareIntentBroadcastReceiver injectShareIntentBroadcastReceiver(ShareIntentBroadcastReceiver instance) {
        ShareReceiverInjector.injectShareDelegate(instance, eventManagerProvider.get());
        return instance;
    }

    /**
     * Application object: scoped app-wide services first, then objects built fresh for this call.
     * Because appInitializerProvider.get() runs first, the first application injection triggers
     * the first build of the initializer together with the sport analytics, login session and
     * tracker it takes.
     */
    private SkySportsApplication injectSkySportsApplication(SkySportsApplication instance) {
        SkySportsApplicationMembersInjector.injectAppInitializer(instance, appInitializerProvider.get());
        // createNavigationRegistrar builds the whole video launch chain, so this one line creates
        // at least two ConsentManagers through createVideoLauncher alone, plus the other per-call
        // video objects.
        SkySportsApplicationMembersInjector.injectNavigator(instance, createNavigationRegistrar());
        SkySportsApplicationMembersInjector.injectAirshipManager(instance, pushNotificationManagerProvider.get());
        SkySportsApplicationMembersInjector.injectRouter(instance, navigationRouterProvider.get());
        SkySportsApplicationMembersInjector.injectSessionHandler(instance, lifecycleEventHandlerProvider.get());
        SkySportsApplicationMembersInjector.injectAnalyticsHandler(instance, analyticsEventHandlerProvider.get());
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        // The config-provider slot receives the AppPreferences from CommonComponent.
        SkySportsApplicationMembersInjector.injectConfigProvider(instance, appPreferences);
        SkySportsApplicationMembersInjector.injectUserZoomHandler(instance, optInFlowProvider.get());
        SkySportsApplicationMembersInjector.injectUserZoomCallback(instance, activityLifecycleTrackerProvider.get());
        SkySportsApplicationMembersInjector.injectAppBarConfig(instance, createSportNewsPlugins());
        // createSportNewsPlugins on the line above already built one AppVersionProvider. This line
        // builds a second, so each application injection creates two.
        SkySportsApplicationMembersInjector.injectSessionTimer(instance, createAppVersionProvider());
        SkySportsApplicationMembersInjector.injectStartupTask(instance, crashReportingSettingsProvider.get());
        SkySportsApplicationMembersInjector.injectLoginManager(instance, loginSessionProvider.get());
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectDataStore(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        SkySportsApplicationMembersInjector.injectConfig(instance, config);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        // The scheduler provider is fetched and checked last, so a null one fails after every
        // other application member is set.
        SkySportsApplicationMembersInjector.injectPreferences(instance, schedulerProvider);
        return instance;
    }

    /**
     * Flavour splash: base members, then the splash members, then its own consent, network and ad
     * members.
     */
    private FlavourSplashActivity injectFlavourSplashActivity(FlavourSplashActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        // The same scoped initializer the application received.
        SplashMembersInjector.injectAppComponent(instance, appInitializerProvider.get());
        SplashMembersInjector.injectFeatureManager(instance, optInFlowProvider.get());
        // The scheduler provider is fetched a second time for the splash scheduler slot. Each
        // fetch gets its own null check, so either one can fail on its own.
        SchedulerProvider schedulerProvider2 = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider2, "Cannot return null from a non-@Nullable component method");
        SplashMembersInjector.injectScheduler(instance, schedulerProvider2);
        // consentCheckerProvider is unscoped, so each splash injection gets a new checker.
        FlavourSplashActivityMembersInjector.injectSplashScreenHelper(instance, consentCheckerProvider.get());
        // The network status checker comes from the common component and must not be null. A null
        // stops injection before the ad request builder is set.
        ConnectivityChecker networkStatusChecker = appComponent.getConnectivityChecker();
        Preconditions.checkNotNull(networkStatusChecker, "Cannot return null from a non-@Nullable component method");
        FlavourSplashActivityMembersInjector.injectNetworkMonitor(instance, networkStatusChecker);
        // A new AdRequestFactory with its own ConsentManager, which reads shared preferences and
        // config at this point.
        FlavourSplashActivityMembersInjector.injectDfpAdRequestBuilder(instance, createCarouselRepository());
        return instance;
    }

    /**
     * Main activity: base members, then its own. getAppPreferences and getSchedulerProvider are each called
     * twice, once for the base slot and once for a main-activity slot. Each result is checked on
     * its own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        // The navigation coordinator is obtained from coordinatorProvider at each injection, not from
        // a stored Provider.
        MainActivityMembersInjector.injectNavigator(instance, NavigationCoordinatorFactory.provideNavigationCoordinator(coordinatorProvider));
        MainActivityMembersInjector.injectNotificationManager(instance, pushNotificationManagerProvider.get());
        MainActivityMembersInjector.injectSportAnalytics(instance, baseSportAnalyticsProvider.get());
        MainActivityMembersInjector.injectNavigationAnalytics(instance, navigationAnalyticsProvider.get());
        AppPreferences appPreferences2 = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences2, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectPreferences(instance, appPreferences2);
        // createVideoNavigator builds an unscoped playback controller and a new token error
        // handler for each main activity.
        MainActivityMembersInjector.injectVideoLoginRouter(instance, createVideoNavigator());
        MainActivityMembersInjector.injectNavigationViews(instance, navigationViewsProvider.get());
        // AppUtils2 is requested from the module directly, not through appUtils2Provider.
        MainActivityMembersInjector.injectAppUtils(instance, UtilsFactory.proxyProvideUtils(utilsModule));
        // The location manager comes from locationModule at each injection through the factory
        // helper.
        MainActivityMembersInjector.injectLocationManager(instance, LocationManagerFactory.proxyProvideLocationManager(locationModule));
        TypefaceCache typefaceCache = appComponent.getTypefaceCache();
        Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectTypefaceCache(instance, typefaceCache);
        MainActivityMembersInjector.injectOptInFlow(instance, optInFlowProvider.get());
        // A new ConsentManager for this activity, separate from any built inside the video login
        // router above.
        MainActivityMembersInjector.injectConsentManager(instance, createConsentRepository());
        SchedulerProvider schedulerProvider2 = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider2, "Cannot return null from a non-@Nullable component method");
        MainActivityMembersInjector.injectSchedulers(instance, schedulerProvider2);
        return instance;
    }

    /**
     * Base members, then the navigation views through FixturesActivityInjector.
     */
    private FixturesActivity injectFixturesActivity(FixturesActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        FixturesActivityInjector.inject(instance, navigationViewsProvider.get());
        return instance;
    }

    /**
     * Base members, then the scoped navigation views.
     */
    private ArticleListActivity injectArticleListActivity(ArticleListActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        ArticleListActivityMembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        return instance;
    }

    /**
     * The news pager gets the base members plus a video login router from createVideoNavigator, which the
     * main activity also calls. Each injection makes its own call.
     */
    private NewsPagerActivity injectNewsPagerActivity(NewsPagerActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        NewsPagerActivityMembersInjector.injectVideoService(instance, createVideoNavigator());
        return instance;
    }

    /**
     * The receiver gets its deep-link handler from createNotificationRouter on every
     * injection.
     */
    private NotificationsIntentReceiver injectNotificationsIntentReceiver(NotificationsIntentReceiver instance) {
        NotificationsIntentReceiver_MembersInjector.injectDeepLinkHandler(instance, createNotificationRouter());
        return instance;
    }

    /**
     * Base members, then the scoped router and navigation views.
     */
    private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        PreferencesActivityMembersInjector.injectRouter(instance, navigationRouterProvider.get());
        PreferencesActivityMembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        return instance;
    }

    /**
     * Fragment injection, so no base-activity members are set. Config is fetched last, after a new
     * ConsentManager has been built for the settings slot.
     */
    private AboutMenuFragment injectAboutMenuFragment(AboutMenuFragment instance) {
        AboutMenuMembersInjector.injectSession(instance, eventManagerProvider.get());
        AboutMenuMembersInjector.injectTracker(instance, optInFlowProvider.get());
        AboutMenuMembersInjector.injectSettings(instance, createConsentRepository());
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AboutMenuMembersInjector.injectConfig(instance, config);
        return instance;
    }

    /**
     * View injection: the scoped date helper, push notification manager and login session, the
     * CommonComponent GlideRequests and a new FixtureTagManager.
     */
    private LiveScoreView injectLiveScoreView(LiveScoreView instance) {
        LiveScoreViewMembersInjector.injectUtils(instance, dateHelperProvider.get());
        GlideRequests glideRequests = appComponent.getGlideRequests();
        Preconditions.checkNotNull(glideRequests, "Cannot return null from a non-@Nullable component method");
        LiveScoreViewMembersInjector.injectVideoNavigator(instance, glideRequests);
        LiveScoreViewMembersInjector.injectUserSession(instance, pushNotificationManagerProvider.get());
        LiveScoreViewMembersInjector.injectLoginManager(instance, loginSessionProvider.get());
        // The tag manager wraps the same scoped login session and push notification manager the
        // view received just above.
        LiveScoreViewMembersInjector.injectFixturesNavigator(instance, createFixtureTagManager());
        return instance;
    }

    /**
     * Only the scoped EventManager is set; this activity gets none of the four base-activity
     * members.
     */
    private SkyTicketActivity injectSkyTicketActivity(SkyTicketActivity instance) {
        SkyTicketActivityInjector.injectAndroidInjector(instance, eventManagerProvider.get());
        return instance;
    }

    /**
     * The web-view base activity gets the base members plus the toolbar helper from
     * navigationViewsProvider.
     */
    private AbstractWebViewActivity injectAbstractWebViewActivity(AbstractWebViewActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        AbstractWebViewActivity_MembersInjector.injectToolbarHelper(instance, navigationViewsProvider.get());
        return instance;
    }

    /**
     * This repeats the AbstractWebViewActivity steps, including the toolbar helper, before the
     * match-specific members. It does not call injectAbstractWebViewActivity, so any change to that method
     * must be copied here too.
     */
    private MatchWebViewActivity injectMatchWebViewActivity(MatchWebViewActivity instance) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(instance, schedulerProvider);
        EventBusWrapper eventBusWrapper = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(instance, eventBusWrapper);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(instance, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(instance, appPreferences);
        AbstractWebViewActivity_MembersInjector.injectToolbarHelper(instance, navigationViewsProvider.get());
        MatchWebViewActivityMembersInjector.injectUrbanAirshipManager(instance, pushNotificationManagerProvider.get());
        MatchWebViewActivityMembersInjector.injectSnackbarManager(instance, createManageTeamsSnackbarPresenter());
        MatchWebViewActivityMembersInjector.injectUser(instance, loginSessionProvider.get());
        MatchWebViewActivityMembersInjector.injectPresenter(instance, createFixtureNotificationHelper());
        return instance;
    }

    /**
     * Only the two scoped instances are set; the dialog gets no base members.
     */
    private MatchNotificationDialog injectMatchNotificationDialog(MatchNotificationDialog instance) {
        WebViewMembersInjector.injectUrbanAirshipManager(instance, pushNotificationManagerProvider.get());
        WebViewMembersInjector.injectFlavourUser(instance, loginSessionProvider.get());
        return instance;
    }

    /**
     * Both values are scoped, so every view-pager fragment shares them.
     */
    private BaseViewPagerFragment injectBaseViewPagerFragment(BaseViewPagerFragment instance) {
        BaseViewPagerFragment_MembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        BaseViewPagerFragment_MembersInjector.injectNavigationRegistry(instance, navigationRouterProvider.get());
        return instance;
    }

    /**
     * Only the analytics tracker is set, and it comes from lifecycleEventHandlerProvider.
     */
    private AnalyticsBaseActivityPlugin injectAnalyticsBaseActivityPlugin(AnalyticsBaseActivityPlugin instance) {
        AnalyticsBaseActivityPlugin_MembersInjector.injectAnalyticsTracker(instance, lifecycleEventHandlerProvider.get());
        return instance;
    }

    /**
     * Privacy screen: the analytics manager, consent manager, navigator and crash-reporting
     * settings all come from provider fields. None of them is null-checked in this method.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
        PrivacyActivity_MembersInjector.injectAnalyticsManager(instance, analyticsEventHandlerProvider.get());
        PrivacyActivity_MembersInjector.injectConsentManager(instance, lifecycleEventHandlerProvider.get());
        PrivacyActivity_MembersInjector.injectNavigator(instance, navigationViewsProvider.get());
        PrivacyActivity_MembersInjector.injectCrashReportingManager(instance, crashReportingSettingsProvider.get());
        return instance;
    }


    /**
     * Members are set superclass first: the scheduler and the base activity fields, then the
     * splash fields. The scheduler provider is requested and checked twice because the activity
     * receives it at two separate injection points, once through BaseActivityMembersInjector and
     * once through SplashMembersInjector.
     */
    private SplashBaseActivity injectSplashBaseActivity(SplashBaseActivity activity) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(activity, schedulerProvider);
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(activity, eventBus);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(activity, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(activity, appPreferences);
        SplashMembersInjector.injectAppComponent(activity, appInitializerProvider.get());
        SplashMembersInjector.injectFeatureManager(activity, optInFlowProvider.get());
        SchedulerProvider splashSchedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(splashSchedulerProvider, "Cannot return null from a non-@Nullable component method");
        SplashMembersInjector.injectScheduler(activity, splashSchedulerProvider);
        return activity;
    }

    /**
     * Fields are set in class-hierarchy order. The base activity members come first, then the
     * navigation views set through AbstractWebViewActivity_MembersInjector, then the
     * WebViewActivity members.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        BaseActivityMembersInjector.setSchedulerProvider(activity, schedulerProvider);
        EventBusWrapper eventBus = appComponent.getEventBus();
        Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setEventBus(activity, eventBus);
        Config config = appComponent.getConfig();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setConfig(activity, config);
        AppPreferences appPreferences = appComponent.getAppPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        AppMembersInjector.setSettings(activity, appPreferences);
        AbstractWebViewActivity_MembersInjector.injectToolbarHelper(activity, navigationViewsProvider.get());
        WebViewActivity_MembersInjector.injectLoginHelper(activity, loginSessionProvider.get());
        WebViewActivity_MembersInjector.injectVideoHelper(activity, createVideoNavigator());
        return activity;
    }

    @Override
    public void injectApplication(SkySportsApplication application) {
        injectSkySportsApplication(application);
    }

    @Override
    public void injectMain(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Java picks between the two injectSplash overloads by the argument's declared type at compile
     * time. A reference typed SplashBaseActivity reaches this overload whatever its runtime class,
     * and gets only the base and splash members, without the consent checker, network monitor and
     * ad request builder.
     */
    @Override
    public void injectSplash(SplashBaseActivity activity) {
        injectSplashBaseActivity(activity);
    }

    @Override
    public void injectSplash(FlavourSplashActivity activity) {
        injectFlavourSplashActivity(activity);
    }

    @Override
    public void injectShareIntentReceiver(ShareIntentBroadcastReceiver receiver) {
        injectShareIntentBroadcastReceiver(receiver);
    }

    @Override
    public void injectAnalyticsPlugin(AnalyticsBaseActivityPlugin plugin) {
        injectAnalyticsBaseActivityPlugin(plugin);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    /**
     * Sets only the four base-activity members. Fields declared by a subclass stay unset unless
     * the caller uses that subclass's own inject method.
     */
    @Override
    public void injectBaseActivity(BaseActivity activity) {
        injectBaseActivity2(activity);
    }

    /**
     * Like injectMain and injectWebViewActivity, this path calls createVideoNavigator, so each
     * activity gets its own video login router and playback controller.
     */
    @Override
    public void injectNewsPager(NewsPagerActivity activity) {
        injectNewsPagerActivity(activity);
    }

    @Override
    public void injectBaseViewPager(BaseViewPagerFragment fragment) {
        injectBaseViewPagerFragment(fragment);
    }

    @Override
    public void injectArticleList(ArticleListActivity activity) {
        injectArticleListActivity(activity);
    }

    /**
     * Only this method gives a WebViewActivity its subscription manager and web view helper. The
     * same object passed to injectWebView, whose parameter is AbstractWebViewActivity, gets only
     * what AbstractWebViewActivity declares.
     */
    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
        injectWebViewActivity2(activity);
    }

    @Override
    public void injectAboutMenu(AboutMenuFragment fragment) {
        injectAboutMenuFragment(fragment);
    }

    /**
     * Fills only what AbstractWebViewActivity declares, even if the object is a WebViewActivity.
     */
    @Override
    public void injectWebView(AbstractWebViewActivity activity) {
        injectAbstractWebViewActivity(activity);
    }

    @Override
    public void injectAbout(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    @Override
    public void injectPreferences(PreferencesActivity activity) {
        injectPreferencesActivity(activity);
    }

    @Override
    public void injectNotificationsReceiver(NotificationsIntentReceiver receiver) {
        injectNotificationsIntentReceiver(receiver);
    }

    @Override
    public void injectLoginPrompt(LoginPromptActivity activity) {
        injectLoginPromptActivity(activity);
    }

    @Override
    public void injectFixtures(FixturesActivity activity) {
        injectFixturesActivity(activity);
    }

    @Override
    public void injectSkyTicket(SkyTicketActivity activity) {
        injectSkyTicketActivity(activity);
    }

    @Override
    public void injectArticleWebView(MatchNotificationDialog dialog) {
        injectMatchNotificationDialog(dialog);
    }

    @Override
    public void injectMatchWebView(MatchWebViewActivity activity) {
        injectMatchWebViewActivity(activity);
    }

    @Override
    public void injectLiveScore(LiveScoreView view) {
        injectLiveScoreView(view);
    }

    @Override
    public void injectPrivacy(PrivacyActivity activity) {
        injectPrivacyActivity(activity);
    }

    /**
     * Sets only the navigation views inline. Unlike the other activity injectors reached through a
     * private method, it does not set the scheduler provider, event bus, config or preferences.
     */
    @Override
    public void injectVideoList(VideoListActivity activity) {
        VideoListActivity_MembersInjector.injectNavigator(activity, navigationViewsProvider.get());
    }

    /**
     * Each plus method null-checks its module and returns a new inner injector. Cached providers
     * inside one injector are shared only by what that instance injects, so callers that want
     * screens to share them must keep the returned object.
     */
    @Override
    public SchedulesFragmentInjector plusSchedules(SchedulesModule module) {
        Preconditions.checkNotNull(module);
        return new SchedulesInjector(module);
    }

    @Override
    public TableFragmentInjector plusTables(TablesModule module) {
        Preconditions.checkNotNull(module);
        return new TableFragmentComponentImpl(module);
    }

    @Override
    public TablesContainerInjector plusTablesContainer(ContainerModule module) {
        Preconditions.checkNotNull(module);
        return new TablesContainerComponentImpl(module);
    }

    @Override
    public ArticleWebViewComponent plusArticleWebView(ArticleWebViewNetworkModule module) {
        Preconditions.checkNotNull(module);
        return new ArticleWebViewInjector(module);
    }

    @Override
    public NewsPagerFragmentInjector plusNewsPager(NewsPagerModule module) {
        Preconditions.checkNotNull(module);
        return new NewsPagerSubcomponent(module);
    }

    @Override
    public ArticleListener plusSapArticles(SapArticlesModule module) {
        Preconditions.checkNotNull(module);
        return new SapArticlesComponent(module);
    }

    /**
     * Takes no module and returns a new, stateless injector on each call.
     */
    @Override
    public FullscreenImageListener fullscreenImageListener() {
        return new FullscreenImagesInjector();
    }

    @Override
    public WebViewFragmentListener plusWebView(WebViewModule module) {
        Preconditions.checkNotNull(module);
        return new WebViewSubcomponent(module);
    }

    @Override
    public OnboardingInjector plusOnboarding(OnboardingModule module) {
        Preconditions.checkNotNull(module);
        return new OnboardingComponentImpl(module);
    }

    @Override
    public FragmentInjector plusArticleList(ArticleListSubModule module) {
        Preconditions.checkNotNull(module);
        return new ArticleListComponentImpl(module);
    }

    @Override
    public VideoListComponent plusVideoList(VideoListModule module) {
        Preconditions.checkNotNull(module);
        return new VideoListInjector(module);
    }

    @Override
    public VideoActivityInjector plusVideo(com.welravel.sportnews.feature.video.di.VideoModule module) {
        Preconditions.checkNotNull(module);
        return new VideoSubcomponent(module);
    }

    @Override
    public FixturesContainerInjector plusFixturesContainer(FixturesParams params) {
        Preconditions.checkNotNull(params);
        return new FixturesContainerComponentImpl(params);
    }

    @Override
    public FixtureFragmentInjector plusFixtures(FixturesModuleImpl fixturesModuleImpl) {
        Preconditions.checkNotNull(fixturesModuleImpl);
        return new FixtureFragmentComponentImpl(fixturesModuleImpl);
    }

    /**
     * Two entry points build the same class: this one and createMyTeamsComponent. Each call gives
     * a new instance with its own scoped snackbar tracker.
     */
    @Override
    public MyTeamsActivityInjector plusMyTeams(MyTeamsModule module) {
        Preconditions.checkNotNull(module);
        return new MyTeamsActivityComponent(module);
    }

    @Override
    public MatchPlayContainerInjector plusMatchPlay(MatchPlayModule module) {
        Preconditions.checkNotNull(module);
        return new MatchPlayInjector(module);
    }

    @Override
    public app.notifications.deeplinking.FragmentInjector newScoreBuilder(PresenterModule presenterModule) {
        Preconditions.checkNotNull(presenterModule);
        return new NotificationsFragmentComponent(presenterModule);
    }

    @Override
    public MyTeamsActivityInjector createMyTeamsComponent(MyTeamsModule myTeamsModule) {
        Preconditions.checkNotNull(myTeamsModule);
        return new MyTeamsActivityComponent(myTeamsModule);
    }

    @Override
    public LogInActivityInjector createLoginSubcomponent(
            com.welravel.sportnews.feature.login.di.LoginModule loginSubcomponentModule) {
        Preconditions.checkNotNull(loginSubcomponentModule);
        return new LogInActivityComponent(loginSubcomponentModule);
    }

    /**
     * Stores the module only; nothing is built until inject runs.
     */
    @Override
    public MyTeamsFragmentInjector myTeamsFragmentComponent(MyTeamsFragmentModule module) {
        Preconditions.checkNotNull(module);
        return new MyTeamsFragmentComponent(module);
    }

    /**
     * Injects a FullscreenImageFragment when one is selected. The GlideRequests are fetched from the
     * common component on every call and are not cached here. This injector holds no state, so one
     * instance can inject any number of fragments.
     */
    private final class FullscreenImagesInjector implements FullscreenImageListener {
        @Override
        public void onFullscreenImageSelected(FullscreenImageFragment fullscreenImages) {
            injectFullscreenImages(fullscreenImages);
        }

        private FullscreenImageFragment injectFullscreenImages(FullscreenImageFragment instance) {
            GlideRequests requests = appComponent.getGlideRequests();
            // A null from the common component throws NullPointerException here, before the
            // fragment is touched, so a missing dependency fails here rather than later inside the
            // fragment on first image load.
            Preconditions.checkNotNull(requests, "Cannot return null from a non-@Nullable component method");
            FullscreenImages_MembersInjector.injectDependency(instance, requests);
            return instance;
        }
    }

    /**
     * Article screen injector. Its providers are cached per instance, so every ArticleFragment
     * injected through one SapArticlesComponent gets the same presenter and view-type map. Only
     * the resource store is built anew for each fragment.
     */
    private final class SapArticlesComponent implements ArticleListener {
        private Provider<ArticleLoadCallback> hostProvider;
        /**
         * Shadows the outer gsonProvider. Inside this class the unqualified name refers to the
         * module's Gson, which feeds only the article API.
         */
        private Provider<Gson> gsonProvider;
        private Provider<ArticleApi> articleApiProvider;
        private Provider<ArticleView> articlesPresenterProvider;
        private Provider<SparseArray<com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory>> viewTypesProvider;

        private SapArticlesComponent(SapArticlesModule module) {
            initialize(module);
        }

        private void initialize(SapArticlesModule module) {
            // Host and Gson come from the module alone and are assigned first, because the API and
            // presenter factories below take them.
            this.hostProvider = DoubleCheck.provider(SapArticlesModule_ProvideHostFactory.create(module));
            this.gsonProvider = DoubleCheck.provider(SapArticlesModule_ProvideGsonFactory.create(module));
            // httpClientProvider and the other outer fields are read now, not on first use. A
            // SapArticlesComponent therefore has to be created only after the outer initialize has
            // filled them in.
            this.articleApiProvider = DoubleCheck.provider(SapArticlesModule_ProvideArticlesApiFactory.create(module,
                    AppComponent.this.httpClientProvider, gsonProvider));
            // mainSchedulerProvider and ioSchedulerProvider have the same type, so swapping these
            // two positional arguments still compiles but hands each slot the other provider.
            this.articlesPresenterProvider = DoubleCheck.provider(SapArticlesModule_ProvidePresenterFactory.create(
                    module, AppComponent.this.appUtilsProvider, hostProvider, AppComponent.this.mainSchedulerProvider,
                    AppComponent.this.ioSchedulerProvider, articleApiProvider));
            // The view-type map takes the outer GlideRequests adapter, so its first build asks
            // CommonComponent for them.
            this.viewTypesProvider = DoubleCheck.provider(SapArticlesModule_ProvideViewTypesFactory.create(module,
                    AppComponent.this.glideRequestsProvider));
        }

        @Override
        public void onArticleClick(ArticleFragment articleFragment) {
            injectSapArticles(articleFragment);
        }

        private ArticleFragment injectSapArticles(ArticleFragment sapArticles) {
            // The same presenter instance for every fragment injected through this component.
            SapArticles_MembersInjector.injectArticlesPresenter(sapArticles, this.articlesPresenterProvider.get());
            SapArticles_MembersInjector.injectViewTypes(sapArticles, this.viewTypesProvider.get());
            // createResourceStore is the outer method, reached through AppComponent.this, and
            // builds a new AppUtils each time.
            SapArticles_MembersInjector.injectUniversalUtils(sapArticles, AppComponent.this.createResourceStore());
            SapArticles_MembersInjector.injectNetworkUtil(sapArticles,
                    AppComponent.this.connectivityCheckerProvider.get());
            return sapArticles;
        }
    }

    /**
     * My-teams activity injector. Its only cached value is the snackbar tracker; everything else
     * is read from outer providers or CommonComponent at injection.
     */
    private final class MyTeamsActivityComponent implements MyTeamsActivityInjector {
        private Provider<ViewActionTracker> viewActionTrackerProvider;

        private MyTeamsActivityComponent(MyTeamsModule module) {
            initialize(module);
        }

        private void initialize(MyTeamsModule module) {
            // The event bus, router and navigation views providers are captured here. They must
            // already be set on the outer component when this class is constructed.
            this.viewActionTrackerProvider = DoubleCheck.provider(MyTeamsPresenterFactory.create(module,
                    AppComponent.this.eventBusProvider, AppComponent.this.navigationRouterProvider,
                    AppComponent.this.navigationViewsProvider));
        }

        @Override
        public void inject(MyTeamsActivity activity) {
            injectMyTeamsActivity(activity);
        }

        /**
         * Base members first, each null-checked inside the setter call, then the EventManager, the
         * tracker and a navigation coordinator.
         */
        private MyTeamsActivity injectMyTeamsActivity(MyTeamsActivity myTeamsActivity) {
            BaseActivityMembersInjector.setSchedulerProvider(myTeamsActivity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(myTeamsActivity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(myTeamsActivity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getConfig(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(myTeamsActivity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getAppPreferences(),
                    "Cannot return null from a non-@Nullable component method"));
            // The activity presenter slot receives the scoped EventManager.
            MyTeamsActivityMembersInjector.injectActivityPresenter(myTeamsActivity,
                    AppComponent.this.eventManagerProvider.get());
            MyTeamsActivityMembersInjector.injectSnackbarPresenter(myTeamsActivity, this.viewActionTrackerProvider.get());
            // A coordinator is requested from the factory on every injection.
            MyTeamsActivityMembersInjector.injectNavigator(myTeamsActivity, NavigationCoordinatorFactory.provideNavigationCoordinator(AppComponent.this.coordinatorProvider));
            return myTeamsActivity;
        }
    }

    /**
     * Nothing in this class is cached. Each inject call builds a fresh presenter, adapter, view
     * holder factory and layout manager from the module.
     */
    private final class MyTeamsFragmentComponent implements MyTeamsFragmentInjector {
        private final MyTeamsFragmentModule module;

        private MyTeamsFragmentComponent(MyTeamsFragmentModule module) {
            this.module = module;
        }

        @Override
        public void inject(MyTeamsFragment fragment) {
            injectMyTeamsFragment(fragment);
        }

        private MyTeamsFragment injectMyTeamsFragment(MyTeamsFragment myTeamsFragment) {
            // Presenter first, then adapter. Both read the scoped user teams, so they share that
            // instance.
            MyTeamsFragmentMembersInjector.injectPresenter(myTeamsFragment, createTeamsController());
            MyTeamsFragmentMembersInjector.injectAdapter(myTeamsFragment, createMyTeamsAdapter());
            MyTeamsFragmentMembersInjector.injectLayoutManager(myTeamsFragment,
                    com.welravel.sportnews.feature.my_teams.di.LayoutManagerFactory.provideLayoutManager(this.module));
            // The navigator slot receives the TypefaceCache from CommonComponent.
            MyTeamsFragmentMembersInjector.injectNavigator(myTeamsFragment, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getTypefaceCache(),
                    "Cannot return null from a non-@Nullable component method"));
            return myTeamsFragment;
        }

        /**
         * The adapter and its view-holder factory each read flavourUserTeamsProvider, which is
         * scoped and hands both the same object.
         */
        private MyTeamsAdapter createMyTeamsAdapter() {
            return AdapterFactory.provideAdapter(this.module, createViewHolderFactory(),
                    AppComponent.this.flavourUserTeamsProvider.get());
        }

        /**
         * GlideRequests are checked before the user teams are read.
         */
        private com.welravel.sportnews.feature.my_teams.view_holders.ViewHolderFactory createViewHolderFactory() {
            return new com.welravel.sportnews.feature.my_teams.view_holders.ViewHolderFactory(
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.flavourUserTeamsProvider.get());
        }

        /**
         * Arguments run left to right: the view, user teams and followed items come first, then
         * the io scheduler, main scheduler and event bus are null-checked in that order. The io
         * scheduler comes before the main one in this call.
         */
        private MyTeamsPresenter2 createTeamsController() {
            return com.welravel.sportnews.feature.my_teams.di.PresenterFactory.providePresenterForTeams(this.module,
                    ViewFactory.provideView(this.module), AppComponent.this.flavourUserTeamsProvider.get(),
                    FollowedItemsFactory.provideFollowedItems(this.module),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.myTeamsApiProvider.get(), AppComponent.this.connectivityCheckerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.pushNotificationManagerProvider.get(),
                    AppComponent.this.loginSessionProvider.get(), AppComponent.this.navigationViewsProvider.get());
        }
    }

    /**
     * The view, login repository and presenter are cached per LogInActivityComponent. Injecting a
     * second activity through the same instance reuses that presenter.
     */
    private final class LogInActivityComponent implements LogInActivityInjector {
        private Provider<LogInView> logInViewProvider;
        private Provider<LoginRepository> loginRepositoryProvider;
        private Provider<LogInPresenterImpl> logInPresenterImplProvider;
        private Provider<LogInPresenter> logInPresenterProvider;

        private LogInActivityComponent(com.welravel.sportnews.feature.login.di.LoginModule module) {
            initialize(module);
        }

        @Override
        public void inject(LogInActivity activity) {
            injectLogInActivity(activity);
        }

        private void initialize(com.welravel.sportnews.feature.login.di.LoginModule module) {
            // Scoped per LogInActivityComponent.
            this.logInViewProvider = DoubleCheck.provider(LoginContextFactory.create(module));
            // Scoped repository over the outer loginApiProvider, so the repository of every login
            // component shares the one login service.
            this.loginRepositoryProvider = DoubleCheck.provider(LoginManagerFactory.create(module,
                    AppComponent.this.loginApiProvider));
            // The impl factory is stored as a side effect inside this call and is not wrapped in
            // DoubleCheck, so each get() on logInPresenterImplProvider builds a new
            // LogInPresenterImpl. Only the wrapping logInPresenterProvider hands out one presenter
            // per LogInActivityComponent. The view and repository providers must be assigned above
            // this line, because the factory keeps whatever provider references exist when create
            // runs.
            this.logInPresenterProvider = DoubleCheck.provider(LoginDelegateFactory.create(module,
                    this.logInPresenterImplProvider = LogInPresenterImpl_Factory.create(this.logInViewProvider,
                            AppComponent.this.eventBusProvider, AppComponent.this.loginSessionProvider,
                            LoginUseCase_Factory.create(this.loginRepositoryProvider),
                            AppComponent.this.subscriptionManagerProvider)));
        }

        private LogInActivity injectLogInActivity(LogInActivity activity) {
            BaseActivityMembersInjector.setSchedulerProvider(activity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(activity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(activity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getConfig(),
                    "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(activity, Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getAppPreferences(),
                    "Cannot return null from a non-@Nullable component method"));
            LogInActivityMembersInjector.injectPresenter(activity, this.logInPresenterProvider.get());
            // The login repository slot receives the scoped EventManager.
            LogInActivityMembersInjector.injectLoginRepository(activity, AppComponent.this.eventManagerProvider.get());
            LogInActivityMembersInjector.injectNetworkChecker(activity,
                    AppComponent.this.connectivityCheckerProvider.get());
            // A new Validator is built for each injected activity.
            LogInActivityMembersInjector.injectValidator(activity, new Validator());
            LogInActivityMembersInjector.injectNavUtils(activity, AppComponent.this.navigationViewsProvider.get());
            return activity;
        }
    }

    /**
     * Notification settings fragment injector. It caches nothing: each injection builds a new
     * items builder and a new adapter from the presenter module.
     */
    private final class NotificationsFragmentComponent implements app.notifications.deeplinking.FragmentInjector {
        private final PresenterModule presenterModule;

        private NotificationsFragmentComponent(PresenterModule presenterModule) {
            this.presenterModule = presenterModule;
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            injectNotificationsFragment(fragment);
        }

        private NotificationsFragment injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            // Presenter, adapter and navigator are set in that order.
            NotificationsFragmentMembersInjector.injectPresenter(notificationsFragment, createPreferencesPresenter());
            NotificationsFragmentMembersInjector.injectAdapter(notificationsFragment, createNotificationsAdapter());
            NotificationsFragmentMembersInjector.injectNavigator(notificationsFragment,
                    AppComponent.this.navigationViewsProvider.get());
            return notificationsFragment;
        }

        private NotificationItemsBuilder createPreferencesPresenter() {
            // The argument order follows the NotificationItemsBuilder constructor. The view comes
            // from the presenter module and the rest come from app-level providers.
            return new NotificationItemsBuilder(ViewProvider.provideView(this.presenterModule),
                    AppComponent.this.pushNotificationManagerProvider.get(),
                    AppComponent.this.flavourUserTeamsProvider.get(), AppComponent.this.loginSessionProvider.get());
        }

        private NotificationsAdapter createNotificationsAdapter() {
            // Three of the adapter's inputs are pulled and null-checked at this point. The view
            // holder map is built from the presenter module together with the app preferences.
            return new NotificationsAdapter(
                    ViewHolderMapFactory.provideViewHolderMap(this.presenterModule, Preconditions.checkNotNull(
                            AppComponent.this.appComponent.getAppPreferences(),
                            "Cannot return null from a non-@Nullable component method")),
                    AppComponent.this.pushNotificationManagerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(),
                            "Cannot return null from a non-@Nullable component method"));
        }
    }

    /**
     * Article web-view fragment injector. It caches nothing, and one injection builds a lot.
     * Counting the create calls gives six ConsentManagers: two through createArticleLoader, three
     * through createPlaybackDependencies and one through createAdsManager. It also builds two
     * separate script loaders, one inside the presenter and one for the session slot.
     */
    private final class ArticleWebViewInjector implements ArticleWebViewComponent {
        /**
         * The network module passed to plusArticleWebView; the view, requester and bound view are
         * all taken from it.
         */
        private final ArticleWebViewNetworkModule webViewArgs;

        /**
         * New helper per call; the context is checked before construction.
         */
        private AdvertisingIdHelper provideWebCache() {
            return new AdvertisingIdHelper(Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private ArticleWebViewPresenter createArticleWebViewPresenter() {
            // Ten arguments evaluated left to right. A null event bus throws before
            // createPlaybackDependencies runs, while a null config, checked last, throws only
            // after the script loader and every other argument have been built.
            return new ArticleWebViewPresenter(ArticleWebViewProvideViewFactory.provideView(webViewArgs), Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createPlaybackDependencies(), AppComponent.this.articleServiceProvider.get(), AppComponent.this.connectivityCheckerProvider.get(), AppComponent.this.tracker2Provider.get(), UtilsFactory.proxyProvideUtils(utilsModule), AppComponent.this.createResourceStore(), createArticleLoader(), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
        }

        private BrightcoveJavascriptBridge createBrightcoveBridge() {
            // Each bridge gets a new video handler, three new web-bridge callback objects, a new
            // entitlement checker and a new logger.
            return new BrightcoveJavascriptBridge(createVideoHandler(), new WebBridgeVideoLoaded(), new WebBridgeVideoClicked(), new WebBridgeEnable(), AppComponent.this.createVideoDependencies(), new VideoAnalyticsLogger());

        }

        /**
         * Event bus, preferences and config are checked in that order.
         */
        private DeepLinkHandler createWebViewModel() {
            return new DeepLinkHandler(Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));

        }

        private JavascriptBridge createJavascriptBridge() {
            // Each JavaScript bridge carries three VideoAnalyticsLogger objects: the one passed
            // here, one inside the second video bridge and one inside the presenter from
            // createVideoPresenter.
            return new JavascriptBridge(createNavigationHelper(), createBrightcoveBridge(), AppComponent.this.createVideoPresenter(), new VideoAnalyticsLogger());
        }

        private JavascriptVideoHandler createVideoHandler() {
            // Unqualified videoModule2 and utilsModule in this class are the outer fields, because
            // the class declares neither.
            return new JavascriptVideoHandler(DataSourceFactory.proxyProvideDataSource(videoModule2), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.gsonProvider.get());

        }

        private WebVideoBridge createNavigationHelper() {
            // A new bridge with its own bridge plugin and warning resolver on every call.
            return new WebVideoBridge(AppComponent.this.createPlaybackDependencies(), AppComponent.this.createVideoListRepository(), AppComponent.this.loginSessionProvider.get(), AppComponent.this.eventManagerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        }

        private OutbrainScriptLoader createArticleLoader() {
            // The context is checked twice per loader: once inside provideWebCache and once as its
            // own argument. Config is checked first, and a new ConsentManager is built last.
            return RequesterFactory.provideRequester(webViewArgs, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createResourceStore(), provideWebCache(), Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.createConsentRepository());
        }

        private ArticleWebViewContract createWebViewController() {
            // The bound view wraps a new presenter on every injection.
            return BoundViewFactory.provideBoundView(webViewArgs, createArticleWebViewPresenter());
        }

        @Override
        public void inject(ArticleWebViewFragment instance) {
            injectArticleWebView(instance);
        }

        private ArticleWebViewFragment injectArticleWebView(ArticleWebViewFragment instance) {
            // The host is set first, which builds the presenter and its script loader before
            // anything else is injected.
            ArticleWebViewFragmentMembersInjector.injectHost(instance, createWebViewController());
            ArticleWebViewFragmentMembersInjector.injectRatings(instance, AppComponent.this.ratingManagerProvider.get());
            ArticleWebViewFragmentMembersInjector.injectDependencies(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectUtils(instance, AppComponent.this.connectivityCheckerProvider.get());
            ArticleWebViewFragmentMembersInjector.injectPreferences(instance, AppComponent.this.createResourceStore());
            ArticleWebViewFragmentMembersInjector.injectConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectSettings(instance, AppComponent.this.webViewClientWrapperProvider.get());
            ArticleWebViewFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"));
            ArticleWebViewFragmentMembersInjector.injectViewModel(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
            // The JavaScript bridge, deep-link handler, login session and a second script loader
            // follow. None of them is shared with the presenter's own loader.
            ArticleWebViewFragmentMembersInjector.injectJavascriptBridge(instance, createJavascriptBridge());
            ArticleWebViewFragmentMembersInjector.injectDeepLinkHandler(instance, createWebViewModel());
            ArticleWebViewFragmentMembersInjector.injectLoginManager(instance, AppComponent.this.loginSessionProvider.get());
            ArticleWebViewFragmentMembersInjector.injectSession(instance, createArticleLoader());
            return instance;
        }

        private ArticleWebViewInjector(ArticleWebViewNetworkModule webViewArgs) {
            this.webViewArgs = webViewArgs;
        }
    }

    /**
     * Match-play container injector. It caches nothing, so each injection builds its own presenter
     * and adapter from the module.
     */
    private final class MatchPlayInjector implements MatchPlayContainerInjector {
        private final MatchPlayModule matchPlayModule;

        @Override
        public void inject(MatchPlayContainerActivity instance) {
            injectMatchPlayContainer(instance);
        }

        /**
         * Base members, then the EventManager, presenter, adapter and snackbar factory.
         */
        private MatchPlayContainerActivity injectMatchPlayContainer(MatchPlayContainerActivity instance) {
            BaseActivityMembersInjector.setSchedulerProvider(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"));
            MatchPlayContainerActivityMembersInjector.injectTracker(instance, AppComponent.this.eventManagerProvider.get());
            MatchPlayContainerActivityMembersInjector.injectPresenter(instance, createMatchPlayController());
            MatchPlayContainerActivityMembersInjector.injectAdapter(instance, createMatchPlayDataSource());
            MatchPlayContainerActivityMembersInjector.injectSnackbarFactory(instance, MatchPlayUiProvider.provideUi(matchPlayModule));
            return instance;
        }

        private MatchPlayAdapter createMatchPlayDataSource() {
            // The typeface cache is checked after the module has built the view-holder factories.
            return MatchPlayAdapterProvider.provideAdapter(matchPlayModule, MatchPlayViewHolderFactoriesProvider.provideViewHolderFactories(matchPlayModule), Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(), "Cannot return null from a non-@Nullable component method"));
        }

        private MatchPlayPresenter createMatchPlayController() {
            // The module supplies the view, key and navigation element; the main scheduler comes
            // before io in this call.
            return new MatchPlayPresenter(MatchPlayPresenterProvider.providePresenter(matchPlayModule), MatchPlayKeyProvider.provideKey(matchPlayModule), MatchPlayNavigationProvider.provideNavigationElement(matchPlayModule), AppComponent.this.matchPlayApiProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"), AppComponent.this.connectivityCheckerProvider.get());
        }

        private MatchPlayInjector(MatchPlayModule matchPlayModule) {
            this.matchPlayModule = matchPlayModule;
        }
    }

    /**
     * Schedules fragment injector. Every injection builds a new view, presenter, adapter and
     * loader from the module.
     */
    private final class SchedulesInjector implements SchedulesFragmentInjector {
        private final SchedulesModule schedulesFragmentModule;

        @Override
        public void inject(SchedulesFragment instance) {
            injectSchedulesFragment(instance);
        }

        /**
         * UI helper, view, adapter, date helper, typeface cache, EventManager and loader are set
         * in that order.
         */
        private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
            SchedulesFragment_MembersInjector.injectUiHelper(instance, com.welravel.sportnews.feature.schedules.di.NavigatorFactory.provideNavigator(schedulesFragmentModule));
            SchedulesFragment_MembersInjector.injectPresenter(instance, createSchedulesViewModel());
            SchedulesFragment_MembersInjector.injectAdapter(instance, createSchedulesPresenter());
            // dateHelperProvider is read without AppComponent.this, the same field as elsewhere. It
            // resolves to the enclosing instance because this class has no field of that name.
            SchedulesFragment_MembersInjector.injectUtils(instance, dateHelperProvider.get());
            SchedulesFragment_MembersInjector.injectTypefaceProvider(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(), "Cannot return null from a non-@Nullable component method"));
            SchedulesFragment_MembersInjector.injectAnalytics(instance, eventManagerProvider.get());
            SchedulesFragment_MembersInjector.injectArticleLoader(instance, createSchedulesModel());
            return instance;
        }

        private BannerAdFactory createSchedulesModel() {
            // The loader is built last and brings a new AdRequestFactory and ConsentManager, read
            // from shared preferences and config at that point.
            return ScheduleLoaderFactory.provideScheduleLoader(schedulesFragmentModule, createCarouselRepository(), Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
        }

        private ScheduleAdapter createSchedulesPresenter() {
            return SchedulesAdapterFactory.provideSchedulesAdapter(schedulesFragmentModule, ViewHolderFactoriesFactory.provideViewHolderFactories(schedulesFragmentModule), Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(), "Cannot return null from a non-@Nullable component method"));
        }

        private SchedulesPresenter createSchedulesViewModel() {
            // The view factory wraps a presenter built in the next method.
            return SchedulesViewFactory.provideSchedulesView(schedulesFragmentModule, createSchedulesInteractor());
        }

        private SchedulesPresenterImpl createSchedulesInteractor() {
            // The main scheduler comes before io here, and both are checked after the connectivity
            // checker is read.
            return new SchedulesPresenterImpl(com.welravel.sportnews.feature.schedules.di.PresenterFactory.providePresenter(schedulesFragmentModule), AppComponent.this.scheduleApiProvider.get(), SportCodeFactory.provideSportCode(schedulesFragmentModule), AppComponent.this.connectivityCheckerProvider.get(), Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
        }

        private SchedulesInjector(SchedulesModule schedulesFragmentModule) {
            this.schedulesFragmentModule = schedulesFragmentModule;
        }
    }

    /**
     * Onboarding activity injector. It holds no state, so every injection reads CommonComponent
     * again and builds a new login helper.
     */
    private final class OnboardingComponentImpl implements OnboardingInjector {
        @Override
        public void inject(OnboardingActivity instance) {
            injectOnboardingActivity(instance);
        }

        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            BaseActivityMembersInjector.setSchedulerProvider(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"));
            // createOnboardingViewModel fetches the preferences a second time for the helper.
            OnboardingActivity_MembersInjector.injectLoginHelper(instance, createOnboardingViewModel());
            // getEventBus is read a second time here, separately from the setEventBus call
            // above. Each read is null-checked on its own.
            OnboardingActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private OnboardingComponentImpl(OnboardingModule onboardingModule) {
        }
    }

    /**
     * News pager fragment injector. Each injection builds all three page presenters and hands them
     * to the module's page map, so two fragments never share a presenter.
     */
    private final class NewsPagerSubcomponent implements NewsPagerFragmentInjector {
        private final NewsPagerModule newsPagerModule;

        private NewsPagerPresenterImpl createNewsPagerPresenter() {
            // The event bus is checked after the article service and navigation element are
            // obtained.
            NewsPagerPresenterImpl newsPagerPresenterImpl = new NewsPagerPresenterImpl(NewsPagerParentFactory.provideParent(newsPagerModule), AppComponent.this.articleServiceProvider.get(), com.welravel.sportnews.feature.news_pager.di.NavigationElementFactory.provideNavigationElement(newsPagerModule),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.connectivityCheckerProvider.get());
            return newsPagerPresenterImpl;
        }

        private TeamsBasketArticlesLoader createMyTeamsPresenter() {
            // The io scheduler comes before main in this constructor call, and a new
            // ArticleTypeFilter is built for each loader.
            TeamsBasketArticlesLoader teamsBasketArticlesLoader = new TeamsBasketArticlesLoader(NewsPagerParentFactory.provideParent(newsPagerModule),
                    AppComponent.this.flavourUserTeamsProvider.get(),
                    AppComponent.this.myTeamsApiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"),
                    com.welravel.sportnews.feature.news_pager.di.NavigationElementFactory.provideNavigationElement(newsPagerModule), AppComponent.this.connectivityCheckerProvider.get(), new ArticleTypeFilter(), AppComponent.this.articleMapperProvider.get());

            return teamsBasketArticlesLoader;
        }

        /**
         * The schedulers follow this constructor's order, main thread then io, which is not the
         * order createMyTeamsPresenter uses. A new BelnoVikUtil is built for each presenter.
         */
        private ArticleListPresenter2 createArticleListPresenter() {
            ArticleListPresenter2 articleListPresenter2 = new ArticleListPresenter2(NewsPagerParentFactory.provideParent(newsPagerModule),
                    com.welravel.sportnews.feature.news_pager.di.NavigationElementFactory.provideNavigationElement(newsPagerModule),
                    AppComponent.this.configIndexApiProvider.get(),
                    AppComponent.this.connectivityCheckerProvider.get(),
                    AppComponent.this.articleMapperProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method"),
                    new BelnoVikUtil());

            return articleListPresenter2;
        }

        private SparseArray<NewsPagerPresenter> createPageMap() {
            // The module receives the news, my-teams and article list presenters in that order and
            // decides which keys they map to.
            return PagesProviderFactory.providePages(newsPagerModule,
                    createNewsPagerPresenter(),
                    createMyTeamsPresenter(),
                    createArticleListPresenter());
        }

        private NewsPagerFragment injectNewsPagerFragment(NewsPagerFragment newsPagerFragment) {
            NewsPagerFragmentMembersInjector.injectTracker(newsPagerFragment, AppComponent.this.eventManagerProvider.get());
            NewsPagerFragmentMembersInjector.injectLoginManager(newsPagerFragment, AppComponent.this.loginSessionProvider.get());
            NewsPagerFragmentMembersInjector.injectAppUtils(newsPagerFragment, AppComponent.this.createResourceStore());
            // createPageMap runs here, after the tracker, login session and a new AppUtils are
            // set. Config is fetched and checked only after all three presenters exist.
            NewsPagerFragmentMembersInjector.injectPresenters(newsPagerFragment, createPageMap());
            NewsPagerFragmentMembersInjector.injectConfig(newsPagerFragment, (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            return newsPagerFragment;
        }

        @Override
        public void injectFragment(NewsPagerFragment newsPagerFragment) {
            injectNewsPagerFragment(newsPagerFragment);
        }

        private NewsPagerSubcomponent(NewsPagerModule newsPagerModule) {
            this.newsPagerModule = newsPagerModule;
        }
    }

    /**
     * Web-view fragment injector. The callbacks host and the view are cached per instance, and the
     * presenter factory feeds only the cached view, so each instance has one host, one presenter
     * and one view. All other members are built fresh for each fragment.
     */
    private final class WebViewSubcomponent implements WebViewFragmentListener {
        private Provider<AndroidWebViewPresenter> factoryProvider;
        private Provider<WebViewCallbacks> presenterProvider;
        private Provider<WebViewView> viewProvider;

        /**
         * Builds a new article deep-link handler on every injection, checking the bus, preferences
         * and config in that order.
         */
        private DeepLinkHandler createArticleWebViewPresenter() {
            DeepLinkHandler articleWebViewPresenter = new DeepLinkHandler(
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"),
                    (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"),
                    (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            return articleWebViewPresenter;
        }

        private void initWebViewPresenter(WebViewModule webViewModule) {
            // Assigned first because factoryProvider takes it, and viewProvider takes
            // factoryProvider.
            this.presenterProvider = DoubleCheck.provider(HostFactory.create(webViewModule));
            // Unscoped, but read only by the scoped viewProvider, so it builds one presenter per
            // subcomponent from the outer bridge plugin, context, checker and tracker providers.
            this.factoryProvider = AnalyticsWebViewPresenterFactory.create(this.presenterProvider,
                    AppComponent.this.bridgeVideoPluginProvider,
                    AppComponent.this.contextProvider,
                    AppComponent.this.connectivityCheckerProvider,
                    AppComponent.this.tracker2Provider);

            this.viewProvider = DoubleCheck.provider(WebViewFactory.create(webViewModule, this.factoryProvider));
        }

        private BrightcoveJavascriptBridge createBrightcoveBridge() {
            BrightcoveJavascriptBridge brightcoveJavascriptBridge = new BrightcoveJavascriptBridge(createJavascriptVideoHandler(),
                    new WebBridgeVideoLoaded(),
                    new WebBridgeVideoClicked(),
                    new WebBridgeEnable(),
                    AppComponent.this.createVideoDependencies(),
                    new VideoAnalyticsLogger());
            return brightcoveJavascriptBridge;
        }

        private WebVideoBridge createWebViewDataSource() {
            // New bridge per call. injectWebViewFragment reaches this twice, once for the config
            // slot and once inside the JavaScript bridge, so one fragment holds two separate
            // WebVideoBridge objects.
            return new WebVideoBridge(AppComponent.this.createPlaybackDependencies(),
                    AppComponent.this.createVideoListRepository(),
                    AppComponent.this.loginSessionProvider.get(),
                    AppComponent.this.eventManagerProvider.get(),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));

        }

        /**
         * The video origin resolver is obtained from VideoModule2 on every call.
         */
        private JavascriptVideoHandler createJavascriptVideoHandler() {
            JavascriptVideoHandler javascriptVideoHandler = new JavascriptVideoHandler(DataSourceFactory.proxyProvideDataSource(AppComponent.this.videoModule2),
                    (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.gsonProvider.get());
            return javascriptVideoHandler;
        }

        private JavascriptBridge createJavascriptBridge() {
            // The data source, the second video bridge and the video presenter each bring their
            // own objects, and another new logger is passed here.
            JavascriptBridge javascriptBridge = new JavascriptBridge(createWebViewDataSource(),
                    createBrightcoveBridge(),
                    AppComponent.this.createVideoPresenter(),
                    new VideoAnalyticsLogger());

            return javascriptBridge;
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment webViewFragment) {
            // The cached view is set first, so the first injection builds the host and presenter
            // chain at this point.
            WebViewFragment_MembersInjector.injectView(webViewFragment, this.viewProvider.get());
            WebViewFragment_MembersInjector.injectRatingsHelper(webViewFragment, AppComponent.this.ratingManagerProvider.get());
            // The config slot receives a WebVideoBridge. Together with the JavaScript bridge
            // below, one fragment injection creates four ConsentManagers.
            WebViewFragment_MembersInjector.injectConfig(webViewFragment, createWebViewDataSource());
            WebViewFragment_MembersInjector.injectJavascriptBridge(webViewFragment, createJavascriptBridge());
            WebViewFragment_MembersInjector.injectConnectivityChecker(webViewFragment, AppComponent.this.connectivityCheckerProvider.get());
            WebViewFragment_MembersInjector.injectTracker(webViewFragment, (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
            WebViewFragment_MembersInjector.injectDataHelper(webViewFragment, (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"));
            WebViewFragment_MembersInjector.injectArticleHelper(webViewFragment, createArticleWebViewPresenter());
            // AppUtils2 comes from the utils module directly, not from appUtils2Provider.
            WebViewFragment_MembersInjector.injectFeatureHelper(webViewFragment, UtilsFactory.proxyProvideUtils(AppComponent.this.utilsModule));
            WebViewFragment_MembersInjector.injectNestedHelper(webViewFragment, AppComponent.this.webViewClientWrapperProvider.get());
            return webViewFragment;
        }

        @Override
        public void onFragmentReady(WebViewFragment webViewFragment) {
            injectWebViewFragment(webViewFragment);
        }

        private WebViewSubcomponent(WebViewModule webViewModule) {
            initWebViewPresenter(webViewModule);
        }
    }

    /**
     * Video activity injector. It stores only the module and builds the presenter, player view and
     * analytics tracker on each injection.
     */
    private final class VideoSubcomponent implements VideoActivityInjector {
        private final com.welravel.sportnews.feature.video.di.VideoModule videoModule;

        private VelmenixPlayerView createVelmenixPlayerView() {
            // The context is checked before the module builds the player view.
            return PlayerViewProvider.providePlayerView(videoModule,
                    (Context) Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A new PlaybackPresenter is created on every call, with a video launcher from the outer
         * component.
         */
        private PlaybackPresenter createPlaybackPresenter() {
            return new PlaybackPresenter(ScreenProvider.provideScreen(videoModule),
                    AppComponent.this.createVideoLauncher(),
                    AppComponent.this.eventManagerProvider.get(),
                    ExtrasProvider.provideExtras(videoModule),
                    (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        }

        private VideoPresenter createVideoController() {
            // The module wraps a new PlaybackPresenter, so the activity's presenter is never
            // shared.
            return PlayerProvider.providePlayer(videoModule, createPlaybackPresenter());
        }

        private VideoActivity injectVideoActivity(VideoActivity videoActivity) {
            // Base members, then presenter, player view, dialogs, network monitor and analytics.
            BaseActivityMembersInjector.setSchedulerProvider(videoActivity, (SchedulerProvider) Preconditions.checkNotNull(AppComponent.this.appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(videoActivity, (EventBusWrapper) Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(videoActivity, (Config) Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(), "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(videoActivity, (AppPreferences) Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(), "Cannot return null from a non-@Nullable component method"));
            VideoActivity_MembersInjector.injectPresenter(videoActivity, createVideoController());
            VideoActivity_MembersInjector.injectPlayerView(videoActivity, createVelmenixPlayerView());
            VideoActivity_MembersInjector.injectDialogs(videoActivity, AppComponent.this.dialogHelperProvider.get());
            // The network monitor comes from CommonComponent.getConnectivityChecker(), not
            // connectivityCheckerProvider, the same source as the checker inside the dialog helper
            // set above.
            VideoActivity_MembersInjector.injectNetworkMonitor(videoActivity, (ConnectivityChecker) Preconditions.checkNotNull(AppComponent.this.appComponent.getConnectivityChecker(), "Cannot return null from a non-@Nullable component method"));
            // A new analytics tracker with a fresh FirebaseAnalytics request on each injection.
            VideoActivity_MembersInjector.injectAnalytics(videoActivity, AppComponent.this.createAnalyticsTracker());
            return videoActivity;
        }

        @Override
        public void inject(VideoActivity videoActivity) {
            injectVideoActivity(videoActivity);
        }

        private VideoSubcomponent(com.welravel.sportnews.feature.video.di.VideoModule videoModule) {
            this.videoModule = videoModule;
        }
    }

    /**
     * Video list fragment injector. Its cached providers last as long as this instance, and each
     * unscoped provider here is read only by a cached one, so one instance builds each adapter,
     * renderer and presenter once.
     */
    private final class VideoListInjector implements VideoListComponent {
        /**
         * Kept for createArticleHelper, which builds from it at injection time.
         */
        private final VideoListModule module;
        private Provider<BannerAdAdapter> bannerAdAdapter;
        private Provider<RectangleAdAdapter> rectangleAdAdapter;
        private Provider<DEVideoRenderer> deVideoRenderer;
        private Provider<RendererRegistry> rendererRegistry;
        private Provider<InlineAdPositions> inlineAdPositions;
        private Provider<RectangleAdPositions> rectangleAdPositions;
        private Provider<DEVideoListAdapter> deVideoListAdapter;
        private Provider<ErrorPopup> errorPopup;
        private Provider<NavigationElement> navigationElement;
        private Provider<VideoListRepository.VideoApi> videoApi;
        private Provider<VideoListRepository> videoListRepository;
        private Provider<VideoListPresenterImpl2> presenter;
        private Provider<VideoListRefreshable> refreshable;

        /**
         * A new InlineAdPositions on each injection, separate from the inlineAdPositions provider
         * that feeds the adapter.
         */
        private InlineAdPositions createArticleHelper() {
            return ArticleCardFactory.provideCard(module,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        // Wires the scoped providers of the video list graph.
        private void initialize(final VideoListModule videoListModule) {
            // The banner and rectangle adapters are unscoped but read only by the scoped renderer
            // registry, so each is built once per instance.
            this.bannerAdAdapter = ArticleRendererFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.consentManagerProvider);
            this.rectangleAdAdapter = VideoTileFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.consentManagerProvider);
            this.deVideoRenderer = DoubleCheck.provider(ProvideInteractorFactory.create(videoListModule, AppComponent.this.contextProvider, AppComponent.this.glideRequestsProvider, AppComponent.this.loginSessionProvider));
            this.rendererRegistry = DoubleCheck.provider(ProvideAdapterDelegatesFactory.create(videoListModule, this.bannerAdAdapter, this.rectangleAdAdapter, this.deVideoRenderer, AppComponent.this.configProvider));
            // Both positions providers are read only by the scoped list adapter below.
            this.inlineAdPositions = ArticleCardFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.contextProvider);
            this.rectangleAdPositions = HeaderTileFactory.create(videoListModule, AppComponent.this.configProvider, AppComponent.this.contextProvider);
            this.deVideoListAdapter = DoubleCheck.provider(ProvidePresenterFactory.create(videoListModule, AppComponent.this.glideRequestsProvider, AppComponent.this.dateHelperProvider, this.rendererRegistry, AppComponent.this.appUtilsProvider, AppComponent.this.contextProvider, this.inlineAdPositions, this.rectangleAdPositions, AppComponent.this.configProvider));
            this.errorPopup = DoubleCheck.provider(ProvideNavigatorFactory.create(videoListModule));
            this.navigationElement = NavigationElementFactory.create(videoListModule);
            // Scoped video API on the shared HTTP client and the app Gson.
            this.videoApi = DoubleCheck.provider(ProvideApiServiceFactory.create(videoListModule, AppComponent.this.httpClientProvider, AppComponent.this.gsonProvider));
            this.videoListRepository = VideoListRepositoryFactory.create(this.videoApi, AppComponent.this.connectivityCheckerProvider);
            // Ten inputs, most of them app-level; the task scheduler resolves to the scoped score
            // table. It is read only by the scoped refreshable below, so there is one presenter
            // per instance.
            this.presenter = VideoListPresenter_Factory.create(this.navigationElement, this.videoListRepository, AppComponent.this.eventBusProvider, AppComponent.this.taskSchedulerProvider, AppComponent.this.loginSessionProvider, AppComponent.this.packageWarningResolverProvider, AppComponent.this.typefaceCacheProvider, AppComponent.this.videoDeserializerProvider, AppComponent.this.appUtils2Provider, AppComponent.this.videoPlaybackControllerProvider);
            this.refreshable = DoubleCheck.provider(ProvideVideoListViewFactory.create(videoListModule, this.presenter));
        }

        private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
            VideoListFragment_MembersInjector.injectPresenter(instance, this.deVideoListAdapter.get());
            VideoListFragment_MembersInjector.injectImageLoader(instance, this.errorPopup.get());
            VideoListFragment_MembersInjector.injectView(instance, this.refreshable.get());
            VideoListFragment_MembersInjector.injectEventBus(instance, createArticleHelper());
            VideoListFragment_MembersInjector.injectLoginManager(instance, AppComponent.this.loginSessionProvider.get());
            VideoListFragment_MembersInjector.injectUtils(instance, AppComponent.this.createResourceStore());
            return instance;
        }

        @Override
        public void inject(VideoListFragment videoListFragment) {
            injectVideoListFragment(videoListFragment);
        }

        private VideoListInjector(VideoListModule video) {
            // The module is stored before initialize runs; initialize itself reads only its
            // parameter.
            this.module = video;
            initialize(video);
        }
    }


    /**
     * Subcomponent for article lists. One instance exists per ArticleListSubModule. Cached
     * providers live as long as this object, so fragments injected through separate instances get
     * separate adapters, view pools and stream launchers. Its create methods build fresh objects on
     * every call, and none of their results are cached.
     */
    private final class ArticleListComponentImpl implements FragmentInjector {
        private final ArticleListSubModule articleListSubModule;

        private Provider<RendererRegistry> rendererRegistryProvider;

        private Provider<ArticleAdapter> articleAdapterProvider;

        /**
         * Scoped pool, shared by every view holder factory built in this instance.
         */
        private Provider<RecyclerView.RecycledViewPool> recyclerViewPoolProvider;

        private Provider<NavigationElement> navigationElementProvider;

        private Provider<ArticleViewHolderFactory> articleViewHolderFactoryProvider;

        private Provider<BaseArticleListAdapter> baseArticleListAdapterProvider;

        private Provider<LiveFixtureEnricher> liveFixtureEnricherProvider;

        private Provider<ArticleListOptions> articleListOptionsProvider;

        private Provider<ArticleTileRenderer> articleTileRendererProvider;

        private Provider<InlineAdPositions> inlineAdPositionsProvider;

        private Provider<RectangleAdPositions> rectangleAdPositionsProvider;

        private Provider<LiveScoreRowAdapter> liveScoreRowAdapterProvider;

        private Provider<BannerAdAdapter> bannerAdAdapterProvider;

        private Provider<RectangleAdAdapter> rectangleAdAdapterProvider;

        private Provider<BannerAdFactory> bannerAdFactoryProvider;

        private Provider<FollowedTeamsManager> followedTeamsManagerProvider;

        private Provider<VideoCarouselPresenter> videoCarouselPresenterProvider;

        private Provider<ThemeUtilsHolder> themeUtilsHolderProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<ConfigIndexParams> configIndexParamsProvider;

        private Provider<BririRioViewParams> bririRioViewParamsProvider;

        private Provider<BririRioClickListener> bririRioClickListenerProvider;

        private Provider<ConfigIndexAdapterDelegate> configIndexAdapterDelegateProvider;

        private Provider<ConfigIndexFactory> configIndexFactoryProvider;

        private Provider<StreamLauncher> streamLauncherProvider;

        @Override
        public void injectMyTeams(MyTeamsArticleListFragment fragment) {
            injectMyTeamsArticleListFragment(fragment);
        }

        /**
         * Unqualified provider names here, such as configIndexApiProvider, resolve to the outer
         * fields, because this class declares none of them. Each local provider is assigned before
         * any provider that takes it.
         */
        private void initialize(final ArticleListSubModule articleListSubModuleParam) {
            this.liveFixtureEnricherProvider = DoubleCheck.provider(ListAdapterFactory.create(articleListSubModuleParam,
                    configIndexApiProvider));
            // Unscoped and read only by the scoped base adapter. createArticleAdapter builds a
            // separate ArticleListOptions for the ad placer.
            this.articleListOptionsProvider = ListParamsFactory.create(articleListSubModuleParam, contextProvider,
                    appUtilsProvider, loginSessionProvider);
            this.articleTileRendererProvider = DoubleCheck.provider(ArticleListInteractorFactory.create(
                    articleListSubModuleParam, glideRequestsProvider, dateHelperProvider));
            this.articleAdapterProvider = DoubleCheck.provider(ArticleListFactory.create(articleListSubModuleParam,
                    glideRequestsProvider, dateHelperProvider, typefaceCacheProvider));
            this.liveScoreRowAdapterProvider = DoubleCheck.provider(LiveScoreFactory.create(articleListSubModuleParam,
                    eventManagerProvider));
            this.bannerAdAdapterProvider = ArticleRendererFactory.create(articleListSubModuleParam, configProvider,
                    consentManagerProvider);
            this.rectangleAdAdapterProvider = VideoTileFactory.create(articleListSubModuleParam, configProvider,
                    consentManagerProvider);
            // Scoped registry over the tile renderer, article adapter, live score adapter and the
            // two unscoped ad adapters, which nothing else reads.
            this.rendererRegistryProvider = DoubleCheck.provider(ArticleListPresenterFactory2.create(
                    articleListSubModuleParam, articleTileRendererProvider, articleAdapterProvider,
                    liveScoreRowAdapterProvider, bannerAdAdapterProvider, rectangleAdAdapterProvider, configProvider));
            this.inlineAdPositionsProvider = ArticleCardFactory.create(articleListSubModuleParam, configProvider,
                    contextProvider);
            this.rectangleAdPositionsProvider = HeaderTileFactory.create(articleListSubModuleParam, configProvider,
                    contextProvider);
            // Unscoped. It is reached only through articleViewHolderFactoryProvider, which the
            // scoped base adapter reads, so it is fixed at that adapter's first build.
            this.bannerAdFactoryProvider = ArticleRepositoryFactory.create(articleListSubModuleParam,
                    adRequestFactoryProvider, configProvider);
            this.recyclerViewPoolProvider = DoubleCheck.provider(RecycledViewPoolFactory.create(articleListSubModuleParam));
            this.navigationElementProvider = NavigationElementFactory.create(articleListSubModuleParam);
            // Unscoped; the view holder factory and the config index factory take it.
            // createFollowedTeamsManager builds yet another instance through the CommonComponent
            // preferences.
            this.followedTeamsManagerProvider = FollowedTeamsManager_Factory.create(appPreferencesProvider,
                    navigationViewsProvider, gsonProvider);
            this.themeUtilsHolderProvider = ScreenFactory.create(appUtilsProvider,
                    com.welravel.sportnews.common.PresenterFactory.getInstance());
            this.videoCarouselPresenterProvider = VideoPresenterFactory.create(eventBusProvider, loginSessionProvider,
                    packageWarningResolverProvider, videoPlaybackControllerProvider, eventManagerProvider);
            this.articleViewHolderFactoryProvider = ArticleViewHolderFactory_Factory.create(glideRequestsProvider,
                    dateHelperProvider, typefaceCacheProvider, bannerAdFactoryProvider, recyclerViewPoolProvider,
                    eventManagerProvider, navigationElementProvider, loginSessionProvider, followedTeamsManagerProvider,
                    configProvider, themeUtilsHolderProvider, com.welravel.sportnews.common.PresenterFactory.getInstance(),
                    videoCarouselPresenterProvider);
            this.bririRioClickListenerProvider = SportsServiceFactory.create(eventManagerProvider);
            this.imageLoaderProvider = DoubleCheck.provider(UiComponentFactory.create(articleListSubModuleParam,
                    glideRequestsProvider));
            // Scoped, so the adapter delegate chain and createConfigIndexRepository share one
            // params object.
            this.configIndexParamsProvider = DoubleCheck.provider(NavigationConfigFactory.create(articleListSubModuleParam,
                    loginSessionProvider, navigationElementProvider, contextProvider));
            this.bririRioViewParamsProvider = com.welravel.sportnews.feature.article_list.di.BririRioFactory.create(
                    articleListSubModuleParam, bririRioClickListenerProvider, imageLoaderProvider, glideRequestsProvider,
                    configProvider, bririRioMapperProvider, bririRioThemeUtilProvider, appUtils2Provider,
                    com.welravel.features.live_event_tile.view.BririRioFactory.getInstance());
            // DateFormatter::new gives each build a new formatter; createConfigIndexRepository
            // builds its own with new.
            this.configIndexFactoryProvider = ConfigIndexFactory2.create(articleListSubModuleParam, imageLoaderProvider,
                    configIndexParamsProvider, bririRioViewParamsProvider, eventManagerProvider,
                    followedTeamsManagerProvider, loginSessionProvider, DateFormatter::new);
            this.configIndexAdapterDelegateProvider = ConfigIndexDelegateFactory.create(articleListSubModuleParam,
                    configIndexFactoryProvider);
            // Scoped adapter. Every fragment injected through this instance receives the same one.
            this.baseArticleListAdapterProvider = DoubleCheck.provider(ArticleListPresenterFactory.create(
                    articleListSubModuleParam, articleListOptionsProvider, glideRequestsProvider, dateHelperProvider,
                    rendererRegistryProvider, inlineAdPositionsProvider, rectangleAdPositionsProvider,
                    articleViewHolderFactoryProvider,
                    com.welravel.sportnews.feature.article_list.adapter.PresenterFactory.getInstance(),
                    configIndexAdapterDelegateProvider));
            this.streamLauncherProvider = DoubleCheck.provider(ArticleListRouterFactory.create(articleListSubModuleParam));
        }

        private AdPlacer createHeaderPresenter() {
            // The context is fetched three times per AdPlacer: in createArticleAdapter, inside
            // createResourceStore and here, each checked separately before config. Each AdPlacer
            // owns new options and a new AppUtils.
            return new AdPlacer(createArticleAdapter(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private ArticleListOptions createArticleAdapter() {
            return ListParamsFactory.provideParams(this.articleListSubModule,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.createResourceStore(), AppComponent.this.loginSessionProvider.get());
        }

        private ConfigIndexAdapterDelegate createConfigIndexStore() {
            // Fresh on every fragment injection and separate from
            // configIndexAdapterDelegateProvider, which feeds the base adapter. The fragment's
            // listener factory and the adapter's delegate are therefore different objects.
            return ConfigIndexDelegateFactory.provideConfigIndex(this.articleListSubModule, createConfigIndexRepository());
        }

        /**
         * Reads imageLoaderProvider and configIndexParamsProvider through their providers, so both
         * fields must hold providers before this runs. The live event tile, followed teams manager
         * and app utils are rebuilt on every call.
         */
        private ConfigIndexFactory createConfigIndexRepository() {
            return ConfigIndexFactory2.provideConfigIndexes(
                    this.articleListSubModule, this.imageLoaderProvider.get(), this.configIndexParamsProvider.get(),
                    createBririRio(),
                    AppComponent.this.eventManagerProvider.get(),
                    createFollowedTeamsManager(), AppComponent.this.loginSessionProvider.get(),
                    new DateFormatter());
        }

        private ArticleListPresenter3 createArticlePresenter() {
            // The main scheduler comes before io in this call, and the tick observable is checked
            // before the date helper is read. The header, composite and sport helpers are built
            // new for this presenter.
            return new ArticleListPresenter3(ViewModelFactory.provideViewModel(this.articleListSubModule),
                    NavigationElementFactory.provideNavigationElement(this.articleListSubModule),
                    AppComponent.this.configIndexApiProvider.get(), AppComponent.this.connectivityCheckerProvider.get(),
                    AppComponent.this.loginSessionProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTickObservable(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.dateHelperProvider.get(),
                    createCompositeHelper(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    this.liveFixtureEnricherProvider.get(), createHeaderPresenter(), createSportHelper(),
                    createConfigIndexNetwork());
        }

        private InlineAdPositions createCompositeHelper() {
            // New positions per call from the module, config and context.
            return ArticleCardFactory.provideCard(this.articleListSubModule,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private RectangleAdPositions createSportHelper() {
            return HeaderTileFactory.provideHeader(this.articleListSubModule,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        private BririRioClickListener createJsonHelper() {
            // New click listener per call over the scoped EventManager.
            return new BririRioClickListener(AppComponent.this.eventManagerProvider.get());
        }

        /**
         * Each call builds a new click listener, BririRioViewFactory and utils instance; the
         * mapper and theme util come from their unscoped providers, so they are new too. Only the
         * image loader comes through a cached provider.
         */
        private BririRioViewParams createBririRio() {
            return com.welravel.sportnews.feature.article_list.di.BririRioFactory.provideBririRio(
                    this.articleListSubModule, createJsonHelper(), this.imageLoaderProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.bririRioMapperProvider.get(), AppComponent.this.bririRioThemeUtilProvider.get(),
                    UtilsFactory.proxyProvideUtils(AppComponent.this.utilsModule), new BririRioViewFactory());
        }

        /**
         * One BelnoVikFixtureManager per call, wrapping whatever configIndexApiProvider returns at that
         * moment.
         */
        private BelnoVikFixtureManager createConfigIndexNetwork() {
            return new BelnoVikFixtureManager(AppComponent.this.configIndexApiProvider.get());
        }

        /**
         * Shares no ad helpers with the article presenter. createHeaderPresenter,
         * createCompositeHelper and createSportHelper run again here, so each presenter owns its
         * own instances. The io scheduler goes to the subscribe slot and the main scheduler to the
         * observe slot.
         */
        private MyTeamsArticlesPresenter createMyTeamsPresenter() {
            return new MyTeamsArticlesPresenter(ViewModelFactory.provideViewModel(this.articleListSubModule),
                    NavigationElementFactory.provideNavigationElement(this.articleListSubModule),
                    AppComponent.this.articleServiceProvider.get(),
                    AppComponent.this.flavourUserTeamsProvider.get(), AppComponent.this.connectivityCheckerProvider.get(),
                    AppComponent.this.myTeamsApiProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTickObservable(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.dateHelperProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.consentCheckerProvider.get(),
                    new ArticleTypeFilter(), createHeaderPresenter(),
                    createCompositeHelper(), createSportHelper());
        }

        private SparseArray<ViewTypeDelegate> createViewHolderMap() {
            // Both presenters are built on every injection, the my-teams one first. One fragment
            // injection therefore creates two AdPlacers, two InlineAdPositions and two
            // RectangleAdPositions.
            return ViewTypeMapFactory.provideViewTypeMap(this.articleListSubModule, createMyTeamsPresenter(),
                    createArticlePresenter());
        }

        /**
         * Only the app preferences are null-checked here. The navigation views and Gson come
         * straight from the outer providers.
         */
        private FollowedTeamsManager createFollowedTeamsManager() {
            return new FollowedTeamsManager(
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.navigationViewsProvider.get(), AppComponent.this.gsonProvider.get());
        }

        private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
            // The view-type map is set first, which builds both presenters before the shared
            // adapter is read.
            ArticleListFragment_MembersInjector.injectPresenters(instance, createViewHolderMap());
            ArticleListFragment_MembersInjector.injectAdapter(instance, baseArticleListAdapterProvider.get());
            ArticleListFragment_MembersInjector.injectNavigator(instance, ThemeFactory.provideTheme(articleListSubModule));
            TypefaceCache typefaceCache = appComponent.getTypefaceCache();
            Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectDialogWindow(instance, typefaceCache);
            ArticleListFragment_MembersInjector.injectLoginManager(instance, loginSessionProvider.get());
            ArticleListFragment_MembersInjector.injectDialogStyle(instance, UtilsFactory.proxyProvideUtils(utilsModule));
            AppPreferences appPreferences = appComponent.getAppPreferences();
            Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectTracker(instance, appPreferences);
            // The network monitor slot receives a new AppUtils.
            ArticleListFragment_MembersInjector.injectNetworkMonitor(instance, createResourceStore());
            EventBusWrapper eventBusWrapper = appComponent.getEventBus();
            Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectEventBus(instance, eventBusWrapper);
            ArticleListFragment_MembersInjector.injectContentLoader(instance, optInFlowProvider.get());
            // A new ConsentManager for each fragment.
            ArticleListFragment_MembersInjector.injectAuthGate(instance, createConsentRepository());
            ArticleListFragment_MembersInjector.injectStreamLauncher(instance, streamLauncherProvider.get());
            // Built last, so a null CommonComponent value inside the config index chain fails
            // after every other member is set.
            ArticleListFragment_MembersInjector.injectListenerFactory(instance, createConfigIndexStore());
            return instance;
        }

        /**
         * The MyTeamsArticleListFragment receives every ArticleListFragment member, in the same
         * order, plus the teams.
         */
        private MyTeamsArticleListFragment injectMyTeamsArticleListFragment(MyTeamsArticleListFragment instance) {
            ArticleListFragment_MembersInjector.injectPresenters(instance, createViewHolderMap());
            ArticleListFragment_MembersInjector.injectAdapter(instance, baseArticleListAdapterProvider.get());
            ArticleListFragment_MembersInjector.injectNavigator(instance, ThemeFactory.provideTheme(articleListSubModule));
            TypefaceCache typefaceCache = appComponent.getTypefaceCache();
            Preconditions.checkNotNull(typefaceCache, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectDialogWindow(instance, typefaceCache);
            ArticleListFragment_MembersInjector.injectLoginManager(instance, loginSessionProvider.get());
            ArticleListFragment_MembersInjector.injectDialogStyle(instance, UtilsFactory.proxyProvideUtils(utilsModule));
            AppPreferences appPreferences = appComponent.getAppPreferences();
            Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectTracker(instance, appPreferences);
            ArticleListFragment_MembersInjector.injectNetworkMonitor(instance, createResourceStore());
            EventBusWrapper eventBusWrapper = appComponent.getEventBus();
            Preconditions.checkNotNull(eventBusWrapper, "Cannot return null from a non-@Nullable component method");
            ArticleListFragment_MembersInjector.injectEventBus(instance, eventBusWrapper);
            ArticleListFragment_MembersInjector.injectContentLoader(instance, optInFlowProvider.get());
            ArticleListFragment_MembersInjector.injectAuthGate(instance, createConsentRepository());
            ArticleListFragment_MembersInjector.injectStreamLauncher(instance, streamLauncherProvider.get());
            ArticleListFragment_MembersInjector.injectListenerFactory(instance, createConfigIndexStore());
            MyTeamsArticleListFragmentMembersInjector.injectTeams(instance, flavourUserTeamsProvider.get());
            return instance;
        }

        @Override
        public void injectArticleList(ArticleListFragment fragment) {
            injectArticleListFragment(fragment);
        }

        private ArticleListComponentImpl(ArticleListSubModule articleListSubModuleParam) {
            // The field is set before initialize, though initialize reads only its parameter; the
            // create methods read the field later.
            this.articleListSubModule = articleListSubModuleParam;
            initialize(articleListSubModuleParam);
        }
    }

    /**
     * Tables container injector for both the activity and the fragment. It keeps only the module
     * and rebuilds all presenters and the tabs helper on each injection.
     */
    private final class TablesContainerComponentImpl implements TablesContainerInjector {
        private final ContainerModule module;

        private TablesContainerComponentImpl(ContainerModule module) {
            this.module = module;
        }

        private SessionTablesPresenter createSessionTablesPresenter() {
            TablesView view = ContainerViewProvider.provideView(module);
            // A null from a CommonComponent method throws NullPointerException here with the
            // message below. The presenter is never built with a null bus, and the same rule holds
            // at every checkNotNull in this class.
            EventBusWrapper eventBus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
            // The sessions API is the scoped instance; the table id and navigation element come
            // from the module.
            F1SessionsApi f1SessionsApi = AppComponent.this.f1SessionsApiProvider.get();
            String tableId = ContainerTitleProvider.provideTitle(module);
            ConnectivityChecker connectivityChecker = AppComponent.this.connectivityCheckerProvider.get();
            EventManager eventManager = AppComponent.this.eventManagerProvider.get();
            NavigationElement navigationElement = ContainerNavigationProvider.provideNavigationElement(module);
            return new SessionTablesPresenter(view, eventBus, f1SessionsApi, tableId, connectivityChecker, eventManager,
                    navigationElement);
        }

        /**
         * This reads the view, table id and navigation element from the module a second time.
         * Whether it gets the same instances the session presenter got depends on those module
         * providers, not on this class.
         */
        private CompetitionTablesPresenter createCompetitionTablesPresenter() {
            TablesView view = ContainerViewProvider.provideView(module);
            TableApi tableApi = AppComponent.this.tableApiProvider.get();
            String tableId = ContainerTitleProvider.provideTitle(module);
            // Main before io, both checked after the table API is read; the event bus is fetched
            // last.
            Scheduler mainScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                    "Cannot return null from a non-@Nullable component method");
            Scheduler ioScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                    "Cannot return null from a non-@Nullable component method");
            ConnectivityChecker connectivityChecker = AppComponent.this.connectivityCheckerProvider.get();
            EventManager eventManager = AppComponent.this.eventManagerProvider.get();
            NavigationElement navigationElement = ContainerNavigationProvider.provideNavigationElement(module);
            EventBusWrapper eventBus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
            return new CompetitionTablesPresenter(view, tableApi, tableId, mainScheduler, ioScheduler,
                    connectivityChecker, eventManager, navigationElement, eventBus);
        }

        /**
         * The view, table id and navigation element are fetched again here for the same reason as
         * in the competition presenter.
         */
        private StrokePlayTablesPresenter createStrokePlayTablesPresenter() {
            return new StrokePlayTablesPresenter(
                    ContainerViewProvider.provideView(module),
                    ContainerTitleProvider.provideTitle(module),
                    AppComponent.this.eventManagerProvider.get(),
                    ContainerNavigationProvider.provideNavigationElement(module),
                    AppComponent.this.connectivityCheckerProvider.get()
            );
        }

        /**
         * A new TabsHelper is made on every injection. The typeface cache is checked for null each
         * time.
         */
        private TabsHelper createTabsHelper() {
            return new TabsHelper(
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(),
                            "Cannot return null from a non-@Nullable component method")
            );
        }

        /**
         * Each call builds a new session, competition and stroke-play presenter and passes all
         * three to the module, which picks the entries of the returned array. Nothing is cached, so
         * the activity and the fragment each end up with their own set.
         */
        private SparseArray<TablesPresenter> createTablesPresenters() {
            return ContainerPagesProvider.providePages(
                    module,
                    createSessionTablesPresenter(),
                    createCompetitionTablesPresenter(),
                    createStrokePlayTablesPresenter()
            );
        }

        /**
         * The feature flags, event bus, config and task runner are all read and checked before any
         * tables field is set. If one of them is null, the call throws before the presenters, tabs
         * helper, tab navigator or tracker are injected.
         */
        private TablesContainerActivity injectTablesContainerActivity(TablesContainerActivity instance) {
            // Base members first, each checked inside its setter call.
            BaseActivityMembersInjector.setSchedulerProvider(instance,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setEventBus(instance,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                            "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setConfig(instance,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method"));
            AppMembersInjector.setSettings(instance,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getAppPreferences(),
                            "Cannot return null from a non-@Nullable component method"));
            TablesContainerActivityInjector.injectTracker(instance, AppComponent.this.eventManagerProvider.get());
            TablesContainerActivityInjector.injectPresenters(instance, createTablesPresenters());
            TablesContainerActivityInjector.injectAdHelper(instance, createTabsHelper());
            TablesContainerActivityInjector.injectTabNavigator(instance,
                    AppComponent.this.navigationViewsProvider.get());
            return instance;
        }

        /**
         * The fragment gets only the tracker, presenters and tabs helper. It gets none of the
         * feature-flag or base-activity fields and no tab navigator, unlike the activity path above.
         */
        private TablesContainerFragment injectTablesContainerFragment(TablesContainerFragment instance) {
            TablesContainerFragmentInjector.injectTracker(instance, AppComponent.this.eventManagerProvider.get());
            TablesContainerFragmentInjector.injectPresenters(instance, createTablesPresenters());
            TablesContainerFragmentInjector.injectAdHelper(instance, createTabsHelper());
            return instance;
        }

        @Override
        public void injectFragment(TablesContainerFragment fragment) {
            injectTablesContainerFragment(fragment);
        }

        @Override
        public void injectActivity(TablesContainerActivity activity) {
            injectTablesContainerActivity(activity);
        }

    }

    /**
     * Table fragment injector. It keeps only the module and builds the presenter, adapter and
     * banner factory on each injection.
     */
    private final class TableFragmentComponentImpl implements TableFragmentInjector {
        private final TablesModule module;

        private TableFragmentComponentImpl(TablesModule module) {
            this.module = module;
        }

        /**
         * Each call also builds a new TablePresenterImpl, so the presenter never shares one with an
         * earlier injection.
         */
        private TablePresenter createTablePresenter() {
            return TablesViewProvider.provideTablesView(
                    module,
                    createTablePresenterImpl()
            );
        }

        private TablePresenterImpl createTablePresenterImpl() {
            // The view comes from TablesRepositoryProvider, and the bus is checked before the
            // scoped table API and score table are read.
            TableView view = TablesRepositoryProvider.provideRepository(module);
            EventBusWrapper bus = Preconditions.checkNotNull(AppComponent.this.appComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
            TableApi api = AppComponent.this.tableApiProvider.get();
            String tableId = TableIdProvider.provideTableId(module);
            // The scoped score table, the same object the video list presenter receives as its
            // task scheduler.
            ScoreTable requestTracker = AppComponent.this.scoreTableProvider.get();
            SparseIntArray layoutMap = LayoutMapProvider.provideLayoutMap(module);
            ConnectivityChecker connectivityChecker = AppComponent.this.connectivityCheckerProvider.get();
            DateHelper dateHelper = AppComponent.this.dateHelperProvider.get();
            return new TablePresenterImpl(view, bus, api, tableId, requestTracker, layoutMap, connectivityChecker,
                    dateHelper);
        }

        /**
         * The view holders need the Glide requests from the common component. A null there stops
         * the adapter from being built.
         */
        private SparseArray<TablesViewHolderFactory> createViewHolders() {
            return ViewHoldersProvider.provideViewHolders(module,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The cell inflater is read from the module here and again for injectTableViewHelper. Both
         * reads must agree for the adapter to match the fragment's cells.
         */
        private TableRowAdapter createTableRowAdapter() {
            return TablesAdapterProvider.provideAdapter(module, createViewHolders(),
                    TablesModelProvider.provideTablesModel(module));
        }

        private BannerAdFactory createBannerAdFactory() {
            // Bound to the module's activity, with a new AdRequestFactory and ConsentManager.
            return new BannerAdFactory(
                    ActivityProvider.provideActivity(module),
                    AppComponent.this.createCarouselRepository(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method")
            );
        }

        /**
         * Fields are set in this order: error popup, presenter, cell inflater, adapter, analytics,
         * banner factory. If building the presenter throws, only the error popup has been set on
         * the fragment.
         */
        private TableFragment injectTableFragment(TableFragment instance) {
            TableFragmentMembersInjector.injectErrorPopup(instance, UiControllerProvider.provideUiController(module));
            TableFragmentMembersInjector.injectPresenter(instance, createTablePresenter());
            TableFragmentMembersInjector.injectTableViewHelper(instance, TablesModelProvider.provideTablesModel(module));
            TableFragmentMembersInjector.injectTableAdapter(instance, createTableRowAdapter());
            TableFragmentMembersInjector.injectAnalytics(instance, AppComponent.this.eventManagerProvider.get());
            TableFragmentMembersInjector.injectDfpAdManager(instance, createBannerAdFactory());
            return instance;
        }

        @Override
        public void inject(TableFragment fragment) {
            injectTableFragment(fragment);
        }

    }

    /**
     * Fixtures container fragment injector. It builds a new presenter on each injection.
     */
    private final class FixturesContainerComponentImpl implements FixturesContainerInjector {
        private final FixturesParams module;

        private FixturesContainerComponentImpl(FixturesParams module) {
            this.module = module;
        }

        private FixturesContainerPresenter createFixturesContainerPresenter() {
            // The view and navigation element come from the module; main comes before io in the
            // constructor call.
            FixturesContainerView view = FixturesViewProviderFactory.provideFixturesView(
                    module
            );
            NavigationElement element =
                    com.welravel.sportnews.feature.fixtures.b0.NavigationElementFactory.provideNavigationElement(module);
            return new FixturesContainerPresenter(
                    view,
                    element,
                    AppComponent.this.fixturesServiceProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.connectivityCheckerProvider.get()
            );
        }

        /**
         * The snackbar host comes straight from the module. The date helper, typeface cache and
         * presenter all come from outside it.
         */
        private FixturesContainerFragment injectFixturesContainerFragment(FixturesContainerFragment instance) {
            FixturesContainerFragment_MembersInjector.injectPresenter(instance, createFixturesContainerPresenter());
            FixturesContainerFragment_MembersInjector.injectSnackbarHost(instance,
                    PresenterNavigatorFactory.provideNavigator(module));
            FixturesContainerFragment_MembersInjector.injectResourceProvider(instance,
                    AppComponent.this.dateHelperProvider.get());
            FixturesContainerFragment_MembersInjector.injectTypefaceProvider(instance,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(FixturesContainerFragment fragment) {
            injectFixturesContainerFragment(fragment);
        }

    }

    /**
     * Fixture list fragment injector. The presenter, adapter, layout manager and snackbar host are
     * built on each injection from the module.
     */
    private final class FixtureFragmentComponentImpl implements FixtureFragmentInjector {
        private final FixturesModuleImpl module;

        private FixtureFragmentComponentImpl(FixturesModuleImpl module) {
            this.module = module;
        }

        /**
         * Everything the presenter needs is collected first. Any null common value throws here,
         * before the module's provider is called. The sport, ids, competitions, team ids, round
         * ids and id key all come from the same module instance.
         */
        private FixturesView createFixturesView() {
            FixtureListView fixtureListView = FixturesViewFactory.provideFixturesView(module);
            FixturesService fixturesService = AppComponent.this.fixturesServiceProvider.get();
            Observable<Long> tickObservable = Preconditions.checkNotNull(
                    AppComponent.this.appComponent.getTickObservable(),
                    "Cannot return null from a non-@Nullable component method");
            Scheduler ioScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getIoScheduler(),
                    "Cannot return null from a non-@Nullable component method");
            Scheduler mainScheduler = Preconditions.checkNotNull(AppComponent.this.appComponent.getMainScheduler(),
                    "Cannot return null from a non-@Nullable component method");
            return com.welravel.sportnews.feature.fixtures.b0.PresenterFactory.providePresenter(module, fixtureListView,
                    fixturesService, tickObservable, ioScheduler, mainScheduler, SportFactory.provideSport(module),
                    IdListFactory.provideIds(module), CompetitionListFactory.provideCompetitions(module),
                    TeamIdListFactory.provideTeamIds(module), RoundIdListFactory.provideRoundIds(module),
                    LabelFactory.provideLabel(module), AppComponent.this.connectivityCheckerProvider.get(),
                    AppComponent.this.createFixtureTagManager());
        }

        private FixturesAdapter createFixturesAdapter() {
            // GlideRequests and the typeface cache are checked in argument order, and the adapter
            // gets its own banner factory and ConsentManager.
            return FixturesContainerFactory.provideFixturesContainer(
                    module,
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getGlideRequests(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.dateHelperProvider.get(),
                    AppComponent.this.eventManagerProvider.get(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getTypefaceCache(),
                            "Cannot return null from a non-@Nullable component method"),
                    AppComponent.this.pushNotificationManagerProvider.get(),
                    AppComponent.this.loginSessionProvider.get(),
                    createBannerAdFactory(),
                    FixturesModelFactory.provideFixturesModel(module)
            );
        }

        /**
         * The activity comes from ActivityFactory. Ads on this screen are bound to the fixture
         * module's host activity.
         */
        private BannerAdFactory createBannerAdFactory() {
            return new BannerAdFactory(
                    ActivityFactory.provideActivity(module),
                    AppComponent.this.createCarouselRepository(),
                    Preconditions.checkNotNull(AppComponent.this.appComponent.getConfig(),
                            "Cannot return null from a non-@Nullable component method")
            );
        }

        /**
         * fixturesServiceProvider.get() is called once for the presenter and again for the
         * fragment's own field. The two share an instance because that provider is scoped.
         */
        private FixtureFragment injectFixtureFragment(FixtureFragment instance) {
            FixtureFragment_MembersInjector.injectPresenter(instance, createFixturesView());
            FixtureFragment_MembersInjector.injectFixtureCallbacks(instance,
                    AppComponent.this.fixturesServiceProvider.get());
            FixtureFragment_MembersInjector.injectAdapter(instance, createFixturesAdapter());
            FixtureFragment_MembersInjector.injectLayoutManager(instance,
                    com.welravel.sportnews.feature.fixtures.b0.LayoutManagerFactory.provideLayoutManager(module));
            FixtureFragment_MembersInjector.injectSnackbarHost(instance,
                    com.welravel.sportnews.feature.fixtures.b0.NavigatorFactory.provideNavigator(module));
            return instance;
        }

        @Override
        public void inject(FixtureFragment fragment) {
            injectFixtureFragment(fragment);
        }

    }

    /**
     * Collects modules for one component. Only three setters exist, for the AnalyticsModule, the
     * SportNewsModule and the CommonComponent. The other module fields have no setter in this
     * class, so build() always fills them with new default instances.
     */
    public static final class SportNewsComponentBuilder {
        private AnalyticsModule analyticsModule;

        private SportNewsModule sportNewsModule;

        private AnalyticsModule2 analyticsModule2;

        private LoginModule loginModule;

        private ApplicationModule applicationModule;

        private NetworkModule networkModule;

        private ScoreTableModule scoreTableModule;

        private RatingsModule ratingsModule;

        private CoordinatorProvider coordinatorProvider;

        private ApiServiceModule apiServiceModule;

        private VideoModule videoModule;

        private UtilsModule utilsModule;

        private LocationModule locationModule;

        private ArticleItemDeserializerFactory articleItemDeserializerFactory;

        private LorreBexFactory lorreBexFactory;

        private ConfigFetcherFactory configFetcherFactory;

        private app.analytics.di.AnalyticsModule appAnalyticsModule;

        private BelnoVikFactory belnoVikFactory;

        private BririRioFactory bririRioFactory;

        private InterceptorModule interceptorModule;

        private VideoModule2 videoModule2;

        private DeepLinkNotificationFactory deepLinkNotificationFactory;

        private CommonComponent appComponent;

        /**
         * Private; builder() is the way in.
         */
        private SportNewsComponentBuilder() {
        }

        /**
         * Takes an AnalyticsModule despite the method name, rejects null at once and returns the
         * builder for chaining.
         */
        public SportNewsComponentBuilder setApplicationModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public SportNewsComponentBuilder setPresenterModule(SportNewsModule sportNewsModule) {
            this.sportNewsModule = Preconditions.checkNotNull(sportNewsModule);
            return this;
        }

        /**
         * The only setter whose value build() requires; passing null throws here rather than at
         * build().
         */
        public SportNewsComponentBuilder appComponent(CommonComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        // Modules that were not set fall back to default instances; the common component is
        // required.
        public FlavourComponent build() {
            // Defaults are written back into the builder fields. A second build() on the same
            // builder reuses these module objects while creating a new component with its own
            // scoped instances.
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (sportNewsModule == null) {
                this.sportNewsModule = new SportNewsModule();
            }
            if (analyticsModule2 == null) {
                this.analyticsModule2 = new AnalyticsModule2();
            }
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (scoreTableModule == null) {
                this.scoreTableModule = new ScoreTableModule();
            }
            if (ratingsModule == null) {
                this.ratingsModule = new RatingsModule();
            }
            if (coordinatorProvider == null) {
                this.coordinatorProvider = new CoordinatorProvider();
            }
            if (apiServiceModule == null) {
                this.apiServiceModule = new ApiServiceModule();
            }
            if (videoModule == null) {
                this.videoModule = new VideoModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }
            if (articleItemDeserializerFactory == null) {
                this.articleItemDeserializerFactory = new ArticleItemDeserializerFactory();
            }
            if (lorreBexFactory == null) {
                this.lorreBexFactory = new LorreBexFactory();
            }
            if (configFetcherFactory == null) {
                this.configFetcherFactory = new ConfigFetcherFactory();
            }
            if (appAnalyticsModule == null) {
                this.appAnalyticsModule = new app.analytics.di.AnalyticsModule();
            }
            if (belnoVikFactory == null) {
                this.belnoVikFactory = new BelnoVikFactory();
            }
            if (bririRioFactory == null) {
                this.bririRioFactory = new BririRioFactory();
            }
            if (interceptorModule == null) {
                this.interceptorModule = new InterceptorModule();
            }
            if (videoModule2 == null) {
                this.videoModule2 = new VideoModule2();
            }
            if (deepLinkNotificationFactory == null) {
                this.deepLinkNotificationFactory = new DeepLinkNotificationFactory();
            }
            // Checked after the defaults, so a missing CommonComponent throws
            // IllegalStateException only once every default module has been created.
            Preconditions.checkBuilderRequirement(appComponent, CommonComponent.class);
            return new AppComponent(analyticsModule, sportNewsModule, analyticsModule2, loginModule,
                    applicationModule, networkModule, scoreTableModule, ratingsModule, coordinatorProvider,
                    apiServiceModule, videoModule, utilsModule, locationModule, articleItemDeserializerFactory,
                    lorreBexFactory, configFetcherFactory, appAnalyticsModule, belnoVikFactory, bririRioFactory,
                    interceptorModule, videoModule2, deepLinkNotificationFactory, appComponent);
        }
    }

    /**
     * Adapters that expose one CommonComponent method each as a Provider. They are static, so they
     * hold only the CommonComponent and not the enclosing AppComponent. None keeps an instance:
     * every get() asks the component again, so CommonComponent, not this class, decides the
     * lifetime of the returned object and whether callers share one instance.
     */
    private static class ContextProvider implements Provider<Context> {
        private final CommonComponent component;

        ContextProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // checkNotNull throws NullPointerException with this message when the component
            // returns null. The check runs on each get(), not when this provider is constructed,
            // so a null surfaces where the dependency is first requested, not when the graph is
            // wired. Every adapter below follows the same rule.
            return Preconditions.checkNotNull(component.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs configProvider, the input that most ad, consent, video and list factories take. Each
     * get() re-reads CommonComponent.getConfig().
     */
    private static class ConfigProvider implements Provider<Config> {
        private final CommonComponent component;

        ConfigProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Config get() {
            return Preconditions.checkNotNull(component.getConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<EventBusWrapper> {
        private final CommonComponent component;

        EventBusProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public EventBusWrapper get() {
            // Same lookup that the injectors perform inline for the EventBusWrapper.
            return Preconditions.checkNotNull(component.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppPreferencesProvider implements Provider<AppPreferences> {
        private final CommonComponent component;

        AppPreferencesProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public AppPreferences get() {
            // Same lookup that the injectors perform inline for AppPreferences.
            return Preconditions.checkNotNull(component.getAppPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TypefaceCacheProvider implements Provider<TypefaceCache> {
        private final CommonComponent component;

        TypefaceCacheProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public TypefaceCache get() {
            // Same lookup that the injectors perform inline for the TypefaceCache. Both paths must
            // agree on which getter they call.
            return Preconditions.checkNotNull(component.getTypefaceCache(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs schedulerProviderProvider, which only the opt-in flow factory reads.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final CommonComponent component;

        SchedulerProviderProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(component.getSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs glideRequestsProvider, read by the list and article factories in the inner injectors.
     */
    private static class GlideRequestsProvider implements Provider<GlideRequests> {
        private final CommonComponent component;

        GlideRequestsProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public GlideRequests get() {
            return Preconditions.checkNotNull(component.getGlideRequests(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs sharedPreferencesProvider, which only the consent manager factory reads.
     */
    private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
        private final CommonComponent component;

        SharedPreferencesProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(component.getSharedPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the HandlerTaskQueue from CommonComponent. It backs threadExecutorProvider, which
     * scoreTableProvider needs.
     */
    private static class ThreadExecutorProvider implements Provider<HandlerTaskQueue> {
        private final CommonComponent component;

        ThreadExecutorProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public HandlerTaskQueue get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs networkStatusCheckerProvider, which only the dialog helper factory reads.
     */
    private static class ConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
        private final CommonComponent component;

        ConnectivityCheckerProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public ConnectivityChecker get() {
            return Preconditions.checkNotNull(component.getConnectivityChecker(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The main and IO schedulers share the type Scheduler, so the compiler cannot catch
     * mainSchedulerProvider and ioSchedulerProvider being swapped. The only thing that tells them
     * apart is which CommonComponent method each adapter calls.
     */
    private static class MainSchedulerProvider implements Provider<Scheduler> {
        private final CommonComponent component;

        MainSchedulerProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(component.getMainScheduler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The io counterpart of MainSchedulerProvider. Both are read only by the presenter factory in
     * SapArticlesComponent.
     */
    private static class IoSchedulerProvider implements Provider<Scheduler> {
        private final CommonComponent component;

        IoSchedulerProvider(CommonComponent component) {
            this.component = component;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNull(component.getIoScheduler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
