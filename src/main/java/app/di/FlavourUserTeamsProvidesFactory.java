/*
 * Builds the FlavourUserTeams model from three inputs: preferences, the navigation views and a
 * Gson instance. All three are pulled from providers when get() runs and handed to
 * LoginModule.createFlavourUserTeams in that order. The null check lives in the static
 * provideFlavourUserTeams, so get() and any direct caller of that method fail in the same way.
 */
package app.di;

import app.lifecycle.AppPreferences;
import com.google.gson.Gson;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.navigation.NavigationViews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FlavourUserTeams from LoginModule, combining AppPreferences, NavigationViews and the
 * Gson instance. Nothing is cached.
 */
public final class FlavourUserTeamsProvidesFactory implements Factory<FlavourUserTeams> {
    /**
     * Supplies AppPreferences, resolved first in get().
     */
    private final Provider<AppPreferences> clientProvider;
    private final LoginModule module;
    /**
     * Supplies the NavigationViews instance, resolved second.
     */
    private final Provider<NavigationViews> navigationProvider;
    /**
     * Supplies the Gson instance, resolved last and passed as the module's third argument.
     */
    private final Provider<Gson> provider;

    /**
     * The argument order (module, preferences, navigation, Gson) is mirrored by create, get and
     * createFlavourUserTeams.
     */
    public FlavourUserTeamsProvidesFactory(
            LoginModule loginModule, Provider<AppPreferences> clientProvider, Provider<NavigationViews> navigationProvider, Provider<Gson> provider) {
        this.module = loginModule;
        this.clientProvider = clientProvider;
        this.navigationProvider = navigationProvider;
        this.provider = provider;
    }

    public static FlavourUserTeamsProvidesFactory create(
            LoginModule loginModule, Provider<AppPreferences> clientProvider, Provider<NavigationViews> navigationProvider, Provider<Gson> provider) {
        return new FlavourUserTeamsProvidesFactory(loginModule, clientProvider, navigationProvider, provider);
    }

    public static FlavourUserTeams provideFlavourUserTeams(
            LoginModule loginModule, AppPreferences appPreferences, NavigationViews navigationViews,
                                                           Gson factory) {
        // createFlavourUserTeams is protected. It can be called here because both classes are in
        // the app.di package.
        FlavourUserTeams createFlavourUserTeams = loginModule.createFlavourUserTeams(appPreferences, navigationViews, factory);
        Preconditions.checkNotNull(createFlavourUserTeams, "Cannot return null from a non-@Nullable @Provides method");
        return createFlavourUserTeams;
    }

    @Override
    public FlavourUserTeams get() {
        return provideFlavourUserTeams(
                this.module,
                this.clientProvider.get(),
                this.navigationProvider.get(),
                this.provider.get());
    }
}
