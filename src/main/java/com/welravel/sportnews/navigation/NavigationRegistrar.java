/*
 * Registers the sport-news navigation entries on top of those of SportNewsNavigationModule. Each
 * of the three overrides calls the super method first and then adds this module's own entries. The
 * executor is a TeamsLogOutNavigation built from the login session, event manager, push manager,
 * user teams and event bus. The renderer is a NavigationMenuBuilder. The destinations are three
 * activity routes and three fragment routes, and registering them also fills the global EpgConfig
 * singleton. Every dependency is stored once in the constructor and only read afterwards.
 */
package com.welravel.sportnews.navigation;

import android.content.Context;
import android.content.Intent;

import app.epg.channellist.EpgConfig;
import app.epg.navigation.LiveVideoLauncher;
import app.epg.navigation.TicketNavigator;
import app.epg.player.callback.DeeplinkHandler;
import app.bus.core.EventBusWrapper;
import app.navigation.targets.TargetRegistry;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.events.EventManager;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.common.webview_container.WebViewFragment;
import com.welravel.sportnews.feature.about_menu.FlavourAboutActivity;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.preferences.NotificationsFragment;
import com.welravel.sportnews.navigation.action.TeamsLogOutNavigation;
import com.welravel.sportnews.navigation.tabs.NavigationMenuBuilder;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;

import java.util.ArrayList;

public class NavigationRegistrar extends SportNewsNavigationModule {

    private final FlavourUserTeams userTeams;
    private final EventManager eventManager;
    private final EventBusWrapper eventBus;
    private final JwtLoginSession login;
    private final PushNotificationManager pushNotificationManager;
    private final TypefaceCache typefaceCache;
    private final LiveVideoLauncher liveVideoLauncher;
    private final TicketNavigator ticketNavigator;
    private final DeeplinkHandler deeplinkHandler;
    private final AppUtils2 appUtils;
    /**
     * The same Context is also passed to the super constructor; this copy is kept so
     * registerDestinations can ask appUtils for the logo key.
     */
    private final Context context2;

    public NavigationRegistrar(NavigationRouter navigationRouter,
                               JwtLoginSession login,
                               EventManager eventManager,
                               PushNotificationManager pushNotificationManager,
                               FlavourUserTeams userTeams,
                               EventBusWrapper eventBus,
                               NavigationViews navigationViews,
                               TypefaceCache typefaceCache,
                               LiveVideoLauncher liveVideoLauncher,
                               TicketNavigator ticketNavigator,
                               DeeplinkHandler deeplinkHandler,
                               AppUtils2 appUtils,
                               Context context) {
        super(navigationRouter, navigationViews, context);
        this.login = login;
        this.eventManager = eventManager;
        this.pushNotificationManager = pushNotificationManager;
        this.userTeams = userTeams;
        this.eventBus = eventBus;
        this.typefaceCache = typefaceCache;
        this.liveVideoLauncher = liveVideoLauncher;
        this.ticketNavigator = ticketNavigator;
        this.deeplinkHandler = deeplinkHandler;
        this.appUtils = appUtils;
        this.context2 = context;
    }

    @Override
    public void injectExecutors(ExecutorRegistry executorRegistry) {
        // The base registrations run first, so this module's executor is added after them.
        super.injectExecutors(executorRegistry);
        executorRegistry.register(new TeamsLogOutNavigation(login,
                eventManager,
                pushNotificationManager,
                userTeams,
                eventBus));
    }

    @Override
    public void injectRenderers(RendererRegistry rendererRegistry) {
        super.injectRenderers(rendererRegistry);

        // The menu builder gets the target registry owned by the renderer registry, so it resolves
        // views through the same registry as the other renderers.
        TargetRegistry targetRegistry = rendererRegistry.getViewProvider();

        rendererRegistry.registerRenderer(new NavigationMenuBuilder(targetRegistry, login, typefaceCache));
    }

    @Override
    public void registerDestinations(NavigationRouter navigationRouter) {
        super.registerDestinations(navigationRouter);

        // EpgConfig.INSTANCE is one process-wide object. Its values are set here, before any route
        // is registered, so the liveTVList factory below reads a filled config when it runs. Each
        // call of registerDestinations overwrites the previous values.
        EpgConfig.INSTANCE.setPrimaryAdKey("https://schedule.example/hawk/linear/schedule/");
        EpgConfig.INSTANCE.setSecondaryAdKey("DE");
        // The "%s" placeholder is left in the string for later formatting. Only the logo key
        // segment is filled now, from appUtils and the stored context.
        EpgConfig.INSTANCE.setAdTitle("https://logos.example/tvlogos/channels/de/" + appUtils.getLogoKey(context2) + "/%s-Logo.png");
        EpgConfig.INSTANCE.setAdDescription("https://images.example/pd-image/{uuid}/16-9/{width}");
        EpgConfig.INSTANCE.setPlayerLauncher(liveVideoLauncher);
        EpgConfig.INSTANCE.setPlaybackInterceptor(ticketNavigator);
        EpgConfig.INSTANCE.setDeeplinkListener(deeplinkHandler);

        // An activity route maps a key to a factory that builds the Intent from the Context it is
        // given when the route is opened.
        navigationRouter.registerActivity("about", context -> new Intent(context, FlavourAboutActivity.class));

        navigationRouter.registerActivity("logIn", context -> new Intent(context, LogInActivity.class));

        navigationRouter.registerActivity("fixturesActivity", context -> new Intent(context, FixturesActivity.class));

        // The factory copies the element's items into a new list and passes an empty second list.
        // The last argument is true only when the "type" attribute equals "NOW". equals is called
        // on that attribute directly, so the element is expected to carry it.
        navigationRouter.registerFragment("liveTVList", (element, extras) ->
                EpgConfig.INSTANCE.createChannelListFragment(
                        element,
                        new ArrayList<>(element.getItems()),
                        new ArrayList<>(),
                        element.getAttribute("type").equals("NOW")));

        // The element's link is used as the page URL, and the bundle is passed through unchanged.
        navigationRouter.registerFragment("webFragment", (element, bundle) -> WebViewFragment.newInstanceFromUrl(element.getLink(), bundle));

        navigationRouter.registerFragment("notifications", (element, bundle) -> NotificationsFragment.newInstance(element, bundle));
    }
}
