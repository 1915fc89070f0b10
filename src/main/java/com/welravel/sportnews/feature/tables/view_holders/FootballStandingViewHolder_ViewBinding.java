/*
 * Connects the nine views of a football standing holder to views found under a source view, and
 * clears them on unbind. The constructor assigns each annotated field. unbind may run once; it
 * then nulls every field, so the holder no longer references those views.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.sportnews.utils.SkyMultiLengthTextView;

import de.sky.sportnews.R;

public class FootballStandingViewHolder_ViewBinding implements Unbinder {
  private FootballStandingViewHolder target;

  public FootballStandingViewHolder_ViewBinding(FootballStandingViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of an unexpected type, throws
    // IllegalStateException naming the quoted field.
    target.teamPosition = Utils.findRequiredViewAsType(source, R.id.team_position, "field 'teamPosition'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", SkyMultiLengthTextView.class);
    target.teamPlayed = Utils.findRequiredViewAsType(source, R.id.team_played, "field 'teamPlayed'", TextView.class);
    target.teamWon = Utils.findRequiredViewAsType(source, R.id.team_won, "field 'teamWon'", TextView.class);
    // teamDrawn is looked up by the team_draw id.
    target.teamDrawn = Utils.findRequiredViewAsType(source, R.id.team_draw, "field 'teamDrawn'", TextView.class);
    target.teamLost = Utils.findRequiredViewAsType(source, R.id.team_lost, "field 'teamLost'", TextView.class);
    target.teamGd = Utils.findRequiredViewAsType(source, R.id.team_gd, "field 'teamGd'", TextView.class);
    target.teamPoints = Utils.findRequiredViewAsType(source, R.id.team_points, "field 'teamPoints'", TextView.class);
    target.teamBadge = Utils.findRequiredViewAsType(source, R.id.team_badge, "field 'teamBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    FootballStandingViewHolder target = this.target;
    // A repeated unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamPosition = null;
    target.teamName = null;
    target.teamPlayed = null;
    target.teamWon = null;
    target.teamDrawn = null;
    target.teamLost = null;
    target.teamGd = null;
    target.teamPoints = null;
    target.teamBadge = null;
  }
}
