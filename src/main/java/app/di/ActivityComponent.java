/*
 * Declares the injection entry points for the app's screens, receivers and features. Methods that
 * return void take an existing object and fill in its dependencies, so the caller creates the
 * object and calls the matching method before using those members. Methods named plus take one
 * module or parameters object and return a narrower injector type for one feature.
 * fullscreenImageListener alone takes nothing and exposes an object directly.
 */
package app.di;

import app.di.config.BaseActivity;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.common.AnalyticsBaseActivityPlugin;
import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.common.webview_container.di.WebViewFragmentListener;
import com.welravel.sportnews.common.webview_container.di.WebViewModule;
import com.welravel.sportnews.feature.about_menu.AboutActivity;
import com.welravel.sportnews.feature.about_menu.AboutMenuFragment;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewComponent;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewNetworkModule;
import com.welravel.sportnews.feature.article_list.di.ArticleListSubModule;
import com.welravel.sportnews.feature.article_list.di.FragmentInjector;
import com.welravel.sportnews.feature.fixtures.b0.FixtureFragmentInjector;
import com.welravel.sportnews.feature.fixtures.b0.FixturesContainerInjector;
import com.welravel.sportnews.feature.fixtures.b0.FixturesModuleImpl;
import com.welravel.sportnews.feature.fixtures.b0.FixturesParams;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayContainerInjector;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsModule;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerFragmentInjector;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerModule;
import com.welravel.sportnews.feature.notifications.deeplinking.NotificationsIntentReceiver;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingInjector;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingModule;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.feature.sap_articles.callbacks.ArticleListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.FullscreenImageListener;
import com.welravel.sportnews.feature.sap_articles.callbacks.SapArticlesModule;
import com.welravel.sportnews.feature.schedules.di.SchedulesFragmentInjector;
import com.welravel.sportnews.feature.schedules.di.SchedulesModule;
import com.welravel.sportnews.feature.splash.SplashBaseActivity;
import com.welravel.sportnews.feature.tables.di.ContainerModule;
import com.welravel.sportnews.feature.tables.di.TableFragmentInjector;
import com.welravel.sportnews.feature.tables.di.TablesContainerInjector;
import com.welravel.sportnews.feature.tables.di.TablesModule;
import com.welravel.sportnews.feature.video.di.VideoActivityInjector;
import com.welravel.sportnews.feature.video.di.VideoModule;
import com.welravel.sportnews.feature.video_list.injection.VideoListComponent;
import com.welravel.sportnews.feature.video_list.injection.VideoListModule;
import com.welravel.sportnews.navigation.BaseViewPagerFragment;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.daldelia.apps.ui.BaseFragment;

public interface ActivityComponent {
    /**
     * Takes the application object itself, so app-wide members are filled through this interface
     * too, not only per-screen ones.
     */
    void injectApplication(SkySportsApplication application);

    /**
     * Each concrete screen type has its own method; a new screen class whose members must be
     * filled needs a matching entry like this one.
     */
    void injectMain(MainActivity mainActivity);

    void injectSplash(SplashBaseActivity activity);

    /**
     * Receivers, like this one and the notifications receiver, also get their members from this
     * interface rather than from a screen.
     */
    void injectShareIntentReceiver(ShareIntentBroadcastReceiver shareIntentBroadcastReceiver);

    void injectAnalyticsPlugin(AnalyticsBaseActivityPlugin plugin);

    /**
     * Takes the base fragment type, so any fragment subclass can be passed here.
     */
    void injectBaseFragment(BaseFragment fragment);

    /**
     * The same holds for activities: any BaseActivity subclass fits this parameter.
     */
    void injectBaseActivity(BaseActivity activity);

    void injectNewsPager(NewsPagerActivity activity);

    void injectBaseViewPager(BaseViewPagerFragment fragment);

    void injectArticleList(ArticleListActivity activity);

    void injectWebViewActivity(WebViewActivity webViewActivity);

    void injectAboutMenu(AboutMenuFragment fragment);

    /**
     * AbstractWebViewActivity has an entry separate from WebViewActivity's above, so the two
     * parameter types are filled through different methods.
     */
    void injectWebView(AbstractWebViewActivity activity);

    void injectAbout(AboutActivity activity);

    void injectPreferences(PreferencesActivity activity);

    void injectNotificationsReceiver(NotificationsIntentReceiver receiver);

    void injectLoginPrompt(LoginPromptActivity activity);

    /**
     * From here on, each plus method needs its argument object built by the caller, so the caller
     * controls the values that object carries into the feature's injector.
     */
    SchedulesFragmentInjector plusSchedules(SchedulesModule module);

    TableFragmentInjector plusTables(TablesModule module);

    TablesContainerInjector plusTablesContainer(ContainerModule module);

    ArticleWebViewComponent plusArticleWebView(ArticleWebViewNetworkModule module);

    NewsPagerFragmentInjector plusNewsPager(NewsPagerModule module);

    ArticleListener plusSapArticles(SapArticlesModule module);

    /**
     * Takes no argument, so everything needed to make the listener must already be available from
     * this interface's own bindings.
     */
    FullscreenImageListener fullscreenImageListener();

    WebViewFragmentListener plusWebView(WebViewModule module);

    OnboardingInjector plusOnboarding(OnboardingModule module);

    FragmentInjector plusArticleList(ArticleListSubModule module);

    VideoListComponent plusVideoList(VideoListModule module);

    VideoActivityInjector plusVideo(VideoModule module);

    /**
     * Takes FixturesParams rather than a module, while plusFixtures takes FixturesModuleImpl; the
     * two fixtures entries therefore need different argument objects.
     */
    FixturesContainerInjector plusFixturesContainer(FixturesParams params);

    FixtureFragmentInjector plusFixtures(FixturesModuleImpl fixturesModuleImpl);

    MyTeamsActivityInjector plusMyTeams(MyTeamsModule module);

    MatchPlayContainerInjector plusMatchPlay(MatchPlayModule module);
}
