package outbrain.footer.resources.images;

import android.content.Context;
import android.widget.ImageView;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.welravel.outbrain_module.common.OutbrainImageLoader;

/**
 * Puts a recommendation's image into an image view.
 */
public final class ImageBinder {

    /**
     * A recommendation without a thumbnail leaves the view as it is.
     */
    public static void bind(OBRecommendation recommendation, ImageView imageView,
                            OutbrainImageLoader imageLoader, Context context) {
        if (recommendation.getThumbnail() != null) {
            imageLoader.loadImage(recommendation.getThumbnail().getUrl(), imageView, context);
        }
    }

    private ImageBinder() { }
}
