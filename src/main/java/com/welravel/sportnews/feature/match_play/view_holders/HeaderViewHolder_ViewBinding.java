/*
 * Connects HeaderViewHolder.headerTitle to the header_title view inside the source view, and fails
 * if that view is missing or has the wrong type. unbind clears both the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", SkyTextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
  }
}
