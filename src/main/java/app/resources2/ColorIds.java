/*
 * Exposes the primary and accent color resource ids as constants.
 */
package app.resources2;

public final class ColorIds {

	public static final int primaryColorId = R.color.colorPrimary;

	public static final int accentColorId = R.color.colorAccent;
}
