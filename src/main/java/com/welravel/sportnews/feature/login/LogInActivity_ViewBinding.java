/*
 * Binds LogInActivity to its layout: the constructor finds each required view, stores it in the
 * matching activity field and connects click and focus listeners to the activity's handler
 * methods. The three views that get listeners are also kept here so that unbind can detach them
 * later. unbind clears every bound field and listener and may run only once per binding; a second
 * call throws IllegalStateException. The field descriptions passed to the lookups appear only in
 * the error raised when a view is missing or has the wrong type.
 */
package com.welravel.sportnews.feature.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.sky.sportnews.R;

public class LogInActivity_ViewBinding implements Unbinder {
    private LogInActivity target;

    private View logInButtonView;
    private View userNameView;
    private View userPinView;

    public LogInActivity_ViewBinding(final LogInActivity target, View source) {
        this.target = target;

        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_container, "field 'loginLayout'", LinearLayout.class);
        // findRequiredView throws if the layout lacks this id, so every view bound here must exist
        // in the layout.
        View view = Utils.findRequiredView(source, R.id.de_log_in_btn, "field 'logInButton' and method 'onLogInButtonClick'");
        target.logInButton = Utils.castView(view, R.id.de_log_in_btn, "field 'logInButton'", Button.class);
        logInButtonView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so fast double taps reach onLogInButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogInButtonClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.de_user_name, "field 'userName' and method 'onUserNameFocusChange'");
        target.userName = Utils.castView(view, R.id.de_user_name, "field 'userName'", EditText.class);
        userNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onUserNameFocusChange(p1);
            }
        });
        // The PIN field gets both a click listener and a focus listener; a tap on an
        // already-focused field reaches only onUserPinClick.
        view = Utils.findRequiredView(source, R.id.de_user_pin, "field 'userPin', method 'onUserPinClick', and method 'onUserPinFocusChange'");
        target.userPin = Utils.castView(view, R.id.de_user_pin, "field 'userPin'", EditText.class);
        userPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserPinClick();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onUserPinFocusChange(p1);
            }
        });
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgressBar.class);
        target.userNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.de_user_name_text_input_layout, "field 'userNameTextInputLayout'", TextInputLayout.class);
        target.userPinTextInputLayout = Utils.findRequiredViewAsType(source, R.id.de_user_pin_text_input_layout, "field 'userPinTextInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        LogInActivity target = this.target;
        // Clearing target first makes any second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginLayout = null;
        target.logInButton = null;
        target.toolbar = null;
        target.userName = null;
        target.userPin = null;
        target.progressIndicator = null;
        target.userNameTextInputLayout = null;
        target.userPinTextInputLayout = null;

        // Removing the listeners stops these views from holding references to the activity after
        // unbinding.
        logInButtonView.setOnClickListener(null);
        logInButtonView = null;
        userNameView.setOnFocusChangeListener(null);
        userNameView = null;
        userPinView.setOnClickListener(null);
        userPinView.setOnFocusChangeListener(null);
        userPinView = null;
    }
}
