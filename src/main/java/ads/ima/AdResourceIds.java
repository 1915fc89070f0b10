/*
 * Exposes two string resource identifiers as public constants.
 */
package ads.ima;

public final class AdResourceIds {
  public static final int firstResId = R.string.id_one;
  public static final int secondResId = R.string.id_two;

}
