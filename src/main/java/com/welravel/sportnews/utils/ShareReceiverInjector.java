/*
 * Assigns the given EventManager to the receiver's shareDelegate field, which onReceive uses to
 * track shares.
 */
package com.welravel.sportnews.utils;

import app.sport.video.consent.events.EventManager;

public final class ShareReceiverInjector {
  public static void injectShareDelegate(ShareIntentBroadcastReceiver instance,
      EventManager shareDelegate) {
    instance.shareDelegate = shareDelegate;
  }
}
