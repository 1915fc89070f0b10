package app.sport.video.consent.events;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import app.bus.core.EventBusRegistry;
import app.core.news.data.bus.events.ArticleShareEvent;
import app.core.news.data.bus.events.ArticleViewedEvent;
import app.core.news.data.bus.events.ChooseTeamsClickedEvent;
import app.core.news.data.bus.events.LeagueTableEvent;
import app.core.news.data.bus.events.LiveEventTileEvent;
import app.core.news.data.bus.events.LivePanelEvent;
import app.core.news.data.bus.events.MatchDetailsEvent;
import app.events.actions.ActionPayload;
import app.events.actions.EventTitleAction;
import app.events.actions.MatchTitleEvent;
import app.events.actions.SourceEvent;
import app.events.actions.SourceTrigger;
import app.tracking.model.DmpMessage;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;
import nav.event.ExecutionEvent;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;
import com.welravel.sportnews.feature.video.model.VideoMetadata2;
import com.welravel.sportnews.feature.video.model.VideoPlaybackInfo;
import com.welravel.sportnews.feature.video.model.VideoReference;
import com.welravel.sportnews.network.model.video.Video;

/**
 * Entry point for the screens' analytics. Each call posts the bus message that the analytics
 * subscribers (SportAnalytics and BaseSportAnalytics) turn into a tracked event. It holds no state,
 * so it parcels to nothing and a new instance works the same as the injected one.
 */
public class EventManager implements Parcelable {

    @Inject
    public EventManager() {
    }

    /**
     * A navigation element was used. The coordinator id is that of the container it belongs to;
     * the event is posted unexecuted, so HistoryManager does not record it.
     */
    public void trackClick(NavigationElement element, int coordinatorId) {
        new ExecutionEvent(element, coordinatorId).post();
    }

    /**
     * Back from the element's screen. Elements passed through an intent have no parent, so the
     * element itself is tracked.
     */
    public void trackNavigationBack(NavigationElement element, int coordinatorId) {
        trackClick(element, coordinatorId);
    }

    public void trackExit(NavigationElement element, int coordinatorId) {
        trackClick(element, coordinatorId);
    }

    /**
     * The live panel's own element was clicked (its footer link).
     */
    public void onNavigationElementClicked(NavigationElement element) {
        new LivePanelEvent(element, null, null).post();
    }

    /**
     * A table was shown under the tab of that title.
     */
    public void trackTabSelection(NavigationElement element, String tabTitle) {
        new LeagueTableEvent(element, tabTitle).post();
    }

    /**
     * A table was shown under a screen title and a tab; the table is named "title::tab".
     */
    public void trackTabSelection(NavigationElement element, String title, String tabTitle) {
        trackNavigation(element, title, tabTitle);
    }

    public void trackNavigation(NavigationElement element, String title, String tabTitle) {
        new LeagueTableEvent(element, title + "::" + tabTitle).post();
    }

    /**
     * A page titled after a sport event was opened (a golf match play).
     */
    public void trackPage(String title) {
        new EventTitleAction(title).post();
    }

    /**
     * An action by name, such as "go_to_app" or "go_to_app_store".
     */
    public void trackEvent(String action) {
        new ActionPayload(action).post();
    }

    /**
     * The login prompt opened from this source.
     */
    public void trackSource(String source) {
        new SourceTrigger(source).post();
    }

    public void trackLoginRequired(String source) {
        new SourceTrigger(source).post();
    }

    public void trackLoginComplete(String source) {
        new SourceEvent(source).post();
    }

    public void trackArticle(Article article) {
        new ArticleViewedEvent(article).post();
    }

    /**
     * The article was shared through the app of that name.
     */
    public void trackShare(String shareMethod) {
        new ArticleShareEvent(shareMethod).post();
    }

    public void trackFixtureSelected(Fixture fixture) {
        new MatchDetailsEvent(fixture).post();
    }

    public void trackFollowableChosen(String followableSection) {
        new ChooseTeamsClickedEvent(followableSection).post();
    }

    public void trackBelnoVikItemSelected(String matchId, String title) {
        new MatchTitleEvent(matchId, title).post();
    }

    public void onBririRioClick(ArticleHeadline title, String matchId, String channel) {
        new LiveEventTileEvent(matchId, title, channel).post();
    }

    public void trackVideoStart(Video video, VideoPlayMode playMode, VideoPlayOrigin playOrigin) {
        new VideoPlaybackInfo(video, playMode, playOrigin).post();
    }

    /**
     * A live stream started playing; it is known by its reference alone.
     */
    public void trackStreamStart(String reference) {
        new VideoReference(reference).post();
    }

    public void trackVideoPlay(String reference) {
        trackStreamStart(reference);
    }

    /**
     * The video state (e.g. "video_play", "video_resume") is the name the event is tracked under.
     */
    public void trackVideoState(String headline, String fileReference, String sport, String videoType,
                                String competition, VideoPlayMode playMode, VideoPlayOrigin playOrigin,
                                String videoState) {
        new VideoMetadata2(headline, fileReference, sport, videoType, competition, playMode, playOrigin,
                videoState).post();
    }

    /**
     * On logout: drops the signal result that the analytics keep sticky for the signed-in user.
     */
    public void reset() {
        EventBusRegistry.getWrapper().removeStickyEvent(DmpMessage.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<EventManager> CREATOR = new Creator<EventManager>() {
        @Override
        public EventManager createFromParcel(Parcel source) {
            return new EventManager();
        }

        @Override
        public EventManager[] newArray(int size) {
            return new EventManager[size];
        }
    };
}
