/*
 * Supplies BririRioClickListener instances to the injection graph, each built around an
 * EventManager taken from a provider.
 */
package app.articles.ui;

import app.sport.video.consent.events.EventManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new BririRioClickListener on every get(). Nothing is cached
 * here.
 */
public final class SportsServiceFactory implements Factory<BririRioClickListener> {
    private final Provider<EventManager> eventManagerProvider;

    public SportsServiceFactory(Provider<EventManager> eventManagerProvider) {
        this.eventManagerProvider = eventManagerProvider;
    }

    public static SportsServiceFactory create(Provider<EventManager> eventManagerProvider) {
        return new SportsServiceFactory(eventManagerProvider);
    }

    /**
     * Static, so generated code can build the listener without a factory instance.
     */
    public static BririRioClickListener provideService(EventManager eventManager) {
        return new BririRioClickListener(eventManager);
    }

    @Override
    public BririRioClickListener get() {
        // The EventManager is fetched from the provider on every call, so whether listeners share
        // one depends on that provider's scope.
        return provideService(eventManagerProvider.get());
    }
}
