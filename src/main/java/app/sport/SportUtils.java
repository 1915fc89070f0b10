/*
 * Holder class with a private constructor and no other members.
 */
package app.sport;

public final class SportUtils {

    private SportUtils() { }
}
