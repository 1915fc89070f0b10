/*
 * Dagger component that fills activity and provider fields from two sources. BaseActivity fields
 * come from the shared CommonComponent each time inject runs, with a null check on each value.
 * DependencyProvider fields come from two providers built once from ActivityDependencies and
 * wrapped in DoubleCheck. The factory and parameters are therefore computed on first use and then
 * reused by every later injection. Instances are made only through Builder, which requires both
 * inputs.
 */
package app.di.providers;

import app.base.BaseActivityMembersInjector;
import g.c.base.provider.ActivityFactory;
import app.di.config.ActivityParameters;
import app.di.config.AppMembersInjector;
import app.di.config.BaseActivity;
import app.di.injectors.DependencyProvider;
import app.di.injectors.ResultMembersInjector;

import com.daldelia.apps.di.CommonComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements ActivityInjector {
    private final CommonComponent commonComponent;

    private Provider<ActivityFactory> activityFactoryProvider;

    private Provider<ActivityParameters> parametersProvider;

    private DaggerAppComponent(Builder builder) {
        this.commonComponent = builder.commonComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck caches the first value each provider returns, so dependencies.getFactory and
     * getParameters run at most once per component.
     */
    private void initialize(final Builder builder) {
        this.activityFactoryProvider = DoubleCheck.provider(ProvideActivityFactoryFactory.create(builder.dependencies));
        this.parametersProvider = DoubleCheck.provider(ProvideActivityParametersFactory.create(builder.dependencies));
    }

    /**
     * Each value is fetched afresh from commonComponent on every call. A null from any getter
     * throws NullPointerException with the given message before later fields are set, leaving the
     * earlier ones already assigned.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivityMembersInjector.setSchedulerProvider(
            instance, Preconditions.checkNotNull(
            commonComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.setEventBus(
            instance, Preconditions.checkNotNull(
            commonComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.setConfig(
            instance, Preconditions.checkNotNull(
            commonComponent.getConfig(),
            "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.setSettings(
            instance, Preconditions.checkNotNull(
                commonComponent.getAppPreferences(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The first call on any component triggers the cached lookups; later calls hand every provider
     * the same factory and parameters objects.
     */
    private DependencyProvider injectDependencyProvider(DependencyProvider instance) {
        ResultMembersInjector.setFactory(instance, activityFactoryProvider.get());
        ResultMembersInjector.setParameters(instance, parametersProvider.get());
        return instance;
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void injectProvider(DependencyProvider dependencyProvider) {
        injectDependencyProvider(dependencyProvider);
    }


    public static final class Builder {
        private ActivityDependencies dependencies;

        private CommonComponent commonComponent;

        private Builder() {}

        /**
         * A null argument throws at once rather than at build time.
         */
        public Builder activityDependencies(ActivityDependencies activityDependencies) {
            this.dependencies = Preconditions.checkNotNull(activityDependencies);
            return this;
        }

        public Builder commonComponents(CommonComponent commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either builder method was not called. The component
         * reads the builder's fields only while it is being constructed.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(dependencies, ActivityDependencies.class);
            Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
            return new DaggerAppComponent(this);
        }
    }
}
