package com.daldelia.apps.ui.error;

/**
 * The retry action of an error snackbar: presenters pass their reload here, and the snackbar's
 * action calls it.
 */
public interface OnRefreshListener {
    void onRetry();
}
