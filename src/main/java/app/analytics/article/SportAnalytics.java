/*
 * Extends the base tracker with team, login and page-hierarchy variables, and with handlers for
 * articles, league tables, live panels, match details, streams, sign-in, sign-out and video.
 * addExtraVariables adds myTeams from the followed teams. It adds loginStatus, cHash and packages
 * from the message's LoginUser, or from the session when the message has none. Several handlers
 * copy the waSky.page hierarchy and levels from the navigator's context data or from a navigation
 * element into an ArticleAnalyticsTracker builder. Video events go through the overridden
 * trackVideoDetails, which posts a LoginAnalyticsEvent named by the event string with
 * level1::level2 as its page name. The constructor registers on the bus last.
 */
package app.analytics.article;

import android.content.Context;

import app.events.StickyEventPoster;
import app.analytics.article.base.AnalyticsBuilder;
import app.analytics.article.base.WebAnalyticsTracker;
import app.events.actions.ActionPayload;
import app.core.news.data.bus.events.ArticleViewedEvent;
import app.core.news.data.bus.events.ChooseTeamsClickedEvent;
import app.core.news.data.bus.events.LeagueTableEvent;
import app.core.news.data.bus.events.LivePanelEvent;
import app.core.news.data.bus.events.MatchDetailsEvent;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;
import app.tracking.model.AnalyticsMessage;
import app.bus.core.EventBusWrapper;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.TemplateLoader;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.VariableStore;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.model.event.LogoutEvent;
import com.welravel.sportnews.feature.login.model.user.LoginUser;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.feature.video.model.VideoMetadata2;
import com.welravel.sportnews.feature.video.model.VideoPlaybackInfo;
import com.welravel.sportnews.feature.video.model.VideoReference;
import com.welravel.sportnews.network.model.Participant;
import com.welravel.sportnews.network.model.video.SportVideo;
import com.welravel.sportnews.utils.ObjectUtils;
import com.daldelia.apps.utils.DelimitedLists;

