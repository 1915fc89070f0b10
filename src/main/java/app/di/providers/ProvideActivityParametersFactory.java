/*
 * Dagger factory that yields the ActivityParameters held by an ActivityDependencies module. Each
 * get call asks the module again; any caching comes from a wrapper, as DaggerAppComponent does
 * with DoubleCheck.
 */
package app.di.providers;

import app.di.config.ActivityParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityParametersFactory implements Factory<ActivityParameters> {

    private final ActivityDependencies dependencies;

    public ProvideActivityParametersFactory(ActivityDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static ProvideActivityParametersFactory create(ActivityDependencies module) {
        return new ProvideActivityParametersFactory(module);
    }

    /**
     * A null from getParameters throws NullPointerException with the message below instead of
     * being returned.
     */
    public static ActivityParameters provideParameters(
            ActivityDependencies dependencies) {
        return Preconditions.checkNotNull(
                dependencies.getParameters(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityParameters get() {
        return provideParameters(dependencies);
    }

}
