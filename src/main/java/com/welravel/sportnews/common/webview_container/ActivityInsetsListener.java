package com.welravel.sportnews.common.webview_container;

import android.view.View;

import f.h.n.c0;
import f.h.n.q_2;

/**
 * Window insets listener that forwards the insets to an {@link AbstractWebViewActivity}.
 */
public final class ActivityInsetsListener implements q_2 {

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
    public final c0 a(View v, c0 insets) {
        activity.onApplyWindowInsets(v, insets);
        return insets;
    }

}
