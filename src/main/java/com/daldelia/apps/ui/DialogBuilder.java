/*
 * Builds an AlertDialog from a custom layout. Fluent setters cover the title, the message, the
 * cancelable flag and the positive button. create inflates the layout and hands it to buildDialog,
 * which shows only the texts and buttons that have non-empty text. A button dismisses the dialog
 * and then runs its listener after a short delay. One tapped flag, shared by all the buttons, lets
 * only the first click count.
 */
package com.daldelia.apps.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.res.R;

import com.daldelia.apps.utils.AppUtils2;

public class DialogBuilder {

    private final Context context;
    private final TypefaceCache typefaceCache;
    private final AppUtils2 validator;
    /**
     * Dialogs are cancelable unless setCancelable(false) is called before create.
     */
    private boolean cancelable = true;
    private String message;
    private String negativeText;
    private String neutralText;
    private String positiveText;
    private String title;
    private View.OnClickListener negativeListener;
    private View.OnClickListener neutralListener;
    private View.OnClickListener positiveListener;
    /**
     * Shared by every button this builder binds. Each buildDialog call resets it, so building a
     * new dialog also re-arms the buttons of dialogs built earlier by the same builder.
     */
    private boolean buttonTapped;

    public DialogBuilder(TypefaceCache typefaceCache, AppUtils2 validator, Context context) {
        this.typefaceCache = typefaceCache;
        this.validator = validator;
        this.context = context;
    }

    private void bindTitle(View view) {
        TextView titleText = view.findViewById(R.id.dialog_title);
        bindText(title, titleText);
    }

    private void bindPositiveButton(View view, DialogInterface dialog) {
        TextView positiveButton = view.findViewById(R.id.dialog_positive);
        // Style 1 maps to the bold font in TypefaceCache.
        positiveButton.setTypeface(typefaceCache.getStyledTypeface(context, 1));
        bindButton(positiveText, positiveListener, positiveButton, dialog, context);
    }

    private void bindNeutralButton(View view, DialogInterface dialog) {
        TextView neutralButton = view.findViewById(R.id.dialog_neutral);
        neutralButton.setTypeface(typefaceCache.getStyledTypeface(context, 1));
        bindButton(neutralText, neutralListener, neutralButton, dialog, context);
    }

    private void bindNegativeButton(View view, DialogInterface dialog) {
        TextView negativeButton = view.findViewById(R.id.dialog_negative);
        negativeButton.setTypeface(typefaceCache.getStyledTypeface(context, 1));
        bindButton(negativeText, negativeListener, negativeButton, dialog, context);
    }

    private void bindButton(String txt, View.OnClickListener listener, TextView button, DialogInterface dialog, Context context) {
        // With null or empty text the button keeps its layout state, and no text or click listener
        // is set.
        if (validator.isNullOrEmpty(txt)) {
            return;
        }

        button.setVisibility(View.VISIBLE);
        button.setText(txt);
        button.setOnClickListener(view -> {
            if (buttonTapped) {
                return;
            }
            buttonTapped = true;
            // Posting to the main looper runs the dismiss and the listener on the UI thread 300 ms
            // after the tap. The listener runs after the dismiss and receives the tapped button
            // view.
            Handler handler = new Handler(context.getMainLooper());
            Runnable runnable = () -> {
                dialog.dismiss();
                // A null listener still lets the dialog be dismissed.
                if (listener != null) {
                    listener.onClick(view);
                }
            };
            // Only the first click on any button posts a delayed run; later clicks are ignored.
            handler.postDelayed(runnable, 300);
        });
    }

    private void bindText(String text, TextView textView) {
        // Views are only ever made visible here, never hidden, so a view with empty text keeps the
        // visibility its layout gives it.
        if (validator.isNullOrEmpty(text)) {
            return;
        }

        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    private void bindMessage(View view) {
        TextView messageText = view.findViewById(R.id.dialog_message);
        messageText.setTypeface(typefaceCache.getStyledTypeface(context, 1));
        bindText(message, messageText);
    }

    public AlertDialog create() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_custom, null);
        // R.style.CustomDialog supplies the dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
        return buildDialog(builder, view);
    }

    AlertDialog buildDialog(AlertDialog.Builder builder, View view) {
        AlertDialog dialog = builder
                .setView(view)
                .setCancelable(cancelable)
                .create();
        // Reset before binding, so the new dialog's buttons accept their first click.
        buttonTapped = false;

        // Binding runs after create() so that the click handlers can capture the dialog they
        // dismiss.
        bindMessage(view);
        bindTitle(view);
        bindNeutralButton(view, dialog);
        bindNegativeButton(view, dialog);
        bindPositiveButton(view, dialog);

        return dialog;
    }

    public DialogBuilder setTitle(int titleId) {
        // Resolves the string at once from the builder's context and stores only the text.
        setTitle(context.getResources().getString(titleId));
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setPositiveButton(int id, View.OnClickListener listener) {
        setPositiveButton(context.getResources().getString(id), listener);
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        setMessage(context.getResources().getString(messageId));
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }
}
