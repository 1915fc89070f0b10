/*
 * Exposes the module's R.id values as static ints: the web page's toolbar and web view, the drawer
 * container and its text, two ad slots with their child views, the logo and the close button.
 */
package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the view ids that the Outbrain drawer and the ad web page look up constant names.
 */
public final class OutbrainIds {

    public static final int toolbar = R.id.toolbar;
    public static final int web_view = R.id.web_view;
    public static final int drawer_container = R.id.drawer_container;
    public static final int outbrain_text = R.id.outbrain_text;
    /**
     * first_ad and second_ad each name a container followed by image, title, description and icon
     * ids in the same order.
     */
    public static final int first_ad = R.id.first_ad;
    public static final int first_ad_image = R.id.first_ad_image;
    public static final int first_ad_title = R.id.first_ad_title;
    public static final int first_ad_description = R.id.first_ad_description;
    public static final int first_ad_icon = R.id.first_ad_icon;
    public static final int second_ad = R.id.second_ad;
    public static final int second_ad_image = R.id.second_ad_image;
    public static final int second_ad_title = R.id.second_ad_title;
    public static final int second_ad_description = R.id.second_ad_description;
    public static final int second_ad_icon = R.id.second_ad_icon;
    public static final int outbrain_logo = R.id.outbrain_logo;
    public static final int close_button = R.id.close_button;

    private OutbrainIds() { }
}
