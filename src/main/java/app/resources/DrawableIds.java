/*
 * Constants that alias two drawable resource ids from the R class.
 */
package app.resources;

public final class DrawableIds {
    public static final int iconResId = R.drawable.combined_shape;

    public static final int bannerResId = R.drawable.dont_panic_computing;

}
