/*
 * Connects the eight views of a rugby standing holder to views found under a source view, and
 * releases them on unbind. The constructor assigns each annotated field. unbind may run once and
 * then nulls them all.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.sportnews.utils.SkyMultiLengthTextView;

import de.sky.sportnews.R;

public class RugbyStandingViewHolder_ViewBinding implements Unbinder {
  private RugbyStandingViewHolder target;

  public RugbyStandingViewHolder_ViewBinding(RugbyStandingViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of the wrong type, throws
    // IllegalStateException with the quoted field name.
    target.teamPosition = Utils.findRequiredViewAsType(source, R.id.team_position, "field 'teamPosition'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", SkyMultiLengthTextView.class);
    target.teamPlayed = Utils.findRequiredViewAsType(source, R.id.team_played, "field 'teamPlayed'", TextView.class);
    target.teamWon = Utils.findRequiredViewAsType(source, R.id.team_won, "field 'teamWon'", TextView.class);
    // teamDrawn is looked up by the team_draw id.
    target.teamDrawn = Utils.findRequiredViewAsType(source, R.id.team_draw, "field 'teamDrawn'", TextView.class);
    target.teamLost = Utils.findRequiredViewAsType(source, R.id.team_lost, "field 'teamLost'", TextView.class);
    target.teamPd = Utils.findRequiredViewAsType(source, R.id.team_pd, "field 'teamPd'", TextView.class);
    target.teamPoints = Utils.findRequiredViewAsType(source, R.id.team_points, "field 'teamPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    RugbyStandingViewHolder target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamPosition = null;
    target.teamName = null;
    target.teamPlayed = null;
    target.teamWon = null;
    target.teamDrawn = null;
    target.teamLost = null;
    target.teamPd = null;
    target.teamPoints = null;
  }
}
