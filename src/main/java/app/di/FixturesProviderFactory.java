/*
 * Injection factory for FixturesService, which ApiServiceModule.createFixturesApi builds from the
 * OkHttpClient given by the provider.
 */
package app.di;

import com.welravel.sportnews.feature.fixtures.api.FixturesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class FixturesProviderFactory implements Factory<FixturesService> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;

    public FixturesProviderFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static FixturesProviderFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        return new FixturesProviderFactory(module, clientProvider);
    }

    public static FixturesService provideFixturesService(ApiServiceModule module, OkHttpClient client) {
        // Fails with NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(module.createFixturesApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FixturesService get() {
        // The client and the service are obtained afresh on every get(); sharing one instance is
        // up to whoever holds this factory.
        return provideFixturesService(module, clientProvider.get());
    }
}
