package com.welravel.sportnews.feature.match_play.inject;

import com.welravel.sportnews.feature.match_play.MatchPlayView;

import h.c.d_2;
import h.c.f_2;

public final class MatchPlayPresenterProvider implements d_2<MatchPlayView> {

  /**
   * Returns the presenter held by the module. A null presenter is not allowed here.
   */
  public static MatchPlayView providePresenter(MatchPlayModule instance) {
    MatchPlayView presenter = instance.getPresenter();
    f_2.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
