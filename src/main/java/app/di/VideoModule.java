/*
 * Builds a new DialogHelper from a typeface cache, utilities and a connectivity checker, passed in
 * that order. The module keeps no state.
 */
package app.di;

import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.sportnews.feature.video.DialogHelper;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

public class VideoModule {

    protected DialogHelper createVideoPlayer(TypefaceCache ui, AppUtils2 utils, ConnectivityChecker loader) {
        return new DialogHelper(ui, utils, loader);
    }
}
