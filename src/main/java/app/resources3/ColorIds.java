/*
 * Holds two color resource ids as int constants.
 */
package app.resources3;

public final class ColorIds {

    public static final int firstColor = 2131034121;

    public static final int secondColor = 2131034122;
}
