package com.welravel.sportnews.utils.snackbar;

import android.content.Context;
import android.view.View;

import com.daldelia.apps.ui.error.OnRefreshListener;
import com.google.android.material.snackbar.Snackbar;

import de.sky.sportnews.R;

/**
 * Builds and shows the error snackbar of the list screens.
 */
public class SnackbarBuilder {
    private final Context context;

    public SnackbarBuilder(Context context) {
        this.context = context;
    }

    /**
     * The snackbar stays until it is dismissed or its retry action is tapped, which calls the
     * listener. It is shown before it is returned.
     */
    public Snackbar build(View anchor, OnRefreshListener listener) {
        Snackbar snackbar = Snackbar.make(anchor, context.getString(R.string.error_message), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(context.getString(R.string.retry_button_message), view -> listener.onRetry());
        snackbar.show();
        return snackbar;
    }
}
