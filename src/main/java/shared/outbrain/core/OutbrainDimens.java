package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the drawer's scroll distance, past which it asks for ads, a constant name.
 */
public final class OutbrainDimens {

    public static final int scroll_threshold = R.dimen.outbrain_scroll_threshold;

    private OutbrainDimens() { }
}
