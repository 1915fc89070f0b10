/*
 * Wires the app's navigation: it adds action executors and view renderers to the registries it is
 * handed, and maps destination keys to activity intents and fragment factories on a
 * NavigationRouter. Executors and renderers that need routing get the router and NavigationViews
 * held in the fields, and two of them are registered together with route lists from
 * NavigationViews. Destination keys are the strings navigation elements name, and several keys can
 * point at the same screen.
 */
package com.welravel.sportnews.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.common.webview_container.WebViewFragment;
import com.welravel.sportnews.feature.about_menu.AboutActivity;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.ArticleListFragment;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.fixtures.FixturesContainerFragment;
import com.welravel.sportnews.feature.my_teams.MyTeamsArticleListFragment;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.schedules.SchedulesFragment;
import com.welravel.sportnews.feature.sport_list.SportListProvider;
import com.welravel.sportnews.feature.tables.TableFragment;
import com.welravel.sportnews.feature.tables.container.TablesContainerFragment;
import com.welravel.sportnews.feature.video_list.VideoListActivity;
import com.welravel.sportnews.feature.video_list.VideoListFragment;
import com.welravel.sportnews.navigation.action.ActivityNavigation;
import com.welravel.sportnews.navigation.action.PlayStoreNavigation;
import com.welravel.sportnews.navigation.tabs.BottomBarMenuHandler;
import com.welravel.sportnews.navigation.tabs.FabNavigation;
import com.welravel.sportnews.navigation.tabs.FragmentNavigation;
import com.welravel.sportnews.navigation.tabs.IsolatedFragmentNavigation;
import com.welravel.sportnews.navigation.tabs.RootNavigation;
import com.welravel.sportnews.navigation.tabs.TabPagerRenderer;

import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;
import nav.injection.ComponentInjector;
import app.navigation.targets.TargetRegistry;

public class SportNewsNavigationModule implements ComponentInjector {

    /**
     * Router handed to executors and renderers that create screens; registerDestinations fills
     * whatever router is passed to it, which may be a different one.
     */
    protected final NavigationRouter registry;
    protected Context context;
    protected NavigationViews navigator;

    public SportNewsNavigationModule(NavigationRouter registry, NavigationViews navigator, Context context) {
        this.registry = registry;
        this.navigator = navigator;
        this.context = context;
    }

    /**
     * args is not used; the fragment is built from the element and the module's context.
     */
    private Fragment createSportListFragment(NavigationElement navigationElement, Bundle args) {
        return SportListProvider.newInstance(navigationElement, this.context);
    }

    @Override
    public void injectExecutors(ExecutorRegistry executorRegistry) {
        // ActivityNavigation is registered with the activity routes from NavigationViews, while
        // PlayStoreNavigation is registered without routes.
        executorRegistry.register(new ActivityNavigation(registry), navigator.getActivityRoutes());
        executorRegistry.register(new PlayStoreNavigation());
    }

    @Override
    public void injectRenderers(RendererRegistry rendererRegistry) {
        // All renderers below share the target registry taken from the renderer registry.
        TargetRegistry targetRegistry = rendererRegistry.getViewProvider();
        rendererRegistry.registerRenderer(new RootNavigation(targetRegistry, this.navigator));
        rendererRegistry.registerRenderer(new BottomBarMenuHandler(targetRegistry));
        rendererRegistry.registerRenderer(new FabNavigation(targetRegistry));
        rendererRegistry.registerRenderer(new TabPagerRenderer(targetRegistry, this.navigator));
        // FragmentNavigation is the only renderer registered with a route list, the list routes
        // from NavigationViews.
        rendererRegistry.registerRenderer(new FragmentNavigation(registry, navigator), navigator.getListRoutes());
        rendererRegistry.registerRenderer(new IsolatedFragmentNavigation(registry, this.navigator));
    }

    public void registerDestinations(NavigationRouter router) {
        // Each activity entry maps a key to a function from Context to Intent; "sapActivity" opens
        // ArticleActivity, which reads its link from the navigation element.
        router.registerActivity("sapActivity",                  context -> new Intent(context, ArticleActivity.class));
        router.registerActivity("preferences",                  context -> new Intent(context, PreferencesActivity.class));
        router.registerActivity("about",                        context -> new Intent(context, AboutActivity.class));
        router.registerActivity("web",                          context -> new Intent(context, WebViewActivity.class));

        // This key and the next one open WebViewActivity as "web" does.
        router.registerActivity("manageMyPackage",              context -> new Intent(context, WebViewActivity.class));
        router.registerActivity("getSkySports",                 context -> new Intent(context, WebViewActivity.class));

        router.registerActivity("articleListActivity",          context -> new Intent(context, ArticleListActivity.class));
        router.registerActivity("videoListActivity",            context -> new Intent(context, VideoListActivity.class));
        // PrivacyActivity supplies its own intent factory instead of a plain Intent built here.
        router.registerActivity("privacySettings",              PrivacyActivity::createIntent);

        // The article-list keys share ArticleListFragment and differ only in the int passed as
        // third argument: 5 for "articleList" and "configIndex", 4 for "topStories", 6 for
        // "adobeTargetConfigIndex".
        router.registerFragment("articleList",                  (element, args) -> ArticleListFragment.newInstance(element, args, 5));
        router.registerFragment("topStories",                   (element, args) -> ArticleListFragment.newInstance(element, args, 4));
        router.registerFragment("configIndex",                  (element, args) -> ArticleListFragment.newInstance(element, args, 5));
        router.registerFragment("adobeTargetConfigIndex",       (element, args) -> ArticleListFragment.newInstance(element, args, 6));

        router.registerFragment("videoList",                    VideoListFragment::newInstance);
        router.registerFragment("sportList",                    (element, args) -> createSportListFragment(element, args));
        // "subSections" opens NestedViewPagerFragment, whose newInstance stores the element in the
        // router's bundle.
        router.registerFragment("subSections",                  NestedViewPagerFragment::newInstance);
        // The router's bundle is dropped here and 0 is passed in its place.
        router.registerFragment("tables",                       (element, args) -> TablesContainerFragment.newInstance(element, 0));
        router.registerFragment("fixtures",                     FixturesContainerFragment::newInstance);
        // The router's bundle is ignored here too; only the fixed arguments shown reach the
        // fragment.
        router.registerFragment("article",                      (element, args) -> ArticleWebViewFragment.newInstance(element, false, true, null, null, null, false));
        router.registerFragment("myTeams",                      MyTeamsArticleListFragment::newInstance);
        // Both F1 table keys share TableFragment.Factory::create.
        router.registerFragment("f1ConstructorTable",           TableFragment.Factory::create);
        router.registerFragment("f1DriverTable",                TableFragment.Factory::create);
        // The F1 and golf fixture lists share SchedulesFragment::newInstance.
        router.registerFragment("f1FixtureList",                SchedulesFragment::newInstance);
        router.registerFragment("golfFixtureList",              SchedulesFragment::newInstance);
        router.registerFragment("webFragment",                  WebViewFragment::newInstance);
    }
}
