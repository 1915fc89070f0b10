/*
 * Inflates a row for a layout id and builds the matching holder, giving each one the shared image
 * loader and, where needed, the selection state and the row click listener. Every row gets the
 * click listener and carries its holder as a view tag.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class ViewHolderFactory {
    GlideRequests imageLoader;
    FlavourUserTeams userTeams;

    public ViewHolderFactory(GlideRequests imageLoader, FlavourUserTeams userTeams) {
        this.imageLoader = imageLoader;
        this.userTeams = userTeams;
    }

    /**
     * The viewType is itself a layout resource id. The row is inflated against parent to get its
     * layout params but is not attached, since the RecyclerView attaches rows itself.
     */
    protected View inflate(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A missing inflater service fails fast here with AssertionError instead of causing a
        // NullPointerException later.
        if (inflater == null) {
            throw new AssertionError("LayoutInflater not found.");
        }
        View view = inflater.inflate(viewType, parent, false);
        return view;
    }

    public BaseFollowedViewHolder createViewHolder(ViewGroup parent, int viewType, View.OnClickListener onClickListener) {
        View view = inflate(parent, viewType);
        BaseFollowedViewHolder viewHolder = null;
        switch (viewType) {
            case R.layout.row_myteams_root_item:
                viewHolder = new MyTeamsRootItemViewHolder(view, imageLoader);
                break;
            case R.layout.row_myteams_blank_root_item:
                viewHolder = new MyTeamsEmptyRootViewHolder(view, imageLoader);
                break;
            case R.layout.row_myteams_chooser_sport_league_item:
                viewHolder = new MyTeamsSportLeagueViewHolder(view, imageLoader);
                break;
            case R.layout.row_myteams_chooser_team_item:
            // Both the chooser and the search result layouts use the team holder, so both must
            // contain the ids its binding requires.
            case R.layout.row_myteams_search_result:
                viewHolder = new MyTeamsTeamViewHolder(view, userTeams, imageLoader, onClickListener);
                break;
            case R.layout.row_mysports_sport_chooser_item:
                viewHolder = new MySportsSportViewHolder(view, userTeams, imageLoader, onClickListener);
                break;
        }
        // Stores the holder under R.id.view_holder so that code given only the row view can look
        // it up.
        view.setTag(R.id.view_holder,viewHolder);
        view.setOnClickListener(onClickListener);
        return viewHolder;
    }
}
