package app.resources2;

/**
 * Holds the sport list fragment layout resource id as a constant.
 */
public final class LayoutIds {

	public static final int layoutId = R.layout.fragment_sport_list;
}
