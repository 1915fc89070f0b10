/*
 * Supplies CrashReportingSettings by reading AppPreferences from its provider and passing them to
 * SportNewsModule.provideCrashReportingSettings, which wraps them in a new settings object. get()
 * repeats this on every call. The static provideInteractor makes sure the result is not null.
 */
package app.di;

import app.settings.crashreporting.CrashReportingSettings;
import app.lifecycle.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorProvidesFactory implements Factory<CrashReportingSettings> {
    private final Provider<AppPreferences> clientProvider;
    private final SportNewsModule module;

    public InteractorProvidesFactory(SportNewsModule sportNewsModule, Provider<AppPreferences> clientProvider) {
        this.module = sportNewsModule;
        this.clientProvider = clientProvider;
    }

    public static InteractorProvidesFactory create(SportNewsModule sportNewsModule, Provider<AppPreferences> clientProvider) {
        return new InteractorProvidesFactory(sportNewsModule, clientProvider);
    }

    /**
     * provideCrashReportingSettings has package access, so this call compiles only because the
     * factory is in app.di alongside the module.
     */
    public static CrashReportingSettings provideInteractor(SportNewsModule sportNewsModule, AppPreferences appPreferences) {
        CrashReportingSettings settings = sportNewsModule.provideCrashReportingSettings(appPreferences);
        Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }

    @Override
    public CrashReportingSettings get() {
        return provideInteractor(this.module, this.clientProvider.get());
    }
}
