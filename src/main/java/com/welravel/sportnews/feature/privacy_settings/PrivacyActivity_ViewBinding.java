/*
 * Connects PrivacyActivity's view fields and switch handlers to a view tree, and undoes that on
 * unbind. The constructor looks up each id under source, casts the view to the field's type,
 * stores it on the activity, and wraps each switch handler in a CompoundButton listener. It keeps
 * its own references to the two switch views, so unbind can detach those listeners after the
 * activity's fields are cleared.
 */
package com.welravel.sportnews.feature.privacy_settings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View privacySwitchView;

  private View crashReportingSwitchView;

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", SkyTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.privacy_switch, "field 'privacySwitch' and method 'onPrivacySwitchCheckedChanged'");
    target.privacySwitch = Utils.castView(view, R.id.privacy_switch, "field 'privacySwitch'", SwitchCompat.class);
    privacySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Forwards every checked change to the activity, including changes made by setChecked in
      // code.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPrivacySwitchCheckedChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.crash_reporting_switch, "field 'crashReportingSwitch' and method 'onCrashlyticsCheckedChanged'");
    target.crashReportingSwitch = Utils.castView(view, R.id.crash_reporting_switch, "field 'crashReportingSwitch'", SwitchCompat.class);
    crashReportingSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCrashlyticsCheckedChanged(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // unbind may run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.toolbar = null;
    target.privacySwitch = null;
    target.crashReportingSwitch = null;

    ((CompoundButton) privacySwitchView).setOnCheckedChangeListener(null);
    privacySwitchView = null;
    ((CompoundButton) crashReportingSwitchView).setOnCheckedChangeListener(null);
    crashReportingSwitchView = null;
  }
}
