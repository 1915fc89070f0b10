/*
 * Dagger factory that returns the Activity held by TablesModule. If it is null, checkNotNull
 * throws a NullPointerException with the message shown.
 */
package com.welravel.sportnews.feature.tables.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
    private final TablesModule module;

    public ActivityProvider(TablesModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static Activity provideActivity(TablesModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
