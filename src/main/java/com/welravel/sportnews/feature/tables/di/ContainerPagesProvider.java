/*
 * Dagger factory for the key-to-presenter map of the container. Each get() resolves all three
 * presenter providers and passes the presenters to ContainerModule.createPages, which places them
 * at keys 0, 1 and 2. The result goes through checkNotNull, so a null map throws a
 * NullPointerException.
 */
package com.welravel.sportnews.feature.tables.di;

import android.util.SparseArray;

import com.welravel.sportnews.feature.tables.container.TablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.CompetitionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.SessionTablesPresenter;
import com.welravel.sportnews.feature.tables.container.presenters.StrokePlayTablesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerPagesProvider implements Factory<SparseArray<TablesPresenter>> {
    private final ContainerModule module;

    private final Provider<SessionTablesPresenter> sessionTablesPresenterProvider;

    private final Provider<CompetitionTablesPresenter> competitionTablesPresenterProvider;

    private final Provider<StrokePlayTablesPresenter> strokePlayTablesPresenterProvider;

    public ContainerPagesProvider(ContainerModule module,
            Provider<SessionTablesPresenter> sessionTablesPresenterProvider,
            Provider<CompetitionTablesPresenter> competitionTablesPresenterProvider,
            Provider<StrokePlayTablesPresenter> strokePlayTablesPresenterProvider) {
        this.module = module;
        this.sessionTablesPresenterProvider = sessionTablesPresenterProvider;
        this.competitionTablesPresenterProvider = competitionTablesPresenterProvider;
        this.strokePlayTablesPresenterProvider = strokePlayTablesPresenterProvider;
    }

    @Override
    public SparseArray<TablesPresenter> get() {
        // The providers are evaluated left to right: session, then competition, then stroke play.
        // Whether each call gives a new presenter depends on the providers' own scope.
        return providePages(module, sessionTablesPresenterProvider.get(), competitionTablesPresenterProvider.get(), strokePlayTablesPresenterProvider.get());
    }

    /**
     * The footballBoxing parameter receives the CompetitionTablesPresenter, which createPages
     * stores at key 0.
     */
    public static SparseArray<TablesPresenter> providePages(ContainerModule instance,
                                                            SessionTablesPresenter session, CompetitionTablesPresenter footballBoxing, StrokePlayTablesPresenter stroke) {
        return Preconditions.checkNotNull(instance.createPages(session, footballBoxing, stroke), "Cannot return null from a non-@Nullable @Provides method");
    }
}
