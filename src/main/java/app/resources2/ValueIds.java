package app.resources2;

/**
 * Holds the sport title string resource id as a constant.
 */
public final class ValueIds {

	public static final int valueId = R.string.sport_title;
}
