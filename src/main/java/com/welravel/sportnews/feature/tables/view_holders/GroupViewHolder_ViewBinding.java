/*
 * Attaches the group name view of a group holder from a source view, and detaches it on unbind.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.sportnews.utils.SkyMultiLengthTextView;

import de.sky.sportnews.R;

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view has another type.
    target.tableGroupName = Utils.findRequiredViewAsType(source, R.id.table_group_name, "field 'tableGroupName'", SkyMultiLengthTextView.class);
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableGroupName = null;
  }
}
