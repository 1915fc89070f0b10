/*
 * Assigns the given EventManager to the activity's eventManager field; nothing else is set.
 */
package com.welravel.sportnews.feature.ticket;

import app.sport.video.consent.events.EventManager;

public final class SkyTicketActivityInjector {
  public static void injectAndroidInjector(SkyTicketActivity skyTicketActivity,
      EventManager androidInjector) {
    skyTicketActivity.eventManager = androidInjector;
  }
}
