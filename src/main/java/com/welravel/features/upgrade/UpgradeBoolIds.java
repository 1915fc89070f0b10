/*
 * Holds two fixed integer identifiers as public static constants for the upgrade feature.
 */
package com.welravel.features.upgrade;

public final class UpgradeBoolIds {
  public static final int firstBoolId = 2131952051;

  public static final int secondBoolId = 2131952052;
}
