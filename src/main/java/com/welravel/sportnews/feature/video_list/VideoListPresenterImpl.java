/*
 * Decides what happens when a video in the list is selected, based on login state and the item's
 * access level, and tracks the one video whose playback was last started. While attached it is
 * registered on the event bus. Login and logout events re-render the list, and a login also
 * resumes a selection that was waiting for it. Token or media failure events for the tracked video
 * clear the tracking state and show an error dialog.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.network.models.DEVideo;
import com.welravel.sportnews.network.model.video.VideoMetadata;
import com.welravel.sportnews.utils.VideoItemMapperKt;
import com.daldelia.apps.ui.DialogBuilder;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import de.sky.sportnews.R;

import app.bus.core.EventBusWrapper;
import app.video.token.events.ForbiddenTokenErrorEvent;
import app.video.token.events.MediaItemEvent;
import app.video.token.events.MediaItemFailureEvent;
import app.video.token.events.TokenErrorEvent;
import app.video.playback.VideoPlayOrigin;
import app.video.playback.VideoPlaybackItem;
import app.sport.video.consent.VideoPlaybackController;
import app.events.EventSubscriber;
import app.events.StickyEventPoster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListPresenterImpl implements VideoListPresenter {

    private final EventBusWrapper repository;
    protected final JwtLoginSession loginManager;
    private final TypefaceCache uiHelper;
    private final AppUtils2 stringProvider;
    /**
     * Non-null only between attach and detach; each method that uses it checks for null first.
     */
    protected VideoListView view;
    protected final PackageWarningResolver subscriptionManager;
    private final VideoPlaybackController videoNavigator;
    protected List<? extends ConfigIndexItem> videos;
    /**
     * Id of the video last handed to the player, or 0 when none is tracked; failure events are
     * matched against it.
     */
    private int currentVideoId;
    /**
     * Set by playVideo; a MediaItemEvent for the tracked id clears the tracking state only while
     * this is true.
     */
    private boolean isBrightcove;
    /**
     * Selection waiting for a login, replayed by onLogIn.
     */
    private VideoMetadata pendingVideo;

    public VideoListPresenterImpl(
        final EventBusWrapper bus, final JwtLoginSession loginManager,
        final PackageWarningResolver subscriptionManager, final TypefaceCache uiHelper,
        final AppUtils2 stringProvider, final VideoPlaybackController videoNavigator) {

        VideoPlayOrigin videoPlayOrigin = VideoPlayOrigin.UNKNOWN;
        this.repository = bus;
        this.loginManager = loginManager;
        this.uiHelper = uiHelper;
        this.stringProvider = stringProvider;
        this.subscriptionManager = subscriptionManager;
        this.videoNavigator = videoNavigator;
    }

    @Override
    public void detach() {
        view = null;
        repository.unregister(this);
    }

    @Override
    public void attach(VideoListView view) {
        this.view = view;
        // With sticky delivery, onLogIn can run during this call if a login event was posted
        // earlier.
        repository.register(this);
    }

    /**
     * Outcomes: logged out with access level 0 plays at once; logged in with level 3 shows the
     * package warning instead of playing; logged in with any other level plays; logged out with a
     * non-zero level stores the video and asks the view to handle login.
     */
    @Override
    public void selectVideo(VideoMetadata video) {
        if (view == null) {
            return;
        }

        if (loginManager.isLoggedIn() || isSubscriptionRequired(video)) {
            if (loginManager.isLoggedIn()
                && subscriptionManager.getAccessLevel(video) == 3) {
                // Level 3 assumes the item is a DEVideo; any other VideoMetadata type throws
                // ClassCastException here.
                DEVideo deVideo = (DEVideo) video;
                int message = subscriptionManager.getWarningResource(null, deVideo.getSubscriptionPackage());
                view.showMessage(message);
            } else if (this.loginManager.isLoggedIn()) {
                playVideo(video);
            } else {
                // Remember the video so it can be opened once the user has logged in
                setPendingVideo(video);
                // This is the view's playVideo, which in VideoListFragment opens the login prompt
                // or login screen, not the player.
                view.playVideo(video);
            }
        } else {
            playVideo(video);
        }
    }

    /**
     * Strings are resolved through the view's context, so nothing is shown while detached.
     */
    void showErrorDialog(int title, int message, int button) {
        if (view != null) {
            String titleText = view.getContext().getString(title);
            String messageText = view.getContext().getString(message);

            DialogBuilder builder = new DialogBuilder(uiHelper, stringProvider, view.getContext());
            builder.setPositiveButton(button, null);

            builder.setMessage(titleText);
            builder.setTitle(messageText);

            builder.create().show();
        }
    }

    protected boolean isSubscriptionRequired(VideoMetadata video) {
        // Level 0 means freely playable; any other level, including 3, needs a login first.
        return subscriptionManager.getAccessLevel(video) != 0;
    }

    public void playVideo(VideoMetadata video) {
        if (this.view != null) {
            DEVideo deVideo = null;
            // Only DEVideo items reach the player; other items only update the flag below.
            if (video instanceof DEVideo) {
                deVideo = (DEVideo) video;
                this.currentVideoId = deVideo.getVideoId();

                VideoPlaybackItem videItem = VideoItemMapperKt.toVideoItem(deVideo, VideoPlayOrigin.UNKNOWN);
                videoNavigator.play(this.view.getContext(), videItem);
            }
            // true unless the video comes from the "brightcove-sports-de" handle
            this.isBrightcove = deVideo == null || deVideo.getHandleId() == null
                || !"brightcove-sports-de".equals(deVideo.getHandleId());
        }
    }

    public void setPendingVideo(VideoMetadata pendingVideo) {
        this.pendingVideo = pendingVideo;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogIn(StickyEventPoster event) {
        if (this.view != null) {
            this.view.showVideos(this.videos, this.subscriptionManager);
        }
        if (this.pendingVideo != null) {
            selectVideo(this.pendingVideo);
            this.pendingVideo = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOut(EventSubscriber event) {
        if (this.view != null) {
            this.view.showVideos(this.videos, this.subscriptionManager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoApiErrorReceived(TokenErrorEvent event) {
        // Events for any other id are ignored; a match clears the tracked video, the flag and the
        // pending selection before the dialog is shown.
        if (event.getCode() == this.currentVideoId) {
            this.currentVideoId = 0;
            this.isBrightcove = false;
            this.pendingVideo = null;
            showErrorDialog(R.string.video_failure_dialog_title, R.string.video_failure_dialog_error, R.string.action_close);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoApiEupErrorReceived(ForbiddenTokenErrorEvent event) {
        if (event.getCode() == this.currentVideoId) {
            this.currentVideoId = 0;
            this.isBrightcove = false;
            this.pendingVideo = null;
            // Same reset as for a token error, with the portability dialog strings.
            showErrorDialog(R.string.eu_portability_faq, R.string.eu_portability_error_msg, R.string.eu_portability_button_text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoApiFailureReceived(MediaItemFailureEvent event) {
        if (event.getMediaItem() == this.currentVideoId) {
            this.currentVideoId = 0;
            this.isBrightcove = false;
            this.pendingVideo = null;
            showErrorDialog(R.string.video_failure_dialog_title, R.string.video_failure_dialog_error, R.string.action_close);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayed(MediaItemEvent event) {
        // A play event ends tracking only when playVideo left the flag true; otherwise the id
        // stays tracked for later failure events.
        if (this.isBrightcove && this.currentVideoId == event.getMediaItem()) {
            this.currentVideoId = 0;
            this.isBrightcove = false;
            this.pendingVideo = null;
        }
    }
}
