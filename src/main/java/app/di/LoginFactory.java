package app.di;

import com.welravel.sportnews.feature.login.data.api.LoginService;

import com.mobile.app.net.client.CachingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LoginService from NetworkModule.createLoginApi over the CachingClient from sessionProvider.
 * This class keeps no result, so every get() calls createLoginApi again.
 */
public final class LoginFactory implements Factory<LoginService> {
    private final NetworkModule module;
    private final Provider<CachingClient> sessionProvider;

    public LoginFactory(NetworkModule module, Provider<CachingClient> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static LoginFactory create(NetworkModule module, Provider<CachingClient> sessionProvider) {return
            new LoginFactory(module, sessionProvider);}

    /**
     * A null LoginService throws NullPointerException.
     */
    public static LoginService proxyProvideLogin(NetworkModule instance, CachingClient httpClient) {
        return Preconditions.checkNotNull(instance.createLoginApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginService get() {
        return proxyProvideLogin(module, sessionProvider.get());
    }
}
