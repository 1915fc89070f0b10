/*
 * Dagger factory that yields the ActivityFactory held by an ActivityDependencies module. Each get
 * call asks the module again; any caching comes from a wrapper, as DaggerAppComponent does with
 * DoubleCheck.
 */
package app.di.providers;

import g.c.base.provider.ActivityFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityFactoryFactory implements Factory<ActivityFactory> {

    private final ActivityDependencies dependencies;

    public ProvideActivityFactoryFactory(ActivityDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static ProvideActivityFactoryFactory create(ActivityDependencies module) {
        return new ProvideActivityFactoryFactory(module);
    }

    /**
     * A null from getFactory throws NullPointerException with the message below instead of being
     * returned.
     */
    public static ActivityFactory provideFactory(ActivityDependencies dependencies) {
        return Preconditions.checkNotNull(
        dependencies.getFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityFactory get() {
        return provideFactory(dependencies);
    }

}
