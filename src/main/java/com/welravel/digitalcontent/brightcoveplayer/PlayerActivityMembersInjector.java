/*
 * Static setters that assign dependencies into fields of SkyBrightcovePlayerActivity, one field
 * per method. They do no null checks and do not depend on each other, so they can be called in any
 * order.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityHelper;
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsController;
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsCoordinator;
import app.viewmodel.factory.MapViewModelFactory;

public final class PlayerActivityMembersInjector {

  /**
   * Stores the AccessibilityHelper in the activity's accesibilityUtils field.
   */
  public static void injectPlayerComponent(SkyBrightcovePlayerActivity instance,
                                           AccessibilityHelper accessibilityHelper) {
    instance.accesibilityUtils = accessibilityHelper;
  }

  /**
   * Stores the AdsController in the activity's adsManager field.
   */
  public static void injectErrorPresenter(SkyBrightcovePlayerActivity instance,
                                          AdsController controller) {
    instance.adsManager = controller;
  }

  /**
   * Stores the MapViewModelFactory in the activity's brightcoveViewModelFactory field.
   */
  public static void injectEventSource(SkyBrightcovePlayerActivity instance,
                                       MapViewModelFactory factory) {
    instance.brightcoveViewModelFactory = factory;
  }

  /**
   * Stores the ControlsCoordinator in the activity's controlsSetup field.
   */
  public static void injectLauncher(SkyBrightcovePlayerActivity instance,
                                    ControlsCoordinator controlsCoordinator) {
    instance.controlsSetup = controlsCoordinator;
  }
}
