/*
 * Wires the four text views of an F1 results time holder to views found under a source view, and
 * clears them again. The constructor fills the holder's fields. unbind may run only once, and it
 * drops the references.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class F1ResultsTimeViewHolder_ViewBinding implements Unbinder {
  private F1ResultsTimeViewHolder target;

  public F1ResultsTimeViewHolder_ViewBinding(F1ResultsTimeViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes the library throw
    // IllegalStateException, and the quoted field name appears in its message.
    target.f1ResultsPosition = Utils.findRequiredViewAsType(source, R.id.f1_results_position, "field 'f1ResultsPosition'", SkyTextView.class);
    target.f1ResultsDriverName = Utils.findRequiredViewAsType(source, R.id.f1_results_driver_name, "field 'f1ResultsDriverName'", SkyTextView.class);
    target.f1ResultsTeam = Utils.findRequiredViewAsType(source, R.id.f1_results_team, "field 'f1ResultsTeam'", SkyTextView.class);
    target.f1ResultsTime = Utils.findRequiredViewAsType(source, R.id.f1_results_time, "field 'f1ResultsTime'", SkyTextView.class);
  }

  @Override
  public void unbind() {
    F1ResultsTimeViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f1ResultsPosition = null;
    target.f1ResultsDriverName = null;
    target.f1ResultsTeam = null;
    target.f1ResultsTime = null;
  }
}
