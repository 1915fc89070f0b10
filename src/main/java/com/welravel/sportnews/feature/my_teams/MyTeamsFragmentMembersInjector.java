/*
 * Assigns four dependencies from their providers into fields of a MyTeamsFragment instance.
 * injectMembers calls get() on each provider once per call and assigns the results through the
 * public static setters, which other code can also call one field at a time.
 */
package com.welravel.sportnews.feature.my_teams;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldelia.apps.ui.TypefaceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamsFragmentMembersInjector implements MembersInjector<MyTeamsFragment> {
    @Override
    public void injectMembers(MyTeamsFragment instance) {
        // Assignments run in a fixed order: adapter, viewHelper, layout manager, presenter.
        // Whether each get() returns a new instance depends on the provider's scope.
        injectAdapter(instance, adapterProvider.get());
        injectNavigator(instance, typefaceCacheProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<MyTeamsAdapter> adapterProvider;

    private final Provider<TypefaceCache> typefaceCacheProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    private final Provider<MyTeamsPresenter2> presenterProvider;

    /**
     * The providers are kept and queried only when injectMembers runs.
     */
    public MyTeamsFragmentMembersInjector(Provider<MyTeamsAdapter> adapterProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<MyTeamsPresenter2> presenterProvider) {
        this.adapterProvider = adapterProvider;
        this.typefaceCacheProvider = typefaceCacheProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static void injectAdapter(MyTeamsFragment instance, MyTeamsAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Assigns the viewHelper field.
     */
    public static void injectNavigator(MyTeamsFragment instance, TypefaceCache typefaceCache) {
        instance.viewHelper = typefaceCache;
    }

    public static void injectLayoutManager(MyTeamsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectPresenter(MyTeamsFragment instance, MyTeamsPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
