/*
 * Event-bus subscriber that turns app events into analytics events and posts them. The events
 * covered are article views and shares, tile and fixture clicks, login steps, navigation, section
 * and table choices, notification settings and video playback. The constructor creates the app
 * base data from the package name and loads the "analytics.json" template. Every handler passes
 * that data, this instance and the loggedIn flag to a WebAnalyticsTracker or
 * ArticleAnalyticsTracker factory. State carries over between events: onArticleViewed stores the
 * article that onArticleShare reads. Video play stores the video, mode and origin that the resume,
 * completion and state handlers read. trackVideoDetails does nothing here, so video events produce
 * output only through a subclass override.
 */
package app.analytics.article;

import android.content.Context;

import app.analytics.article.base.AnalyticsBuilder;
import app.analytics.article.base.WebAnalyticsTracker;
import app.core.news.data.bus.events.ArticleShareEvent;
import app.core.news.data.bus.events.ArticleViewedEvent;
import app.events.actions.EventTitleAction;
import app.core.news.data.bus.events.LiveEventTileEvent;
import app.events.actions.MatchTitleEvent;
import app.events.actions.SourceEvent;
import app.events.actions.SourceTrigger;
import app.events.actions.StubEvent;
import app.notifications.event.NotificationsEvent;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;
import app.tracking.model.AppBaseData;
import lib.content.tracking.analytics.events.SectionTracking;
import lib.content.tracking.analytics.events.TablesTracking;
import nav.event.ExecutionEvent;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.OmnitureTracker;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.TemplateLoader;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.VariableStore;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStateChanged;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.video.model.VideoInfo;
import com.welravel.sportnews.feature.video.model.VideoPlaybackInfo;
import com.welravel.sportnews.network.model.video.Video;
import com.urbanairship.util.UAStringUtil;

import java.io.IOException;
import java.security.InvalidParameterException;

import org.greenrobot.eventbus.Subscribe;

public class BaseSportAnalytics extends OmnitureTracker {

    /**
     * Built once in initTracker and passed to every builder factory.
     */
    protected AppBaseData tracker;
    /**
     * Latest article from onArticleViewed, whether the base version or an override.
     */
    protected Article article;
    /**
     * Assigned after initTracker and loadAnalytics in the constructor. An override of
     * loadAnalytics runs before this field is set and must not rely on it.
     */
    protected final NavigationAnalytics navigator;
    /**
     * Current video. It is set on play and cleared on completion, and it stays null before the
     * first play.
     */
    protected Video video;
    /**
     * Mode and origin of the current video, saved at play so that later resume and state events
     * report the same values.
     */
    protected VideoPlayMode playbackInfo;
    protected VideoPlayOrigin playbackState;
    /**
     * Set true when the player reaches PAUSED. It is reset by the next PLAYING and by every new
     * play.
     */
    protected boolean videoPlaying;
    /**
     * Fixed at construction and passed unchanged to every builder.
     */
    protected boolean loggedIn;

    /**
     * Runs super first because initTracker reads the context set up there, then builds the tracker
     * data and loads the template. Construction fails if the template cannot be read.
     */
    public BaseSportAnalytics(Context context, TemplateLoader templateLoader, VariableStore variableStore,
        NavigationAnalytics navigator, boolean isLoggedIn) {
        super(context, templateLoader, variableStore, navigator);
        this.loggedIn = isLoggedIn;
        initTracker();
        loadAnalytics();
        this.navigator = navigator;
    }

    private void initTracker() {
        // The application package name serves as the app id for every posted event.
        String appId = context.getPackageName();
        tracker = new AppBaseData(appId);
    }

    private boolean hasPageName(NavigationElement navigationElement) {
        // Returns false when the element has no analytics map, so elements without analytics are
        // never tracked.
        return navigationElement.getAnalytics() != null && navigationElement.getAnalytics().containsKey("waSky.page.pageName");
    }

    protected void loadAnalytics() {
        try {
            loadTemplate("analytics.json");
        } catch (IOException e) {
            // Wraps the IOException in an unchecked exception so that a missing or unreadable
            // asset stops construction.
            throw new InvalidParameterException("Failed to load analytics asset:" + "analytics.json");
        }
    }

