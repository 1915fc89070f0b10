/*
 * Shows one football league table row. The constructor inflates the row layout without attaching
 * it to parent and binds its views. bind then copies a team row's position, name, played, won,
 * drawn, lost, goal difference and points into those views, and loads the team badge image. The
 * Glide requests object is passed in at construction and kept for the badge load.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.football.FootballTeamRow;
import com.welravel.sportnews.utils.SkyMultiLengthTextView;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class FootballStandingViewHolder extends GenericViewHolder<FootballTeamRow> {
    /**
     * Held only for the badge load in bind. It is assigned after view binding in the constructor.
     */
    private GlideRequests glide;
    @BindView(R.id.team_position)
    TextView teamPosition;
    @BindView(R.id.team_name)
    SkyMultiLengthTextView teamName;
    @BindView(R.id.team_played)
    TextView teamPlayed;
    @BindView(R.id.team_draw)
    TextView teamDrawn;
    @BindView(R.id.team_won)
    TextView teamWon;
    @BindView(R.id.team_lost)
    TextView teamLost;
    @BindView(R.id.team_gd)
    TextView teamGd;
    @BindView(R.id.team_points)
    TextView teamPoints;
    @BindView(R.id.team_badge)
    ImageView teamBadge;

    public FootballStandingViewHolder(ViewGroup parent, StandingsCellInflater inflater, GlideRequests glide) {
        // With false, the inflated row is not attached to parent. Parent only lends its context
        // and layout parameters.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_football_table, parent, false));
        // The views must be bound here, before any bind call reads the annotated fields.
        ButterKnife.bind(this, itemView);
        this.glide = glide;
    }

    @Override
    public void bind(FootballTeamRow row) {
        teamPosition.setText(String.valueOf(row.getPos()));
        // Clearing first stops candidates from an earlier bind of this holder from remaining. The
        // short name is added before the full one.
        teamName.clearCandidates();
        teamName.addCandidate(row.getTeam().getName().getShort());
        teamName.addCandidate(row.getTeam().getName().getFull());
        teamPlayed.setText(String.valueOf(row.getPlayed()));
        teamWon.setText(String.valueOf(row.getWon()));
        teamDrawn.setText(String.valueOf(row.getDrawn()));
        teamLost.setText(String.valueOf(row.getLost()));
        teamGd.setText(String.valueOf(row.getGoalDiff()));
        teamPoints.setText(String.valueOf(row.getPts()));

        // The badge address is formatted from the team id. The placeholder drawable is shown until
        // the image has loaded into teamBadge.
        glide.load(String.format("https://cdn.example/football/badges/192/%s.png", row.getTeam().getId()))
                .placeholder(R.drawable.badge_placeholder)
                .into(teamBadge);

    }
}
