/*
 * Wraps NetworkModule.createGsonConverter as a Factory<Gson>, the provider type that
 * FlavourUserTeamsProvidesFactory takes for its Gson argument. The only state is the module
 * reference.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Supplies Gson via NetworkModule.createGsonConverter with no dependencies. Each get() repeats the
 * module call.
 */
public final class FactoryProvidesFactory implements Factory<Gson> {
    private final NetworkModule module;

    public FactoryProvidesFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static FactoryProvidesFactory create(NetworkModule networkModule) {
        return new FactoryProvidesFactory(networkModule);
    }

    /**
     * A null Gson is rejected here with NullPointerException, so it is never handed to a consumer.
     */
    public static Gson provideFactory(NetworkModule networkModule) {
        Gson createGsonConverter = networkModule.createGsonConverter();
        Preconditions.checkNotNull(createGsonConverter, "Cannot return null from a non-@Nullable @Provides method");
        return createGsonConverter;
    }

    @Override
    public Gson get() {
        return provideFactory(this.module);
    }
}
