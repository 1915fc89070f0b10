/*
 * Two int constants, inlined into each reading class at compile time.
 */
package app.res.ids;

public final class ResourceIdsA {
  public static final int second = 2131099976;

  public static final int first = 2131099975;
}
