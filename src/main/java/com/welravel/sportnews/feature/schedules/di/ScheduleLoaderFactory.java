package com.welravel.sportnews.feature.schedules.di;

import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.daldelia.apps.network.config.Config;

public final class ScheduleLoaderFactory implements h.c.d_2<BannerAdFactory> {
  /**
   * Delegates to the module. The result then passes a check whose message forbids a null return.
   */
  public static BannerAdFactory provideScheduleLoader(SchedulesModule module, g.c.h.c.g_2 adRequestFactory, Config config) {
    BannerAdFactory provided = module.provideScheduleLoader(adRequestFactory, config);
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
