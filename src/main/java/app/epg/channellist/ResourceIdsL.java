/*
 * A single int constant, inlined by the compiler wherever it is read.
 */
package app.epg.channellist;

public final class ResourceIdsL {
  public static final int first = 2132017404;
}