    /**
     * Reports only the title and file reference. Atom type, video type and competition are sent as
     * empty strings.
     */
    protected void trackVideoEvent(Video video, VideoPlayMode playbackInfo, VideoPlayOrigin playbackState, String event) {

        trackVideoDetails(video.getUserInterfaceTitle(), video.getFileReference(), "", "", "", playbackInfo, playbackState, event);
    }

    /**
     * Hook for video reporting that is empty here. SportAnalytics overrides it, and the play,
     * resume, completion and state handlers all end up calling it.
     */
    protected void trackVideoDetails(String videoHeadline, String videoFileRef, String atomType, String videoType, String competition, VideoPlayMode playbackInfo,
        VideoPlayOrigin playbackState, String event) {
    }

    @Subscribe
    public void onArticleShare(ArticleShareEvent event) {
        // Reads the article field, which onArticleViewed assigns.
        final AnalyticsBuilder shareEvent = WebAnalyticsTracker.create("shared_article", tracker, this, loggedIn);
        // Only the share method comes from the event. The title, id, author and sport come from
        // the stored article.
        shareEvent.setShareMethod(event.getShareMethod());
        shareEvent.setArticleTitle(article.getTitle());
        shareEvent.setContentId(article.getItemId());
        shareEvent.setAuthor(article.getAuthorString());
        shareEvent.setTypeOfSport(article.getSportForAnalytics());
        shareEvent.build().post();
    }

    @Subscribe
    public void onArticleViewed(ArticleViewedEvent viewArticleEvent) {
        // Stored before the event is built so that a share arriving later can describe this
        // article.
        article = ((ArticleViewedEvent) viewArticleEvent).getArticle();
        // Uses the article tracker with the navigator, unlike the share handler, which uses the
        // web tracker.
        final AnalyticsBuilder articleEvent = ArticleAnalyticsTracker.create("news_article", tracker, this, navigator, loggedIn);
        articleEvent.setArticleTitle(article.getTitle());
        articleEvent.setContentId(article.getItemId());
        articleEvent.setAuthor(article.getAuthorString());
        articleEvent.setTypeOfSport(article.getSportForAnalytics());
        articleEvent.build().post();
    }

    @Subscribe
    public void onGolfFixtureClicked(EventTitleAction eventTitle) {
        final AnalyticsBuilder golfEvent = ArticleAnalyticsTracker.create("fixture_clicked", tracker, this, navigator, loggedIn);
        // The event's title is sent as the event name.
        golfEvent.setEventName(eventTitle.getEventTitle());
        golfEvent.build().post();
    }

    @Subscribe
    public void onBririRioClicked(LiveEventTileEvent bririRioEvent) {
        final AnalyticsBuilder bririRioClicked = WebAnalyticsTracker.create("live_event_tile_deep_link", tracker, this, loggedIn);
        bririRioClicked.setMatchId(bririRioEvent.getMatchId());
        // Only the mobile form of the tile title is reported.
        bririRioClicked.setArticleTitle(bririRioEvent.getTitle().getMobile());
        bririRioClicked.setChannel(bririRioEvent.getChannel());
        bririRioClicked.build().post();
    }

    @Subscribe
    public void onLiveTvChannelClicked(StubEvent stubEvent) {
        // The event's value is the channel id.
        final AnalyticsBuilder channelEvent = WebAnalyticsTracker.create("live_tv_item_clicked", tracker, this, loggedIn);
        channelEvent.setChannel(stubEvent.getValue());
        channelEvent.build().post();
    }

    @Subscribe
    public void onLogInComplete(SourceEvent event) {
        final AnalyticsBuilder logInEvent = WebAnalyticsTracker.create("log_in_complete", tracker, this, loggedIn);
        // The same log-in source setter is used for completion here and for the prompt below. Only
        // the event name tells the two apart.
        logInEvent.setLogInSource(event.getSource());
        logInEvent.build().post();
    }

    @Subscribe
    public void onLogInPromptOpened(SourceTrigger sourceTrigger) {
        final AnalyticsBuilder logInEvent = WebAnalyticsTracker.create("log_in_prompt_opened", tracker, this, loggedIn);
        logInEvent.setLogInSource(sourceTrigger.getSource());
        logInEvent.build().post();
    }

