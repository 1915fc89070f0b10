package shared.outbrain.core.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.welravel.outbrain_module.common.OutbrainImageLoader;

/**
 * Helpers for the views that show one Outbrain recommendation.
 */
public final class AdViewUtils {

    /**
     * Shows the recommendation's ad-choices icon through the image loader; a recommendation that
     * carries none hides the icon view.
     */
    public static void loadAdIcon(OBRecommendation recommendation, ImageView iconView,
                                  OutbrainImageLoader imageLoader, Context context) {
        if (recommendation.shouldDisplayDisclosureIcon()) {
            iconView.setVisibility(View.VISIBLE);
            imageLoader.loadImage(recommendation.getDisclosure().getIconUrl(), iconView, context);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private AdViewUtils() { }
}
