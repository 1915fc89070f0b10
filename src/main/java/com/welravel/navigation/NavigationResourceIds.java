/*
 * Holds one fixed integer identifier as a public static constant for navigation code.
 */
package com.welravel.navigation;

public final class NavigationResourceIds {
  public static final int resourceId = 2131624027;
}
