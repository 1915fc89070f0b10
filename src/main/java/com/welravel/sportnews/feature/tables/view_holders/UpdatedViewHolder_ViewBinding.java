/*
 * Attaches the timestamp text view of an updated holder from a source view, and detaches it on
 * unbind.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class UpdatedViewHolder_ViewBinding implements Unbinder {
  private UpdatedViewHolder target;

  public UpdatedViewHolder_ViewBinding(UpdatedViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type.
    target.tableUpdated = Utils.findRequiredViewAsType(source, R.id.league_updated, "field 'tableUpdated'", SkyTextView.class);
  }

  @Override
  public void unbind() {
    UpdatedViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableUpdated = null;
  }
}
