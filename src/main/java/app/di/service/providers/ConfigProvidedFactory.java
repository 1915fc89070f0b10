/*
 * Dagger factory that obtains an OkHttpClient from VideoTokenModule.createOkHttpClient on every
 * get call and rejects a null result with NullPointerException. Nothing is cached here, so whether
 * clients are shared depends on the module or on a wrapping provider.
 */
package app.di.service.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ConfigProvidedFactory implements Factory<OkHttpClient> {

    private final VideoTokenModule module;

    public ConfigProvidedFactory(VideoTokenModule module) {
        this.module = module;
    }

    public static ConfigProvidedFactory create(VideoTokenModule module) {
        return new ConfigProvidedFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(VideoTokenModule module) {
        return Preconditions.checkNotNull(
                module.createOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }

}
