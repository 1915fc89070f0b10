/*
 * Two int constants; changing one means recompiling every class that uses it.
 */
package app.epg.channellist;

public final class ResourceIdsH {
  public static final int second = 2131231054;

  public static final int first = 2131230889;
}
