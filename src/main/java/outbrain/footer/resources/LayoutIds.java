/*
 * Maps each of the module's three recommendation layout resources, organic, paid and big paid, to
 * a public static int; the private constructor keeps the class uninstantiable.
 */
package outbrain.footer.resources;

import com.welravel.outbrain_module.R;

/**
 * Gives the smart footer's recommendation layouts constant names.
 */
public final class LayoutIds {

    public static final int UI_ORGANIC_RECOMMENDATION = R.layout.outbrain_organic_recommendation;
    public static final int UI_PAID_RECOMMENDATION = R.layout.outbrain_paid_recommendation;
    public static final int UI_BIG_PAID_RECOMMENDATION = R.layout.outbrain_big_paid_recommendation;

    private LayoutIds() { }
}
