package com.welravel.sportnews.common.webview_container;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener that forwards the insets to an {@link AbstractWebViewActivity}.
 */
public final class ActivityInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * The activity stays referenced for as long as a view holds this listener.
     */
    public final AbstractWebViewActivity activity;

    /**
     * @param activity the activity that receives the insets.
     */
    public ActivityInsetsListener(AbstractWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        activity.onApplyWindowInsets(v, insets);
        return insets;
    }

}
