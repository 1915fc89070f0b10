/*
 * Holds three fixed integer identifiers as public static constants for the upgrade feature.
 */
package com.welravel.features.upgrade;

public final class UpgradeLayoutIds {
  public static final int firstLayoutId = 2131427342;

  public static final int secondLayoutId = 2131427343;

  public static final int thirdLayoutId = 2131427344;
}
