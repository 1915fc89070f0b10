package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import g.f.d.f_2;

/**
 * Supplies f_2 via NetworkModule.createGsonConverter with no dependencies. Each get() repeats the
 * module call.
 */
public final class FactoryProvidesFactory implements Factory<f_2> {
    private final NetworkModule module;

    public FactoryProvidesFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static FactoryProvidesFactory create(NetworkModule networkModule) {
        return new FactoryProvidesFactory(networkModule);
    }

    public static f_2 provideFactory(NetworkModule networkModule) {
        f_2 createGsonConverter = networkModule.createGsonConverter();
        // A null result throws NullPointerException.
        Preconditions.checkNotNull(createGsonConverter, "Cannot return null from a non-@Nullable @Provides method");
        return createGsonConverter;
    }

    @Override
    public f_2 get() {
        return provideFactory(this.module);
    }
}
