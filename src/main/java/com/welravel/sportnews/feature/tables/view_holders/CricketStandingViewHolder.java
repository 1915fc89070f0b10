/*
 * Shows one cricket standings row in a list: the constructor inflates the cricket row layout and
 * ButterKnife fills the annotated view fields, then bind writes position, team name, played, won,
 * drawn, lost and points. @AutoFactory builds a factory implementing TablesViewHolderFactory whose
 * create method takes a parent and a StandingsCellInflater.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.cricket.CricketTeamRow;
import com.welravel.sportnews.utils.SkyMultiLengthTextView;
import com.google.auto.factory.AutoFactory;

import de.sky.sportnews.R;

@AutoFactory(implementing = TablesViewHolderFactory.class)
public class CricketStandingViewHolder extends GenericViewHolder<CricketTeamRow> {

    @BindView(R.id.team_draw)
    TextView teamDrawn;

    @BindView(R.id.team_lost)
    TextView teamLost;

    @BindView(R.id.team_name)
    SkyMultiLengthTextView teamName;

    @BindView(R.id.team_played)
    TextView teamPlayed;

    @BindView(R.id.team_points)
    TextView teamPoints;

    @BindView(R.id.team_position)
    TextView teamPosition;

    @BindView(R.id.team_won)
    TextView teamWon;

    public CricketStandingViewHolder(final ViewGroup parent, final StandingsCellInflater standingsCellInflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cricket_table, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final CricketTeamRow item) {
        // Numbers go through String.valueOf because setText(int) would read them as a string
        // resource id.
        teamPosition.setText(String.valueOf(item.getPos()));
        // Clearing first keeps a reused holder from carrying the previous team's candidates; the
        // short name is added before the full one.
        teamName.clearCandidates();
        teamName.addCandidate(item.getTeam().getName().getShort());
        teamName.addCandidate(item.getTeam().getName().getFull());
        teamPlayed.setText(String.valueOf(item.getPlayed()));
        teamWon.setText(String.valueOf(item.getWon()));
        teamDrawn.setText(String.valueOf(item.getDrawn()));
        teamLost.setText(String.valueOf(item.getLost()));
        teamPoints.setText(String.valueOf(item.getPts()));
    }

}
