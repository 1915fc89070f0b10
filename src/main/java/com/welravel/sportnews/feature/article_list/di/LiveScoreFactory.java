/*
 * Supplies a LiveScoreRowAdapter built by ArticleListSubModule.provideLiveScore from an
 * EventManager. The EventManager is resolved from its provider on each get() call.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.live_score.LiveScoreRowAdapter;
import app.sport.video.consent.events.EventManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveScoreFactory implements Factory<LiveScoreRowAdapter> {
    private final ArticleListSubModule module;

    /**
     * Yields EventManager, the only dependency of this factory. ConfigIndexFactory2 takes the same
     * type.
     */
    private final Provider<EventManager> liveScoreSource;

    public LiveScoreFactory(ArticleListSubModule module,
                            Provider<EventManager> liveScoreSource) {
        this.module = module;
        this.liveScoreSource = liveScoreSource;
    }

    public static LiveScoreFactory create(ArticleListSubModule module,
            Provider<EventManager> liveScoreSource) {
        return new LiveScoreFactory(module, liveScoreSource);
    }

    public static LiveScoreRowAdapter provideLiveScore(ArticleListSubModule module,
                                                       EventManager liveScoreSource) {
        // A null from provideLiveScore is turned into a NullPointerException with the message
        // below. ArticleListPresenterFactory2 takes a LiveScoreRowAdapter, so it never receives a
        // null one through this path.
        return Preconditions.checkNotNull(module.provideLiveScore(liveScoreSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveScoreRowAdapter get() {
        return provideLiveScore(module, liveScoreSource.get());
    }
}
