/*
 * Holds a one-element styleable attribute array and a zero id.
 */
package app.resources3;

public final class StyleableIds {

    public static final int[] styleableAttrs = {2130969311};

    public static final int noneId = 0;
}
