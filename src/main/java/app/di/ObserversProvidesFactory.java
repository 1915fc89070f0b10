/*
 * Supplies the video analytics interface by resolving an EventManager, passing it to
 * VideoModule2.createVideoObserver and checking the result for null. Nothing is cached, so each
 * get() asks both the provider and the module again.
 */
package app.di;

import app.sport.video.consent.events.EventManager;
import com.welravel.sportnews.feature.video.observers.VideoAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ObserversProvidesFactory implements Factory<VideoAnalyticsInterface> {
    private final Provider<EventManager> provider;
    private final VideoModule2 module;

    public ObserversProvidesFactory(VideoModule2 videoModule2, Provider<EventManager> provider) {
        this.module = videoModule2;
        this.provider = provider;
    }

    public static ObserversProvidesFactory create(VideoModule2 videoModule2, Provider<EventManager> provider) {
        return new ObserversProvidesFactory(videoModule2, provider);
    }

    /**
     * Static variant for callers that already hold an EventManager. A null observer throws
     * NullPointerException with the fixed message.
     */
    public static VideoAnalyticsInterface provideObservers(VideoModule2 videoModule2, EventManager eventManager) {
        VideoAnalyticsInterface createVideoObserver = videoModule2.createVideoObserver(eventManager);
        Preconditions.checkNotNull(createVideoObserver, "Cannot return null from a non-@Nullable @Provides method");
        return createVideoObserver;
    }

    @Override
    public VideoAnalyticsInterface get() {
        return provideObservers(this.module, this.provider.get());
    }
}
