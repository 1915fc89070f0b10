/*
 * Fills AppInjector's fields from a RatingsProvider module and a CommonComponent, in the shape of
 * a Dagger-generated component. The Builder collects both dependencies, build checks that each was
 * set, and the private constructor copies them into final fields. inject hands the target to
 * injectAppInjector, which sets the tracker, user manager, config and ratings through
 * AnalyticsMembersInjector.
 */
package ratings.prompt.di;

import app.analytics.inject.AnalyticsMembersInjector;
import app.analytics.inject.AppInjector;

import com.daldelia.apps.di.CommonComponent;

import dagger.internal.Preconditions;
import ratings.prompt.host.RatingsProvider;

/**
 * Built only through Builder, which requires both the RatingsProvider (the module) and the
 * CommonComponent before a component exists.
 */
public final class DaggerRatingsComponent implements RatingsComponent {
    private final RatingsProvider ratingsProvider;

    private final CommonComponent commonComponent;

    private DaggerRatingsComponent(Builder builder) {
        this.ratingsProvider = builder.ratingsProvider;
        this.commonComponent = builder.commonComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached: every injection asks the module again, so the rating manager is set up
     * from the current preferences each time.
     */
    private AppInjector injectAppInjector(AppInjector instance) {
        // The tracker is the module's notification provider built from its parameters; a null
        // result throws NullPointerException with the message shown instead of injecting null.
        AnalyticsMembersInjector.injectTracker(
            instance, Preconditions.checkNotNull(
            ratingsProvider.getNotificationProvider(ratingsProvider.getParameters()),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The user manager slot receives the app preferences from CommonComponent, null-checked
        // the same way.
        AnalyticsMembersInjector.injectUserManager(
            instance, Preconditions.checkNotNull(
            commonComponent.getAppPreferences(),
            "Cannot return null from a non-@Nullable component method"));
        // Config is injected without a null check, so whatever getParameters returns reaches
        // AppInjector as it is.
        AnalyticsMembersInjector.injectConfig(instance, ratingsProvider.getParameters());
        // The ratings controller is built from the context, the preferences and the parameters;
        // each component value is null-checked before initController runs, and its result is
        // checked after.
        AnalyticsMembersInjector.injectRatings(
            instance, Preconditions.checkNotNull(
            ratingsProvider.initController(
                Preconditions.checkNotNull(
                    commonComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    commonComponent.getAppPreferences(),
                    "Cannot return null from a non-@Nullable component method"),
                ratingsProvider.getParameters()),
            "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    @Override
    public void inject(AppInjector appInjector) {
        injectAppInjector(appInjector);
    }

    public static final class Builder {
        private RatingsProvider ratingsProvider;

        private CommonComponent commonComponent;

        private Builder() {}

        public Builder provider(RatingsProvider ratingsProvider) {
            // A null module is rejected here at the setter, so build only has to detect a setter
            // that was never called.
            this.ratingsProvider = Preconditions.checkNotNull(ratingsProvider);
            return this;
        }

        public Builder config(CommonComponent commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called.
         */
        public RatingsComponent build() {
            Preconditions.checkBuilderRequirement(ratingsProvider, RatingsProvider.class);
            Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
            return new DaggerRatingsComponent(this);
        }
    }
}
