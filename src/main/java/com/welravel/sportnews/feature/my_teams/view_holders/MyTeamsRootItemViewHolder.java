/*
 * Holder for a followed-team card. bind sets the card's top margin by position, fills the team
 * headline and sport name, and loads the badge image through the base class's loadBadgeImage. The
 * remove button gets its click listener only through setRemoveTeamListener, so a caller must set
 * it for the button to respond.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class MyTeamsRootItemViewHolder extends BaseFollowedViewHolder {

    @BindView(R.id.card_layout)
    CardView cardLayout;

    @BindView(R.id.item_headline)
    TextView headline;

    @BindView(R.id.item_sport)
    TextView sport;

    @BindView(R.id.badge_image)
    ImageView badge;

    @BindView(R.id.remove_team)
    ImageView removeTeam;

    public MyTeamsRootItemViewHolder(View itemView, GlideRequests glide) {
        super(itemView, glide);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(BaseFollowedItem item, int position) {
        // The item must be a FollowedTeam; other BaseFollowedItem types fail this cast with
        // ClassCastException.
        FollowedTeam team = (FollowedTeam) item;
        // Same margin rule as the empty card: position 0 takes the top-item margin resource, and
        // other positions take the regular one, converted from dp by ViewUtils.dpToPx.
        int topMarginDpTop = itemView.getContext().getResources().getInteger(R.integer.myteams_item_top_item_top_margin);
        int topMarginDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_top_margin);
        int topMarginPx = ViewUtils.dpToPx(
                itemView.getContext(),
                position == 0 ? topMarginDpTop : topMarginDp
        );

        RecyclerView.LayoutParams cardParams = (RecyclerView.LayoutParams) cardLayout.getLayoutParams();
        cardParams.topMargin = topMarginPx;
        cardLayout.requestLayout();
        headline.setText(item.getHeadline());
        sport.setText(team.getSportName());
        loadBadgeImage(item, badge);
    }

    public void setRemoveTeamListener(View.OnClickListener listener){
        removeTeam.setOnClickListener(listener);
    }
}
