package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the drawer's light and dark logo and close images constant names.
 */
public final class OutbrainDrawables {

    public static final int outbrain_logo_light = R.drawable.outbrain_logo_light;
    public static final int button_close_light = R.drawable.outbrain_button_close_light;
    public static final int outbrain_logo_dark = R.drawable.outbrain_logo_dark;
    public static final int button_close_dark = R.drawable.outbrain_button_close_dark;

    private OutbrainDrawables() { }
}
