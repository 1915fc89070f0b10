/*
 * Copies the module's R.id values for the recommendation views into static ints: organic cards
 * name an image and a headline, while paid cards also name a channel image and a provider name.
 */
package outbrain.footer.resources;

import com.welravel.outbrain_module.R;

/**
 * Gives the view ids inside the smart footer's recommendation layouts constant names.
 */
public final class ViewIds {

    public static final int UI_ORGANIC_RECOMMENDATION_IMAGE = R.id.organic_recommendation_image;
    public static final int UI_ORGANIC_RECOMMENDATION_HEADLINE = R.id.organic_recommendation_headline;
    public static final int UI_PAID_RECOMMENDATION_IMAGE = R.id.paid_recommendation_image;
    public static final int UI_PAID_RECOMMENDATION_CHANNEL_IMAGE = R.id.paid_recommendation_channel_image;
    public static final int UI_PAID_RECOMMENDATION_HEADLINE = R.id.paid_recommendation_headline;
    public static final int UI_PAID_RECOMMENDATION_PROVIDER_NAME = R.id.paid_recommendation_provider_name;

    /**
     * Private, so the class is only read through its constants.
     */
    private ViewIds() { }
}
