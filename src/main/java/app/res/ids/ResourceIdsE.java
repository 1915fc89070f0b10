/*
 * Four int constants, inlined at compile time, so edits require rebuilding their readers.
 */
package app.res.ids;

public final class ResourceIdsE {
  public static final int first = 2131952289;

  public static final int second = 2131952293;

  public static final int third = 2131952298;

  public static final int fourth = 2131952497;
}
