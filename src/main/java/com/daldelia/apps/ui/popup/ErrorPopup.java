package com.daldelia.apps.ui.popup;

import com.daldelia.apps.ui.error.OnRefreshListener;
import com.google.android.material.snackbar.Snackbar;

/**
 * Implemented by the host activity: shows the error snackbar whose action retries through the
 * listener, and returns it so the caller can dismiss it once data arrives.
 */
public interface ErrorPopup {
    Snackbar createSnackbar(OnRefreshListener listener);
}
