/*
 * Holds two attribute resource ids as int constants.
 */
package app.resources3;

public final class AttrIds {

    public static final int firstAttr = 2130771998;

    public static final int secondAttr = 2130772012;
}
