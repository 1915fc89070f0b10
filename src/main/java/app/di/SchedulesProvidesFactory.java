/*
 * Turns an HTTP client into the schedules API by passing it to
 * ApiServiceModule.createSchedulesApi. The module reference and the client provider are the only
 * state, and the null check is in the static provideSchedules.
 */
package app.di;

import com.welravel.sportnews.feature.schedules.api.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies ScheduleApi from ApiServiceModule.createSchedulesApi using the OkHttpClient instance.
 * Nothing is memoised, so each get() repeats the module call.
 */
public final class SchedulesProvidesFactory implements Factory<ScheduleApi> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> provider;

    public SchedulesProvidesFactory(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        this.module = apiServiceModule;
        this.provider = provider;
    }

    public static SchedulesProvidesFactory create(ApiServiceModule apiServiceModule, Provider<OkHttpClient> provider) {
        return new SchedulesProvidesFactory(apiServiceModule, provider);
    }

    /**
     * get() calls this with a newly resolved client. If the module returns null,
     * NullPointerException is thrown with the fixed message instead of a value being returned.
     */
    public static ScheduleApi provideSchedules(ApiServiceModule apiServiceModule, OkHttpClient client) {
        ScheduleApi schedules = apiServiceModule.createSchedulesApi(client);
        Preconditions.checkNotNull(schedules, "Cannot return null from a non-@Nullable @Provides method");
        return schedules;
    }

    @Override
    public ScheduleApi get() {
        return provideSchedules(this.module, this.provider.get());
    }
}
