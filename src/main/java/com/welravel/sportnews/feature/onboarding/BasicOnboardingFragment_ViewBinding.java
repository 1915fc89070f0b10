/*
 * Connects BasicOnboardingFragment's image, title and subtitle fields to views in a given root,
 * and clears them again. The constructor looks up each view by ID and type. unbind nulls the
 * fields and may run only once.
 */
package com.welravel.sportnews.feature.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class BasicOnboardingFragment_ViewBinding implements Unbinder {
  private BasicOnboardingFragment target;

  public BasicOnboardingFragment_ViewBinding(BasicOnboardingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or the view has another type, so the
    // layout must contain all three IDs.
    target.image = Utils.findRequiredViewAsType(source, R.id.onboardingImage, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.onboardingTitle, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.onboardingSubtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicOnboardingFragment target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
  }
}
