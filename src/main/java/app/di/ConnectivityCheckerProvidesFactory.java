/*
 * Supplies a ConnectivityChecker by resolving a Context and handing it to
 * SportNewsModule.provideConnectivityChecker, which wraps the Context in a new checker. Nothing is
 * cached, so every get() produces a new instance.
 */
package app.di;

import android.content.Context;

import com.daldelia.apps.utils.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityCheckerProvidesFactory implements Factory<ConnectivityChecker> {
    private final Provider<Context> contextProvider;
    private final SportNewsModule module;

    public ConnectivityCheckerProvidesFactory(SportNewsModule sportNewsModule, Provider<Context> contextProvider) {
        this.module = sportNewsModule;
        this.contextProvider = contextProvider;
    }

    public static ConnectivityCheckerProvidesFactory create(SportNewsModule sportNewsModule, Provider<Context> contextProvider) {
        return new ConnectivityCheckerProvidesFactory(sportNewsModule, contextProvider);
    }

    /**
     * If the module returns null, this throws NullPointerException with the fixed message.
     * Otherwise it returns the module's result unchanged.
     */
    public static ConnectivityChecker provideConnectivityChecker(SportNewsModule sportNewsModule, Context context) {
        ConnectivityChecker connectivityChecker = sportNewsModule.provideConnectivityChecker(context);
        Preconditions.checkNotNull(connectivityChecker, "Cannot return null from a non-@Nullable @Provides method");
        return connectivityChecker;
    }

    @Override
    public ConnectivityChecker get() {
        return provideConnectivityChecker(this.module, this.contextProvider.get());
    }
}
