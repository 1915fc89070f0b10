/*
 * Produces a ConfigIndexFactory from seven dependencies through
 * ArticleListSubModule.provideConfigIndexComponent. ConfigIndexParams, BririRioViewParams and
 * ImageLoader are the product types of NavigationConfigFactory, BririRioFactory and
 * UiComponentFactory in this package. Each get() resolves all seven providers afresh in field
 * order, then delegates to the static provideConfigIndexes for the null check.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.features.config_indexes.factory.ConfigIndexFactory;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.features.live_event_tile.view.BririRioViewParams;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.FollowedTeamsManager;
import com.welravel.ui.ImageLoader;
import com.daldelia.apps.utils.DateFormatter;

import app.sport.video.consent.events.EventManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigIndexFactory2 implements Factory<ConfigIndexFactory> {
    private final ArticleListSubModule module;

    /**
     * Provider types, not names, identify each dependency. liveScoreSource yields EventManager,
     * loginState yields FollowedTeamsManager, loginManager yields JwtLoginSession and utils yields
     * DateFormatter.
     */
    private final Provider<ImageLoader> ui;

    private final Provider<ConfigIndexParams> configIndexes;

    private final Provider<BririRioViewParams> bririRio;

    private final Provider<EventManager> liveScoreSource;

    private final Provider<FollowedTeamsManager> loginState;

    /**
     * NavigationConfigFactory also consumes the JwtLoginSession type, and it produces the
     * ConfigIndexParams taken here through configIndexes.
     */
    private final Provider<JwtLoginSession> loginManager;

    private final Provider<DateFormatter> utils;

    public ConfigIndexFactory2(ArticleListSubModule module, Provider<ImageLoader> ui,
                               Provider<ConfigIndexParams> configIndexes,
                               Provider<BririRioViewParams> bririRio,
                               Provider<EventManager> liveScoreSource,
                               Provider<FollowedTeamsManager> loginState,
                               Provider<JwtLoginSession> loginManager,
                               Provider<DateFormatter> utils) {
        this.module = module;
        this.ui = ui;
        this.configIndexes = configIndexes;
        this.bririRio = bririRio;
        this.liveScoreSource = liveScoreSource;
        this.loginState = loginState;
        this.loginManager = loginManager;
        this.utils = utils;
    }

    public static ConfigIndexFactory2 create(ArticleListSubModule module,
            Provider<ImageLoader> ui,
            Provider<ConfigIndexParams> configIndexes,
            Provider<BririRioViewParams> bririRio,
            Provider<EventManager> liveScoreSource,
            Provider<FollowedTeamsManager> loginState,
            Provider<JwtLoginSession> loginManager,
            Provider<DateFormatter> utils) {
        return new ConfigIndexFactory2(module, ui, configIndexes, bririRio, liveScoreSource, loginState, loginManager, utils);
    }

    public static ConfigIndexFactory provideConfigIndexes(ArticleListSubModule module, ImageLoader ui,
                                                          ConfigIndexParams configIndexes,
                                                          BririRioViewParams bririRio,
                                                          EventManager liveScoreSource,
                                                          FollowedTeamsManager loginState,
                                                          JwtLoginSession loginManager,
                                                          DateFormatter utils) {
        // Arguments go to provideConfigIndexComponent in the order received. A null result raises
        // a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideConfigIndexComponent(
                ui, configIndexes, bririRio, liveScoreSource, loginState, loginManager, utils),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigIndexFactory get() {
        // Nothing is cached here, so each call repeats every provider's get() and the module call.
        // The first provider that throws stops the rest.
        return provideConfigIndexes(module, ui.get(), configIndexes.get(), bririRio.get(), liveScoreSource.get(),
                loginState.get(), loginManager.get(), utils.get());
    }
}
