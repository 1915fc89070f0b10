package com.welravel.sportnews.feature.match_play.inject;

import com.daldelia.apps.ui.popup.ErrorPopup;

import h.c.d_2;
import h.c.f_2;

public final class MatchPlayUiProvider implements d_2<ErrorPopup> {

  public static ErrorPopup provideUi(MatchPlayModule instance) {
    ErrorPopup ui = instance.getUi();
    f_2.c(ui, "Cannot return null from a non-@Nullable @Provides method");
    return ui;
  }
}