    @Subscribe
    public void onBelnoVikItemClicked(MatchTitleEvent event) {
        final AnalyticsBuilder matchEvent = WebAnalyticsTracker.create("match_item_clicked", tracker, this, loggedIn);
        // The match title is sent in the article-title variable.
        matchEvent.setMatchId(event.getMatchId());
        matchEvent.setArticleTitle(event.getTitle());
        matchEvent.build().post();
    }

    @Subscribe
    public void onNavigationEvent(ExecutionEvent executionEvent) {
        // Only elements whose analytics include a page name lead to output; see
        // trackNavigationEvent.
        final NavigationElement navigationElement = executionEvent.getNavigationElement();
        trackNavigationEvent(navigationElement);
    }

    @Subscribe
    public void onSectionSelected(SectionTracking section) {
        final AnalyticsBuilder sectionEvent = WebAnalyticsTracker.create("section_selected", tracker, this, loggedIn);
        // The section title is sent as the event name.
        sectionEvent.setEventName(section.getTitle());
        sectionEvent.build().post();
    }

    @Subscribe
    public void onTablesSelected(TablesTracking tablesTracking) {
        // Posts the event name with no extra variables.
        WebAnalyticsTracker.create("tables_selected", tracker, this, loggedIn).build().post();
    }

    @Subscribe
    public void onNotificationsSet(NotificationsEvent notificationsEvent) {
        final AnalyticsBuilder notificationEvent = WebAnalyticsTracker.create("notifications_set", tracker, this, loggedIn);
        // The ids are joined with "|", so ids "1" and "2" are sent as "1|2".
        notificationEvent.setMobileNotificationSetting(UAStringUtil.join(notificationsEvent.getIds(), "|"));
        notificationEvent.build().post();
    }

    @Subscribe
    public void onVelmenixPlayerChange(PlayStateChanged playStateChanged) {
        // Playing after a pause is tracked as a resume
        switch (playStateChanged.getPlayerState()) {
            // Trace: a PAUSED sets the flag, and the next PLAYING clears it and posts video_resume
            // if a video is current. A PLAYING with no pause before it posts nothing. Other states
            // are ignored.
            case PLAYING:
                if (videoPlaying) {
                    videoPlaying = false;
                    if (video != null) {
                        trackVideoEvent(video, playbackInfo, playbackState, "video_resume");
                    }
                }
                break;
            case PAUSED:
                videoPlaying = true;
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onVelmenixVideoComplete(PlayCompleted playCompleted) {
        if (video != null) {
            // Posts once, then clears the video so that later resume and state events are dropped
            // until the next play.
            trackVideoEvent(video, playbackInfo, playbackState, "video_play_complete");
            video = null;
        }
    }

    @Subscribe
    public void onVelmenixVideoPlay(VideoPlaybackInfo videoPlaybackInfo) {
        // Clears any earlier pause, so the first PLAYING of this video is not counted as a resume.
        videoPlaying = false;
        // Saved so that resume, completion and state events can report this video.
        video = videoPlaybackInfo.getVideo();
        playbackInfo = videoPlaybackInfo.getConfig();
        playbackState = videoPlaybackInfo.getSettings();
        trackVideoEvent(video, playbackInfo, playbackState, "video_play");
    }

    /**
     * The current video reached the message's state, which is the name it is tracked under.
     */
    @Subscribe
    public void onTrackVideoState(VideoInfo videoInfo) {
        // Ignored when no video is current, either before the first play or after completion.
        if (video != null) {
            trackVideoEvent(video, playbackInfo, playbackState, videoInfo.getVideoState());
        }
    }

    protected void trackNavigation(NavigationElement navigationElement) {
        // Hands the element to the navigator without posting anything.
        navigator.trackElement(navigationElement);
    }

    protected void trackNavigationEvent(NavigationElement navigationElement) {
        if (hasPageName(navigationElement)) {
            // The element is recorded with the navigator first, then an article event with a null
            // name is posted.
            trackNavigation(navigationElement);
            ArticleAnalyticsTracker.create(null, tracker, this, navigator, loggedIn).build().post();
        }
    }
}
