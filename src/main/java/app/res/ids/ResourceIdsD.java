/*
 * Holds two int constants that callers receive as compile-time values.
 */
package app.res.ids;

public final class ResourceIdsD {
  public static final int second = 2131624095;

  public static final int first = 2131624094;
}
