/*
 * A login screen that checks the user name and PIN, then passes them to the presenter. The
 * presenter answers through showError, which restores the form, or through onLoginSuccess, which
 * posts a sticky event and closes the screen with result 1. Going Up closes it with result 0.
 * Dependencies are injected before anything else in onCreate. The presenter is attached in onStart
 * and detached in onStop, so login outcomes reach the screen only while it is started.
 */
package com.welravel.sportnews.feature.login;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;
import app.events.StickyEventPoster;
import app.sport.video.consent.events.EventManager;
import com.welravel.sportnews.feature.login.di.LoginModule;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.textfield.TextInputLayout;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.daldelia.apps.utils.Validator;

import de.sky.sportnews.R;

public class LogInActivity extends BaseActivity implements LogInView {

    @BindView(R.id.de_log_in_btn)
    Button logInButton;
    @BindView(R.id.activity_login_container)
    LinearLayout loginLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.de_user_name)
    EditText userName;
    @BindView(R.id.de_user_pin)
    EditText userPin;
    @BindView(R.id.progress_indicator)
    ProgressBar progressIndicator;
    @BindView(R.id.de_user_name_text_input_layout)
    TextInputLayout userNameTextInputLayout;
    @BindView(R.id.de_user_pin_text_input_layout)
    TextInputLayout userPinTextInputLayout;

    protected Validator validator;
    protected ConnectivityChecker networkChecker;
    protected NavigationViews navUtils;
    protected LogInPresenter presenter;
    protected EventManager loginRepository;

    private void finishWithResult(boolean success) {
        // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1); 0 equals
        // RESULT_CANCELED, so a caller must test for 1.
        setResult(success ? 1 : 0, getIntent());
        finish();
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;

        // Pressing Done on the PIN keyboard runs the same path as the login button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onLogInButtonClick();
            handled = true;
        }
        return handled;
    }

    private boolean isPinEmpty() {
        return validator.isEmpty(userPin.getText().toString());
    }

    private boolean isPinTooShort() {
        // Measures the trimmed text, so "12 " counts as 2 characters and is rejected.
        return userPin.getText().toString().trim().length() < 4;
    }

    /**
     * Emptiness is checked first, so an empty PIN shows the "not provided" message and not the
     * length message. A passing PIN does not clear an earlier error; focus changes and a valid
     * submit clear it.
     */
    private boolean validatePin() {
        boolean result = false;
        if (isPinEmpty()) {
            userPinTextInputLayout.setError(getString(R.string.sky_pin_not_provided_error_message));
        } else {
            if (isPinTooShort()) {
                userPinTextInputLayout.setError(getString(R.string.sky_pin_less_than_4_digits_error_message));
            } else {
                result = true;
            }
        }

        return result;
    }

    private boolean validateUserName() {
        boolean result = false;
        if (isUserNameEmpty()) {
            userNameTextInputLayout.setError(getString(R.string.username_not_provided_error_message));
        } else {
            result = true;
        }

        return result;
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.log_in));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        navUtils.applyToolbarInsets(toolbar);
    }

    public boolean isUserNameEmpty() {
        return validator.isEmpty(userName.getText().toString());
    }

    @Override
    public void showError(int messageId) {
        // Undoes what onLogInButtonClick did before calling the presenter, so the user can retry.
        progressIndicator.setVisibility(View.INVISIBLE);
        logInButton.setText(getString(R.string.log_in));
        logInButton.setEnabled(true);
        new AlertDialog.Builder(this)
                .setMessage(getString(messageId))
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onLoginSuccess() {
        progressIndicator.setVisibility(View.INVISIBLE);
        StickyEventPoster.postStickyEvent();
        finishWithResult(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every injected field is set before onStart
        // calls presenter.attach.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).createLoginSubcomponent(new LoginModule(this)).inject(this);
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.login_activity_status_bar_color, null));
        }

        setContentView(R.layout.activity_log_in);
        // Binding needs the inflated layout, and setupToolbar needs the bound toolbar, so the
        // order here is fixed.
        ButterKnife.bind(this);
        setupToolbar();

        userPin.setOnEditorActionListener(this::onEditorAction);
    }

    @OnClick(R.id.de_log_in_btn)
    public void onLogInButtonClick() {

        if (networkChecker.isConnected()) {
            // both validators run so each field shows its own error
            boolean isDataValid = (validateUserName() & validatePin());

            if (isDataValid) {
                // Clears both field errors, hides the button label behind the progress bar and
                // disables the button so it cannot be pressed again until showError turns it back
                // on.
                userNameTextInputLayout.setError("");
                userPinTextInputLayout.setError("");
                logInButton.setText("");
                progressIndicator.setVisibility(View.VISIBLE);
                logInButton.setEnabled(false);

                presenter.login(userName.getText().toString(), userPin.getText().toString());
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up arrow closes the screen with result 0.
        if (id == android.R.id.home) {
            finishWithResult(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the presenter on the event bus only while the activity is started; onStop
        // unregisters it.
        presenter.attach();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detach();
    }

    @OnFocusChange(R.id.de_user_name)
    public void onUserNameFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            validateUserName();
        } else {
            userNameTextInputLayout.setError(null);
        }
    }

    /**
     * Tapping the PIN field clears its error even when it already has focus.
     */
    @OnClick(R.id.de_user_pin)
    public void onUserPinClick() {
        userPinTextInputLayout.setError(null);
    }

    @OnFocusChange(R.id.de_user_pin)
    public void onUserPinFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            validatePin();
        } else {
            userPinTextInputLayout.setError(null);
        }
    }
}
