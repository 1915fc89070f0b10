/*
 * Supplies a VideoTokenApi by passing the CachingClient from sessionProvider into
 * NetworkModule.createAuthTokenApi. It uses the same null-checked static path as the other
 * factories, and keeps no result, so each get() calls createAuthTokenApi again.
 */
package app.di;

import com.mobile.app.net.client.CachingClient;
import app.di.service.VideoTokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamStatsFactory implements Factory<VideoTokenApi> {
    private final NetworkModule module;
    private final Provider<CachingClient> sessionProvider;

    public TeamStatsFactory(NetworkModule module, Provider<CachingClient> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static TeamStatsFactory create(NetworkModule module, Provider<CachingClient> sessionProvider) {return
            new TeamStatsFactory(module, sessionProvider);}

    /**
     * The client is named authenticatedHttpClient here, but its value is whatever sessionProvider
     * yields. A null API result throws NullPointerException.
     */
    public static VideoTokenApi proxyProvideTeamStats(NetworkModule instance, CachingClient authenticatedHttpClient) {
        return Preconditions.checkNotNull(instance.createAuthTokenApi(authenticatedHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoTokenApi get() {
        return proxyProvideTeamStats(module, sessionProvider.get());
    }
}
