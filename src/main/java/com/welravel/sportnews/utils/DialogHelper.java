/*
 * Shows a simple untitled dialog built from the alert_dialog layout with a message and a close
 * button. The resource variant resolves the string id and then delegates to the string variant.
 * Web URLs in the message become tappable links.
 */
package com.welravel.sportnews.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import de.sky.sportnews.R;

public final class DialogHelper {

    public static void showAlertFromResource(final Context activity, final int id) {
        showAlert(activity, activity.getString(id));
    }

    public static void showAlert(final Context activity, final String message) {
        final Dialog alertDialog = new Dialog(activity);
        // Window features must be requested before content is set, so this call has to precede
        // setContentView.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_dialog);

        TextView messageView = (TextView) alertDialog.findViewById(R.id.alertMessage);
        SpannableString spanMessage = new SpannableString(message);

        // Only web URLs are turned into link spans; plain text stays unchanged.
        Linkify.addLinks(spanMessage, Linkify.WEB_URLS);
        messageView.setText(spanMessage);
        // Without LinkMovementMethod the link spans would render but taps on them would not be
        // handled.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        ((Button) alertDialog.findViewById(R.id.close)).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }
}
