/*
 * Declares the injection surface for this flavour. Its inject methods fill the dependencies of one
 * specific activity, dialog or view, and its factory methods open child injectors for screens that
 * need an extra module. Because it extends ActivityComponent, anything declared there is also
 * available. Callers get an instance through FlavourComponentResolver and then call the method
 * that matches their own type.
 */
package app.di;

import com.welravel.sportnews.feature.article_list.article_web_view.MatchNotificationDialog;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.live_score.LiveScoreView;
import com.welravel.sportnews.feature.login.di.LoginModule;
import com.welravel.sportnews.feature.login.di.LogInActivityInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsModule;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsActivityInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentInjector;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.feature.video_list.VideoListActivity;

import app.notifications.deeplinking.FragmentInjector;
import app.notifications.deeplinking.PresenterModule;

public interface FlavourComponent extends ActivityComponent {
    /**
     * Members injection: the target is passed in already constructed and only its injectable
     * members are filled, so the target must not read those members before this call.
     */
    void injectFixtures(FixturesActivity target);

    void injectSplash(FlavourSplashActivity target);

    void injectSkyTicket(SkyTicketActivity target);

    void injectArticleWebView(MatchNotificationDialog target);

    void injectMatchWebView(MatchWebViewActivity target);

    void injectLiveScore(LiveScoreView target);

    void injectPrivacy(PrivacyActivity target);

    void injectVideoList(VideoListActivity target);

    /**
     * The PresenterModule argument supplies what the returned FragmentInjector needs beyond this
     * component's own bindings.
     */
    FragmentInjector newScoreBuilder(PresenterModule presenterModule);

    /**
     * Like the other child-injector methods below, this takes a module instance that the caller
     * creates and passes in for this one injector.
     */
    MyTeamsActivityInjector createMyTeamsComponent(MyTeamsModule myTeamsModule);

    LogInActivityInjector createLoginSubcomponent(LoginModule loginSubcomponentModule);

    MyTeamsFragmentInjector myTeamsFragmentComponent(MyTeamsFragmentModule module);
}
