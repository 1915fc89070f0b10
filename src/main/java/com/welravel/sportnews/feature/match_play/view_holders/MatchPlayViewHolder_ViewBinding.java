/*
 * Links each bound field of MatchPlayViewHolder to its view in the inflated row: seven text views
 * looked up by id and type, and divider as a plain View. unbind nulls the stored target first and
 * then all eight fields, so a second call finds target null and throws IllegalStateException.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class MatchPlayViewHolder_ViewBinding implements Unbinder {
  private MatchPlayViewHolder target;

  public MatchPlayViewHolder_ViewBinding(MatchPlayViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view is not the
    // expected class, so a mismatched layout fails when the holder is created, not during bind.
    target.homePlayer1 = Utils.findRequiredViewAsType(source, R.id.homePlayer1, "field 'homePlayer1'", SkyTextView.class);
    target.homePlayer2 = Utils.findRequiredViewAsType(source, R.id.homePlayer2, "field 'homePlayer2'", SkyTextView.class);
    target.awayPlayer1 = Utils.findRequiredViewAsType(source, R.id.awayPlayer1, "field 'awayPlayer1'", SkyTextView.class);
    target.awayPlayer2 = Utils.findRequiredViewAsType(source, R.id.awayPlayer2, "field 'awayPlayer2'", SkyTextView.class);
    target.scoreAway = Utils.findRequiredViewAsType(source, R.id.scoreAway, "field 'scoreAway'", SkyTextView.class);
    target.scoreHome = Utils.findRequiredViewAsType(source, R.id.scoreHome, "field 'scoreHome'", SkyTextView.class);
    target.hole = Utils.findRequiredViewAsType(source, R.id.hole, "field 'hole'", SkyTextView.class);
    // No type check is needed for divider because the field is declared as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MatchPlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views, so anything touching
    // them after unbind sees null.
    target.homePlayer1 = null;
    target.homePlayer2 = null;
    target.awayPlayer1 = null;
    target.awayPlayer2 = null;
    target.scoreAway = null;
    target.scoreHome = null;
    target.hole = null;
    target.divider = null;
  }
}
