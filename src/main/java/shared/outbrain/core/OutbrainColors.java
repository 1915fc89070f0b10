/*
 * Holds three colour roles, background, description and title, each in a light and a dark variant
 * taken from the module's R.color ids; the private constructor prevents instances.
 */
package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the drawer's light and dark brand colours constant names.
 */
public final class OutbrainColors {

    public static final int background_light = R.color.outbrain_background_light;
    public static final int description_light = R.color.outbrain_description_light;
    public static final int title_light = R.color.outbrain_title_light;
    public static final int background_dark = R.color.outbrain_background_dark;
    public static final int description_dark = R.color.outbrain_description_dark;
    public static final int title_dark = R.color.outbrain_title_dark;

    private OutbrainColors() { }
}
