/*
 * Holds one fixed integer identifier as a public static constant for upgrade code.
 */
package com.welravel.features.upgrade;

public final class UpgradeStringIds {
  public static final int stringResId = 2131099691;
}