import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SportAnalytics extends BaseSportAnalytics {

    /**
     * Read again for every message in addMyTeams, so changes to the followed teams show up in the
     * next event.
     */
    private final FlavourUserTeams userTeams;
    /**
     * Fallback LoginUser when a message does not provide one.
     */
    private final JwtLoginSession loginConfig;

    public SportAnalytics(Context context, TemplateLoader templateLoader, VariableStore variableStore, NavigationAnalytics navigationAnalytics,
        EventBusWrapper eventBusWrapper, FlavourUserTeams userTeams, JwtLoginSession loginConfig, boolean loggedIn) {
        super(context, templateLoader, variableStore, navigationAnalytics, loggedIn);

        this.userTeams = userTeams;
        this.loginConfig = loginConfig;

        // Registration comes after userTeams and loginConfig are set, so a sticky login delivered
        // during registration sees both.
        eventBusWrapper.register(this);
    }

    /**
     * Teams missing a sport or short name are skipped, and the first team kept is primary. For
     * example, (Football, "Man Utd"), (null, "X"), (Cricket, "Surrey") gives
     * "p-football-man_utd|s-cricket-surrey", and no teams gives "".
     */
    private void addMyTeams(VariableStore variableStore) {
        StringBuilder sb = new StringBuilder();
        boolean primaryPosition = true;
        for (FollowedTeam team : userTeams.getTeams()) {
            if (team.getSportName() != null && team.getShortName() != null) {
                if (!primaryPosition) {
                    sb.append("|");
                }
                sb.append(formatTeam(primaryPosition, team.getSportName(), team.getShortName()));
                // Cleared only after a team is kept, so a skipped first team does not use up the
                // primary slot.
                primaryPosition = false;
            }
        }
        variableStore.setVariable("myTeams", sb.toString());
    }

    private String formatTeam(boolean primaryPosition, String sportName, String shortName) {
        String primarySecondary = primaryPosition ? "p" : "s";
        // Spaces become underscores only in the short name. The sport name is lowercased but keeps
        // its spaces.
        shortName = shortName.toLowerCase().replace(" ", "_");
        return String.format(Locale.GERMAN, "%s-%s-%s", primarySecondary, sportName.toLowerCase(), shortName);
    }

    @Override
    public void addExtraVariables(VariableStore variableStore, AnalyticsMessage message) {
        // Runs for every message, so myTeams is always overwritten, even with an empty string.
        addMyTeams(variableStore);

        // from user provider
        AnalyticsUserProvider userProvider = message instanceof AnalyticsUserProvider ? (AnalyticsUserProvider) message : null;

        // First try the loginUSer from the message otherwise from the loginConfig
        LoginUser loginUser = ObjectUtils.firstNonNull(userProvider != null ? userProvider.getLoginUser() : null, loginConfig);
        // JwtLoginSession must be usable as a LoginUser, because it is the fallback when the
        // message carries no user.
        variableStore.setVariable("loginStatus", loginUser.isLoggedIn() ? "login" : "logout");
        variableStore.setVariable("cHash", loginUser.getHash());
        // Packages are joined with ':'.
        variableStore.setVariable("packages", DelimitedLists.INSTANCE.join(loginUser.getPackages(), ':'));
    }

    @Override
    @Subscribe
    public void onArticleViewed(ArticleViewedEvent viewArticleEvent) {
        // Stored as the base handler does, so that a later share reports this article.
        final Article article = ((ArticleViewedEvent) viewArticleEvent).getArticle();
        // Stored, as the base does, so that a later share event can report this article.
        this.article = article;
        // Hierarchy and level variables come from the navigator's current context, not from the
        // article.
        final Map<String, Object> context = navigator.getContextData();
        String competition = "";
        // Trace: the first participant with type id 32 sets competition and the loop stops. Each
        // participant before it sets the category name. With no participants, the category name is
        // used, and with no category the value stays "". For participants [type 5, type 32 "X"],
        // competition is "X".
        if (article.getParticipants() != null && article.getParticipants().size() > 0)
            for (Participant participant : article.getParticipants()) {
                if (participant.getTypeId() == 32) {
                    competition = participant.getName();
                    break;
                } else {
                    if (article.getCategory() != null && article.getCategory().getName() != null)
                        competition = article.getCategory().getName();
                }
            }
        else {
            if (article.getCategory() != null && article.getCategory().getName() != null)
                competition = article.getCategory().getName();
        }

        // Kept separately from competition, which may hold a participant name instead.
        String category = "";
        if (article.getCategory() != null && article.getCategory().getName() != null)
            category = article.getCategory().getName();

        final ArticleAnalyticsTracker.Builder articleEvent = ArticleAnalyticsTracker.create("news_article", tracker, this, navigator, loggedIn);
        // The article title is used as both the page name and the article title.
        articleEvent.setPageName(article.getTitle());
        articleEvent.setHierarchy((String) context.get("waSky.page.hierarchy"));
        articleEvent.setLevel1((String) context.get("waSky.page.level1"));
        articleEvent.setLevel2((String) context.get("waSky.page.level2"));
        articleEvent.setLevel3((String) context.get("waSky.page.level3"));
        articleEvent.setArticleTitle(article.getTitle());
        articleEvent.setContentId(article.getItemId());
        articleEvent.setAuthor(article.getAuthorString());
        articleEvent.setTypeOfSport(article.getSportForAnalytics());
        articleEvent.setSportCategory(category);
        articleEvent.setCompetition(competition);
        articleEvent.build().post();
    }

    @Subscribe
    public void onChooseTeamsClicked(ChooseTeamsClickedEvent chooseTeamsClickedEvent) {
        final ArticleAnalyticsTracker.Builder userTeamsEvent = ArticleAnalyticsTracker.create("set_my_followables", tracker, this, navigator, loggedIn);
        userTeamsEvent.setFollowableSection(chooseTeamsClickedEvent.getFollowableSection());
        userTeamsEvent.build().post();
    }

    @Subscribe
    public void onLeagueTableViewed(LeagueTableEvent leagueTableEvent) {
        NavigationElement navigationElement = leagueTableEvent.getNavigationElement();
        // The element is recorded with the navigator before the league-table event is built.
        trackNavigation(navigationElement);

        final ArticleAnalyticsTracker.Builder leagueTableEventTracker = ArticleAnalyticsTracker.create("league_table", tracker, this, navigator, loggedIn);

        final StringBuilder stringBuilder = new StringBuilder();
        // Page name is level1::level2::level3::table name, for example
        // "football::premier-league::tables::Premier League". A missing level is appended as
        // "null".
        stringBuilder.append((String) navigationElement.getCombinedAnalytics().get("waSky.page.level1"));
        stringBuilder.append("::");
        stringBuilder.append((String) navigationElement.getCombinedAnalytics().get("waSky.page.level2"));
        stringBuilder.append("::");
        stringBuilder.append((String) navigationElement.getCombinedAnalytics().get("waSky.page.level3"));
        stringBuilder.append("::");
        stringBuilder.append(leagueTableEvent.getTableName());
        leagueTableEventTracker.setPageName(stringBuilder.toString());

        // Content type and hierarchy come from the element's own analytics, while the levels come
        // from its combined analytics.
        leagueTableEventTracker.setContentType((String) navigationElement.getAnalytics().get("waSky.page.contentType"));
        leagueTableEventTracker.setHierarchy((String) navigationElement.getAnalytics().get("waSky.page.hierarchy"));
        leagueTableEventTracker.setLevel1((String) navigationElement.getCombinedAnalytics().get("waSky.page.level1"));
        leagueTableEventTracker.setLevel2((String) navigationElement.getCombinedAnalytics().get("waSky.page.level2"));
        leagueTableEventTracker.setLevel3((String) navigationElement.getCombinedAnalytics().get("waSky.page.level3"));
        leagueTableEventTracker.build().post();
    }

    @Subscribe
    public void onLivePanelEventViewed(LivePanelEvent livePanelEvent) {
        final NavigationElement navigationElement = livePanelEvent.getNavigationElement();
        // With an element, the page variables come from its analytics map. Without one, a separate
        // event carries the home and away teams instead.
        if (navigationElement != null) {
            Map<String, String> analytics = navigationElement.getAnalytics();
            final ArticleAnalyticsTracker.Builder event = ArticleAnalyticsTracker.create("live_panel", tracker, this, navigator, loggedIn);
            // Must come first, because it replaces the template and would drop any variables set
            // before it.
            event.setTracking(false);
            event.setPageName(analytics.get("waSky.page.pageName"));
            event.setContentType(analytics.get("waSky.page.contentType"));
            event.setHierarchy(analytics.get("waSky.page.hierarchy"));
            event.setLevel1(analytics.get("waSky.page.level1"));
            event.setLevel2(analytics.get("waSky.page.level2"));
            event.setLevel3(analytics.get("waSky.page.level3"));
            event.build().post();
        } else {
            final ArticleAnalyticsTracker.Builder event = ArticleAnalyticsTracker.create("live_panel_fixture", tracker, this, navigator, loggedIn);
            // Called first for the same reason as in the branch above.
            event.setTracking(false);
            event.setHomeTeam(livePanelEvent.getHomeTeam());
            event.setAwayTeam(livePanelEvent.getAwayTeam());
            event.build().post();
        }
    }

    @Subscribe
    public void onLiveStreamPlay(VideoReference videoReference) {
        // Clears the pause flag but leaves video unchanged. The local builder shadows the tracker
        // field, so the field is read as this.tracker.
        videoPlaying = false;
        final LoginAnalyticsEvent.Builder tracker = LoginAnalyticsEvent.create("streaming_started", this.tracker, this, loggedIn);
        tracker.setContentId(videoReference.reference);
        tracker.build().post();
    }

    /**
     * Sticky, so a login posted before this object registered is delivered at registration; hence
     * the constructor's order. Posts with no extra variables.
     */
    @Subscribe(sticky = true)
    public void onLogIn(StickyEventPoster stickyEventPoster) {
        final AnalyticsBuilder logInEvent = WebAnalyticsTracker.create("sign_in_success", tracker, this, loggedIn);
        logInEvent.build().post();
    }

    @Subscribe
    public void onLogOut(LogoutEvent user) {
        final LoginAnalyticsEvent.Builder logInEvent = LoginAnalyticsEvent.create("sign_out", tracker, this, loggedIn);
        user.getUserId();
        // The logout event is used as the message's LoginUser, so addExtraVariables reports its
        // status, hash and packages instead of the session's.
        logInEvent.setLoginUser(user);
        logInEvent.build().post();
    }

    @Subscribe
    public void onMatchDetailsViewed(MatchDetailsEvent matchDetailsEvent) {
        final Fixture fixture = matchDetailsEvent.getFixture();
        // The hierarchy comes from the navigator context, and the team names come from the
        // fixture's full names.
        final Map<String, Object> context = navigator.getContextData();
        final ArticleAnalyticsTracker.Builder event = ArticleAnalyticsTracker.create("match_details", tracker, this, navigator, loggedIn);
        event.setHierarchy((String) context.get("waSky.page.hierarchy"));
        event.setLevel1((String) context.get("waSky.page.level1"));
        event.setLevel2((String) context.get("waSky.page.level2"));
        event.setLevel3((String) context.get("waSky.page.level3"));
        event.setHomeTeam(fixture.getHomeTeam().getName().getFull());
        event.setAwayTeam(fixture.getAwayTeam().getName().getFull());
        event.build().post();
    }

    @Subscribe
    @Override
    public void onVelmenixVideoPlay(VideoPlaybackInfo videoPlaybackInfo) {
        // Every play is stored, but only a SportVideo posts video_play here. Resume, completion
        // and state events for any video still reach trackVideoDetails through the base
        // trackVideoEvent, with empty sport, type and competition.
        videoPlaying = false;
        this.video = videoPlaybackInfo.getVideo();
        playbackInfo = videoPlaybackInfo.getConfig();
        playbackState = videoPlaybackInfo.getSettings();
        if (video instanceof SportVideo) {
            // The local variable shadows the field, cast to reach the sport, video type and
            // competition.
            SportVideo video = ((SportVideo) this.video);
            trackVideoDetails(video.getUserInterfaceTitle(), video.getFileReference(), video.getSport(), video.getVideoType(), video.getCompetition(), playbackInfo,
                playbackState, "video_play");
        }
    }

    @Subscribe
    public void onSkyGoLaunched(ActionPayload actionPayload) {
        final LoginAnalyticsEvent.Builder tracker = LoginAnalyticsEvent.create("sky_go_launched", this.tracker, this, loggedIn);
        tracker.setAction(actionPayload.getAction());
        tracker.build().post();
    }

    @Override
    protected void trackVideoDetails(String videoHeadline, String videoFileRef, String atomType, String videoType, String competition, VideoPlayMode playbackInfo, VideoPlayOrigin playbackState, String event) {
        // If either level is missing from the context, the formatted values read "null::null".
        final Map<String, Object> context = navigator.getContextData();
        final String level1 = (String) context.get("waSky.page.level1");
        final String level2 = (String) context.get("waSky.page.level2");
        final LoginAnalyticsEvent.Builder trackEvent = LoginAnalyticsEvent.create(event, tracker, this, loggedIn);
        // The same level1::level2 string is used for link details, page name and hierarchy.
        trackEvent.setLinkDetails(String.format("%s::%s", level1, level2));
        trackEvent.setPageName(String.format("%s::%s", level1, level2));
        trackEvent.setHierarchy(String.format("%s::%s", level1, level2));
        trackEvent.setLevel1(level1);
        trackEvent.setLevel2(level2);
        trackEvent.setVideoTitle(videoHeadline);
        trackEvent.setPlaybackMode(playbackInfo.getLayout());
        trackEvent.setVideoType(videoType);
        trackEvent.setVideoSubsection(playbackState.getLabel());
        // atomType carries the sport: callers pass a sport, or "" from the base trackVideoEvent.
        trackEvent.setTypeOfSport(atomType);
        trackEvent.setCompetition(competition);
        trackEvent.setContentId(videoFileRef);
        trackEvent.build().post();
    }

    @Subscribe
    public void onTrackSportsVideoState(VideoMetadata2 info) {
        // The metadata carries every field itself, so it is posted even when no video is current,
        // unlike the base state handler.
        trackVideoDetails(info.getHeadline(), info.getFileReference(), info.getSport(), info.getVideoType(), info.getCompetition(), info.getPlayMode(),
            info.getPlayOrigin(), info.getVideoState());
    }
}
