/*
 * Resolves a Context and passes it to ApplicationModule to build an activity lifecycle tracker,
 * then checks the result for null before returning it. The factory keeps two fields, the module
 * and the Context provider. get() reads both on every call and builds a new tracker with no
 * caching.
 */
package app.di;

import android.content.Context;

import app.lifecycle.ActivityLifecycleTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, this factory supplies ActivityLifecycleTracker, built by
 * ApplicationModule.createActivityLifecycleTracker from the injected Context.
 */
public final class ContextProvidesFactory implements Factory<ActivityLifecycleTracker> {
    private final Provider<Context> contextProvider;
    private final ApplicationModule module;

    public ContextProvidesFactory(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ContextProvidesFactory create(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        return new ContextProvidesFactory(applicationModule, contextProvider);
    }

    /**
     * get() calls this with a newly resolved Context. A null tracker from the module raises
     * NullPointerException here.
     */
    public static ActivityLifecycleTracker provideLifecycle(ApplicationModule applicationModule, Context context) {
        ActivityLifecycleTracker lifecycle = applicationModule.createActivityLifecycleTracker(context);
        Preconditions.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable @Provides method");
        return lifecycle;
    }

    @Override
    public ActivityLifecycleTracker get() {
        return provideLifecycle(this.module, this.contextProvider.get());
    }
}
