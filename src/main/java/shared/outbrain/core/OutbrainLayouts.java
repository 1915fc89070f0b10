package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the Outbrain module's layouts (the drawer and the ad web page) constant names.
 */
public final class OutbrainLayouts {

    public static final int outbrain_drawer = R.layout.outbrain_drawer;
    public static final int activity_outbrain_web = R.layout.activity_outbrain_web;

    private OutbrainLayouts() { }
}
