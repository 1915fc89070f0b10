/*
 * Supplies the RatingManager by resolving a context, preferences and a version provider and
 * passing them to RatingsModule.provideRatings. That module method reads and writes preferences
 * and configures the rating manager, so each get() repeats those side effects.
 */
package app.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.sportnews.utils.AppVersionProvider;

import app.lifecycle.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingsFactory implements Factory<RatingManager> {
    private final RatingsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> prefsProvider;
    /**
     * Despite its name, this field yields the AppVersionProvider whose version code provideRatings
     * compares with the saved one.
     */
    private final Provider<AppVersionProvider> settingsProvider;

    public RatingsFactory(RatingsModule instance, Provider<Context> contextProvider, Provider<AppPreferences> prefsProvider, Provider<AppVersionProvider> settingsProvider) {
        this.module = instance;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RatingsFactory create(RatingsModule instance, Provider<Context> contextProvider, Provider<AppPreferences> prefsProvider, Provider<AppVersionProvider> settingsProvider) {return
            new RatingsFactory(instance, contextProvider, prefsProvider, settingsProvider);}

    /**
     * The preferences argument is named input here and inside provideRatings. A null module result
     * throws NullPointerException.
     */
    public static RatingManager proxyProvideRatings(RatingsModule instance, Context context, AppPreferences input, AppVersionProvider appVersionProvider) {
        return Preconditions.checkNotNull(instance.provideRatings(context, input, appVersionProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RatingManager get() {
        // Providers are resolved in argument order, so context, preferences and version provider
        // exist before provideRatings starts reading preferences.
        return proxyProvideRatings(module, contextProvider.get(), prefsProvider.get(), settingsProvider.get());
    }
}
