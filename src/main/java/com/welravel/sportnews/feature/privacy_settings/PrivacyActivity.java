/*
 * Shows a screen with two switches: one opts an analytics lifecycle handler and an analytics event
 * handler in or out together, the other turns crash reporting on or off. onCreate binds the views
 * with ButterKnife, then has its four dependencies injected, then sets up the toolbar and loads
 * each switch from the current settings. After that, every toggle goes through the bound listeners
 * straight to the matching handler method.
 */
package com.welravel.sportnews.feature.privacy_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.navigation.tabs.ToolbarThemeNavigation;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

import app.analytics.events.LifecycleEventHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.di.FlavourComponentResolver;
import app.settings.crashreporting.CrashReportingSettings;

public class PrivacyActivity extends AppCompatActivity {
    @BindView(R.id.description)
    SkyTextView description;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.privacy_switch)
    SwitchCompat privacySwitch;
    @BindView(R.id.crash_reporting_switch)
    SwitchCompat crashReportingSwitch;

    /**
     * These four fields are package-private and stay unset until injectPrivacy runs in onCreate;
     * the members injector writes them directly, so they must not be made private.
     */
    NavigationViews navigator;
    LifecycleEventHandler privacyManager;
    AnalyticsEventHandler analyticsManager;
    CrashReportingSettings crashReporter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacyActivity.class);
    }

    @OnCheckedChanged(R.id.crash_reporting_switch)
    public void onCrashlyticsCheckedChanged(boolean checked) {
        crashReporter.setCrashReportingEnabled(checked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
        // Injection must come before the setChecked calls below: bind has already attached the
        // switch listeners, and a change of state would call handlers that use privacyManager,
        // analyticsManager or crashReporter.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).injectPrivacy(this);

        toolbar.setTitle(getString(R.string.privacy_settings));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigator.styleToolbarTexts(toolbar);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ToolbarThemeNavigation.currentColor);
        }

        // The switch shows on only when both handlers report opted in. With one in and one out it
        // shows off, and the next toggle puts both in the same state.
        if (privacyManager.isOptedIn() && analyticsManager.isOptedIn()) {
            privacySwitch.setChecked(true);
        } else {
            privacySwitch.setChecked(false);
        }

        crashReportingSwitch.setChecked(crashReporter.isCrashReportingEnabled());
    }

    @OnCheckedChanged(R.id.privacy_switch)
    public void onPrivacySwitchCheckedChanged(boolean checked) {
        if (checked) {
            privacyManager.optIn();
            analyticsManager.optIn();
        } else {
            privacyManager.optOut();
            analyticsManager.optOut();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen, and the superclass result is still returned.
        finish();
        return super.onSupportNavigateUp();
    }
}
