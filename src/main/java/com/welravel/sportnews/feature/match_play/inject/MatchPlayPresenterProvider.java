/*
 * Returns the MatchPlayView stored in MatchPlayModule; a null value triggers a
 * NullPointerException from the check rather than being injected.
 */
package com.welravel.sportnews.feature.match_play.inject;

import com.welravel.sportnews.feature.match_play.MatchPlayView;

import dagger.internal.Preconditions;

public final class MatchPlayPresenterProvider {

  public static MatchPlayView providePresenter(MatchPlayModule instance) {
    MatchPlayView presenter = instance.getPresenter();
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
