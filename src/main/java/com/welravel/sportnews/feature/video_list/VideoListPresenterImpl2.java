/*
 * Loads the video list for one navigation link and keeps the bound view in step with bus events
 * from the repository. attach arms a 100 ms RxJava delay. When it elapses, a task is posted on the
 * TaskScheduler that asks the repository for a stale-ok load, while the user's refresh action asks
 * for a fresh load instead. Results come back as bus events filtered by link. A success event is
 * filtered to video articles and then shown or reported as unchanged, and failure events or cached
 * data show a refresh prompt or the empty state. attached, scheduledTask and the lock keep a
 * detach from leaving a posted task behind.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video_list.api.VideoListRepository;
import com.welravel.sportnews.feature.video_list.callback.ApiErrorEvent;
import com.welravel.sportnews.feature.video_list.callback.NetworkErrorEvent;
import com.welravel.sportnews.feature.video_list.callback.VideosSuccessEvent;
import com.welravel.sportnews.feature.video_list.network.models.DEVideo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.AppUtils2;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.VideoPlaybackController;

import app.scheduler.TaskScheduler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class VideoListPresenterImpl2 extends VideoListPresenterImpl implements VideoListRefreshable {
    private final VideoListRepository videoRepository;
    /**
     * Holds the attach delay subscription. detach clears it so the delay cannot fire after the
     * view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final VideoDeserializer videoDeserializer;
    private final NavigationElement navigationElement;
    String scheduledTask;
    /**
     * Guards attached and scheduledTask. The RxJava delay fires on a background scheduler by
     * default, so the delay callback and detach can touch these from different threads.
     */
    private final Object scheduleLock = new Object();
    private boolean attached;
    private VideoListView2 view2;
    private final TaskScheduler taskScheduler;

    public VideoListPresenterImpl2(NavigationElement element, VideoListRepository videoRepository,
                                   EventBusWrapper bus,
                                   TaskScheduler scheduler,
                                   JwtLoginSession deSkyIdSession,
                                   PackageWarningResolver repository, TypefaceCache typefaceCache, VideoDeserializer videoDeserializer, AppUtils2 utils2, VideoPlaybackController videoPlaybackController) {
        super(bus, deSkyIdSession, repository, typefaceCache, utils2, videoPlaybackController);
        this.videoDeserializer = videoDeserializer;
        this.navigationElement = element;
        this.videoRepository = videoRepository;
        this.taskScheduler = scheduler;
    }

    public void loadFromLink(String link) {

    }

    private void onDelayElapsed(String x) {
        scheduleDelayedRefresh();
    }

    private void refreshFresh() {
        setRefreshing(true);
    }

    private void refreshStale() {
        setRefreshing(false);
    }

    @Override
    public void detach() {
        super.detach();
        // The flag is cleared under the lock, so a delay callback that arrives afterwards sees
        // attached as false and posts nothing.
        synchronized (scheduleLock) {
            attached = false;
            disposables.clear();
            if (scheduledTask != null) {
                taskScheduler.cancel(scheduledTask);
            }
            scheduledTask = null;
        }
    }

    @Override
    public void attach(VideoListView v2) {
        super.attach(v2);
        this.view2 = (VideoListView2) v2;
        // Schedules a stale-ok reload shortly after attaching
        synchronized (scheduleLock) {
            attached = true;
        }
        // delay runs on RxJava's computation scheduler, so onDelayElapsed runs off the main
        // thread. Errors are only logged to Crashlytics.
        disposables.add(Observable.just("delay")
                .delay(100L, TimeUnit.MILLISECONDS)
                .doOnNext(x -> onDelayElapsed(x))
                .subscribe(result -> Timber.d("Success"),
                        throwable -> FirebaseCrashlytics.getInstance().log(throwable.getMessage())));

        loadFromLink(navigationElement.getLink());
    }

    @Override
    public void setRefreshing(boolean refresh) {
        String link = navigationElement.getLink();
        // true maps to "fresh" and false to "stale-ok". refreshFresh and refreshStale are the two
        // callers inside this class.
        String pref = (refresh) ? "fresh" : "stale-ok";
        videoRepository.loadVideos(link, pref);
    }

    @Override
    public void onRefreshComplete() {
    }

    /**
     * Items must be Article instances, since each one is cast. A null list yields an empty result.
     */
    protected List<ConfigIndexItem> filterVideoArticles(List<? extends ConfigIndexItem> articles) {
        ArrayList<ConfigIndexItem> filteredItems = new ArrayList<>();
        if (articles != null) {
            for (ConfigIndexItem article : articles) {
                Article datum = (Article) article;
                // Keeps only articles with type id 11 and a non-empty video file reference, and
                // wraps each one in a DEVideo.
                if (datum.getArticleTypeId() == 11 && datum.getVideoFileReference() != null && !datum.getVideoFileReference().isEmpty()) {
                    filteredItems.add(new DEVideo(datum));
                }
            }
        }
        return filteredItems;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadDataFailureEvent(NetworkErrorEvent event) {
        // Only events whose message equals this element's link are handled, and only while a view
        // is bound.
        boolean contains = event.getMessage().equals(navigationElement.getLink());
        if (contains && view2 != null)
            showRetryPrompt();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkFailureEvent(ApiErrorEvent event) {
        boolean contains = event.getMessage().equals(navigationElement.getLink());
        if (contains && view2 != null) {
            showRetryPrompt();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSlotFailed(AdSpacer adSpacer) {
        if (view2 != null)
            view2.showSlotFailure(adSpacer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(VideosSuccessEvent event) {
        String link = navigationElement.getLink();
        boolean contains = event.getUrl().equals(link);
        if (contains && view2 != null) {
            List<ConfigIndexItem> videos = filterVideoArticles(event.filterVideos(videoDeserializer));

            // List equality decides whether the view redraws. Equal lists only trigger
            // showNoChange, and this.videos keeps the old reference.
            if (this.videos != null && this.videos.equals(videos)) {
                view2.showNoChange();
            } else {
                this.videos = videos;
                view2.showVideos(videos, subscriptionManager);
            }
            // Cached data is shown first, and then the user is offered a refresh.
            if (event.isCached()) {
                showRetryPrompt();
            }
        }
    }

    private void showRetryPrompt() {
        if (view2 != null) {
            // With items on screen, a snackbar offers a fresh reload. With none, the empty state
            // is shown instead.
            if (videos != null && videos.size() > 0) {
                OnRefreshListener onReloadListener = this::refreshFresh;
                view2.showRefreshSnackbar(onReloadListener);
            } else {
                view2.showEmpty();
            }
        }
    }

    private void scheduleDelayedRefresh() {
        Runnable task = () -> this.refreshStale();
        synchronized (scheduleLock) {
            // This is checked under the lock, so a detach between the delay and this call posts no
            // task. The returned handle is stored so detach can cancel it.
            if (!attached) {
                return;
            }
            scheduledTask = taskScheduler.post(task);
        }
    }
}
