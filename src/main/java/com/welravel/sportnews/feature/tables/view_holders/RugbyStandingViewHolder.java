/*
 * Shows one rugby league table row. The constructor inflates the row layout without attaching it
 * to parent and binds eight views. bind fills them from a rugby team row: position, name, played,
 * won, drawn, lost, points difference and points.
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
import com.welravel.sportnews.feature.tables.network.models.rugby.RugbyTeamRow;
import com.welravel.sportnews.utils.SkyMultiLengthTextView;
import com.google.auto.factory.AutoFactory;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = TablesViewHolderFactory.class
)
public class RugbyStandingViewHolder extends GenericViewHolder<RugbyTeamRow> {
    @BindView(R.id.team_position)
    TextView teamPosition;
    @BindView(R.id.team_name)
    SkyMultiLengthTextView teamName;
    @BindView(R.id.team_played)
    TextView teamPlayed;
    @BindView(R.id.team_won)
    TextView teamWon;
    @BindView(R.id.team_draw)
    TextView teamDrawn;
    @BindView(R.id.team_lost)
    TextView teamLost;
    @BindView(R.id.team_pd)
    TextView teamPd;
    @BindView(R.id.team_points)
    TextView teamPoints;

    public RugbyStandingViewHolder(ViewGroup parent, StandingsCellInflater inflater) {
        // With false, parent supplies only context and layout parameters. The row is not added to
        // parent here.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_rugby_table, parent, false));
        // Binding must happen before bind, which dereferences every annotated field.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(RugbyTeamRow row) {
        teamPosition.setText(String.valueOf(row.getPos()));
        // Earlier candidates are cleared so this holder shows only this row's names. The short
        // name is added first, then the full name.
        teamName.clearCandidates();
        teamName.addCandidate(row.getTeam().getName().getShort());
        teamName.addCandidate(row.getTeam().getName().getFull());
        teamPlayed.setText(String.valueOf(row.getPlayed()));
        teamWon.setText(String.valueOf(row.getWon()));
        teamDrawn.setText(String.valueOf(row.getDrawn()));
        teamLost.setText(String.valueOf(row.getLost()));
        // This column shows the row's points difference under the team_pd id.
        teamPd.setText(String.valueOf(row.getPointsDiff()));
        teamPoints.setText(String.valueOf(row.getPts()));
    }
}
