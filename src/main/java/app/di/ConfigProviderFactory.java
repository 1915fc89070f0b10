/*
 * Injection factory for ConfigInterface, made by ApiServiceModule.createConfigApi from an
 * OkHttpClient taken from its provider.
 */
package app.di;

import com.daldelia.apps.network.config.interfaces.ConfigInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ConfigProviderFactory implements Factory<ConfigInterface> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ConfigProviderFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ConfigProviderFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        return new ConfigProviderFactory(module, clientProvider);
    }

    public static ConfigInterface provideConfigInterface(ApiServiceModule module, OkHttpClient client) {
        // Rejects a null from the module by throwing NullPointerException with this message.
        return Preconditions.checkNotNull(module.createConfigApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigInterface get() {
        // Resolves the client and calls the module on every get(); the static method can be called
        // directly with a client already in hand.
        return provideConfigInterface(module, clientProvider.get());
    }
}
