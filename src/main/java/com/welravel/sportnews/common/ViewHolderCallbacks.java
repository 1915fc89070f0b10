/*
 * Declares two no-argument callbacks, onDismiss and onAction, for implementers to handle.
 */
package com.welravel.sportnews.common;

public interface ViewHolderCallbacks {
    void onDismiss();

    void onAction();
}
