/*
 * Holds one string resource id as an int constant.
 */
package app.resources3;

public final class StringIds {

    public static final int stringRes = 2132017157;
}
