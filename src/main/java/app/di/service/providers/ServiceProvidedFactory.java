/*
 * Dagger factory that obtains a Gson instance from VideoTokenModule.createGson on every get call
 * and rejects a null result with NullPointerException. Nothing is cached here; reuse depends on
 * the module or on a wrapping provider.
 */
package app.di.service.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvidedFactory implements Factory<Gson> {

    private final VideoTokenModule module;

    public ServiceProvidedFactory(VideoTokenModule module) {
        this.module = module;
    }

    public static ServiceProvidedFactory create(VideoTokenModule module) {
        return new ServiceProvidedFactory(module);
    }

    public static Gson provideGson(VideoTokenModule module) {
        return Preconditions.checkNotNull(
                module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
