/*
 * Asks the module to build a new BannerAdFactory from the passed AdRequestFactory and Config plus
 * the module's own Activity, then rejects a null result with NullPointerException.
 */
package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.daldelia.apps.network.config.Config;

import app.teldavo.AdRequestFactory;
import dagger.internal.Preconditions;

public final class ScheduleLoaderFactory {
  public static BannerAdFactory provideScheduleLoader(SchedulesModule module, AdRequestFactory adRequestFactory, Config config) {
    BannerAdFactory provided = module.provideScheduleLoader(adRequestFactory, config);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
