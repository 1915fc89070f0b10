/*
 * Three fixed int values, copied at compile time into the code that reads them.
 */
package app.epg.channellist;

public final class ResourceIdsJ {
  public static final int second = 2131624168;

  public static final int third = 2131624183;

  public static final int first = 2131624060;
}
