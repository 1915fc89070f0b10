/*
 * Three int constants; readers get the values baked in when they compile.
 */
package app.res.ids;

public final class ResourceIdsB {
  public static final int first = 2131165741;

  public static final int second = 2131165742;

  public static final int third = 2131165745;
}
