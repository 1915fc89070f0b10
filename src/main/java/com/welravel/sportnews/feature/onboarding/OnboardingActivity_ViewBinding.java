/*
 * Binds OnboardingActivity's pager, tab indicator and button from a root view, and routes button
 * clicks to onClick. The constructor looks up each view and keeps the button as clickView, so
 * unbind can detach its listener. unbind clears every field and is allowed only once.
 */
package com.welravel.sportnews.feature.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View clickView;

  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboardingViewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'indicator'", TabLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the ID is missing.
    view = Utils.findRequiredView(source, R.id.onboardingButton, "field 'onboardingButton' and method 'onClick'");
    target.onboardingButton = Utils.castView(view, R.id.onboardingButton, "field 'onboardingButton'", Button.class);
    clickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from skipping
    // two pages or finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.onboardingButton = null;

    // Removing the listener stops later clicks from calling onClick on an activity whose fields
    // are now null.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
