package com.welravel.sportnews.feature.schedules.di;

public final class SportCodeFactory implements h.c.d_2<String> {
  /**
   * A null sportCode handed to the module fails here.
   */
  public static String provideSportCode(SchedulesModule module) {
    String provided = module.provideSportCode();
    h.c.f_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
