/*
 * Constant aliasing the ErrorScreenStyle style resource id from R.
 */
package app.resources;

public final class StyleIds {

    public static final int styleResId = R.style.ErrorScreenStyle;

}
