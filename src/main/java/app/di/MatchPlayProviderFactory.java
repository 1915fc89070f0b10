/*
 * Injection factory for MatchPlayApi, built by ApiServiceModule.createMatchPlayApi from an
 * OkHttpClient drawn from its provider.
 */
package app.di;

import com.welravel.sportnews.feature.match_play.api.MatchPlayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class MatchPlayProviderFactory implements Factory<MatchPlayApi> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;

    public MatchPlayProviderFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static MatchPlayProviderFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        return new MatchPlayProviderFactory(module, clientProvider);
    }

    public static MatchPlayApi provideMatchPlayApi(ApiServiceModule module, OkHttpClient client) {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.createMatchPlayApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchPlayApi get() {
        // Each get() draws the client and builds through the module again, so the factory keeps no
        // instance of its own.
        return provideMatchPlayApi(module, clientProvider.get());
    }
}
