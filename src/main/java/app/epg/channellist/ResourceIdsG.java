/*
 * Holds three int constants that the compiler inlines into each class reading them.
 */
package app.epg.channellist;

public final class ResourceIdsG {
  public static final int third = 2131166325;

  public static final int second = 2131166050;

  public static final int first = 2131166049;
}
