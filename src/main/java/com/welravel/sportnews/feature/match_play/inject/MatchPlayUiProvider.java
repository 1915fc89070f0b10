/*
 * Supplies the module's ErrorPopup, throwing a NullPointerException with a fixed message when the
 * module was built with null.
 */
package com.welravel.sportnews.feature.match_play.inject;

import com.daldelia.apps.ui.popup.ErrorPopup;

import dagger.internal.Preconditions;

public final class MatchPlayUiProvider {

  public static ErrorPopup provideUi(MatchPlayModule instance) {
    ErrorPopup ui = instance.getUi();
    Preconditions.checkNotNull(ui, "Cannot return null from a non-@Nullable @Provides method");
    return ui;
  }
}
