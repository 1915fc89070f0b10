package app.di;

import com.welravel.sportnews.feature.schedules.api.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.c0;

/**
 * Supplies ScheduleApi from ApiServiceModule.getSchedules using the c0 instance. Nothing is
 * memoised, so each get() repeats the module call.
 */
public final class SchedulesProvidesFactory implements Factory<ScheduleApi> {
    private final ApiServiceModule module;
    private final Provider<c0> provider;

    public SchedulesProvidesFactory(ApiServiceModule apiServiceModule, Provider<c0> provider) {
        this.module = apiServiceModule;
        this.provider = provider;
    }

    public static SchedulesProvidesFactory create(ApiServiceModule apiServiceModule, Provider<c0> provider) {
        return new SchedulesProvidesFactory(apiServiceModule, provider);
    }

    public static ScheduleApi provideSchedules(ApiServiceModule apiServiceModule, c0 client) {
        ScheduleApi schedules = apiServiceModule.getSchedules(client);
        // Null from the module fails fast with NullPointerException.
        Preconditions.checkNotNull(schedules, "Cannot return null from a non-@Nullable @Provides method");
        return schedules;
    }

    @Override
    public ScheduleApi get() {
        return provideSchedules(this.module, this.provider.get());
    }
}
