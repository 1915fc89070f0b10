/*
 * Offers a single static, null-checked call into LocationModule.provideLocationManager. Unlike the
 * other factories, it implements no Factory and keeps no state.
 */
package app.di;

import com.welravel.sportnews.location.LocationManager;

import dagger.internal.Preconditions;

public final class LocationManagerFactory {
    public static LocationManager proxyProvideLocationManager(LocationModule instance) {
        return Preconditions.checkNotNull(instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
