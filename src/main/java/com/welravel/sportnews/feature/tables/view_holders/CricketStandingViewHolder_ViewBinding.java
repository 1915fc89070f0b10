/*
 * Connects and disconnects a CricketStandingViewHolder's seven views: the constructor looks up
 * each id in the row view and assigns it to the holder's field, and unbind later clears those
 * fields so the holder no longer refers to the views. The holder field doubles as the bound state,
 * set on construction and cleared by the first unbind.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.sportnews.utils.SkyMultiLengthTextView;

import de.sky.sportnews.R;

public class CricketStandingViewHolder_ViewBinding implements Unbinder {

    private CricketStandingViewHolder holder;

    public CricketStandingViewHolder_ViewBinding(final CricketStandingViewHolder target, final View source) {
        holder = target;
        // findRequiredViewAsType throws if an id is absent or the view has another type; the
        // quoted field name goes into that error.
        target.teamPosition = Utils.findRequiredViewAsType(source, R.id.team_position, "field 'teamPosition'", TextView.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", SkyMultiLengthTextView.class);
        target.teamPlayed = Utils.findRequiredViewAsType(source, R.id.team_played, "field 'teamPlayed'", TextView.class);
        target.teamWon = Utils.findRequiredViewAsType(source, R.id.team_won, "field 'teamWon'", TextView.class);
        target.teamDrawn = Utils.findRequiredViewAsType(source, R.id.team_draw, "field 'teamDrawn'", TextView.class);
        target.teamLost = Utils.findRequiredViewAsType(source, R.id.team_lost, "field 'teamLost'", TextView.class);
        target.teamPoints = Utils.findRequiredViewAsType(source, R.id.team_points, "field 'teamPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        CricketStandingViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the reference first makes any later unbind fail with the exception above.
            this.holder = null;
            holder.teamPosition = null;
            holder.teamName = null;
            holder.teamPlayed = null;
            holder.teamWon = null;
            holder.teamDrawn = null;
            holder.teamLost = null;
            holder.teamPoints = null;
        }
    }
}
