/*
 * Shows modal error alerts for the video screens. Each public method picks a string resource and a
 * finish flag and hands them to showDialog. showDialog builds the alert with the injected typeface
 * cache and string utility, shows it, and returns it so the caller can dismiss it later.
 * showNetworkOrGenericError checks connectivity at call time to choose between the no-internet and
 * the generic message.
 */
package com.welravel.sportnews.feature.video;

import android.app.Activity;
import android.app.AlertDialog;

import com.mobile.app.net.status.NetworkStatus;
import com.daldelia.apps.utils.ConnectivityChecker;

import com.daldelia.apps.ui.DialogBuilder;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import de.sky.sportnews.R;

public class DialogHelper {
  private final TypefaceCache uiContext;
  private final AppUtils2 stringProvider;
  private final ConnectivityChecker networkStatus;

  public DialogHelper(TypefaceCache uiContext, AppUtils2 stringProvider,
      ConnectivityChecker networkStatus) {
    this.uiContext = uiContext;
    this.stringProvider = stringProvider;
    this.networkStatus = networkStatus;
  }

  /**
   * Generic helper for showing dialogs.
   */
  private AlertDialog showDialog(Activity context, int errorMessage,
      boolean shouldFinish) {
    DialogBuilder dialogBuilder = new DialogBuilder(uiContext, stringProvider, context);
    // The error text goes into the title, and the message body is a single space.
    dialogBuilder.setMessage(" ");
    dialogBuilder.setTitle(errorMessage);
    // Pressing OK closes the calling activity only when shouldFinish is true; otherwise the
    // listener does nothing more.
    dialogBuilder.setPositiveButton(context.getString(R.string.ok), v -> {
      if (shouldFinish) context.finish();
    });
    // The builder is told the dialog is not cancelable, so the OK button is the intended way out.
    dialogBuilder.setCancelable(false);
    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
    return dialog;
  }

  /**
   * Shows a generic error dialog.
   */
  public AlertDialog showGenericError(Activity context) {
    return showDialog(context, R.string.generic_video_error_message, false);
  }

  /**
   * Shows an internet or generic error dialog depending on the device's Internet status.
   */
  public AlertDialog showNetworkOrGenericError(Activity context, boolean shouldFinish) {
    // This path uses ui_no_internet_msg, a different resource from the no_internet_msg that
    // showNoInternetError shows.
    return networkStatus.getNetworkStatus() ==
        NetworkStatus.NETWORK_STATUS_UNCONNECTED ?
        showDialog(context, R.string.ui_no_internet_msg, shouldFinish) :
        showDialog(context, R.string.generic_video_error_message, shouldFinish);
  }

  /**
   * Shows an internet error dialog.
   */
  public AlertDialog showNoInternetError(Activity context) {
    return showDialog(context, R.string.no_internet_msg, false);
  }

  /**
   * Shows a video expiry error dialog.
   */
  public AlertDialog showExpiryError(Activity context) {
    return showDialog(context, R.string.video_expiry_message, false);
  }

  /**
   * Shows a video expiry error dialog with flag.
   */
  public AlertDialog showExpiryErrorWithFlag(Activity context, boolean finish) {
    return showDialog(context, R.string.video_expiry_message, finish);
  }
}
