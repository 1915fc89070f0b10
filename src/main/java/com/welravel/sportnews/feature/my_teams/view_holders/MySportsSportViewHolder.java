/*
 * Row holder for a sport in the My Teams list. ButterKnife binds the headline and the optional
 * tick in the constructor. bind shows the item's headline, then shows or hides the tick depending
 * on whether the shared FlavourUserTeams contains that sport.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class MySportsSportViewHolder extends BaseFollowedViewHolder {

    @BindView(R.id.item_headline)
    TextView headline;

    @BindView(R.id.tick)
    ImageView tick;

    private FlavourUserTeams userTeams;

    public MySportsSportViewHolder(View itemView, FlavourUserTeams userTeams, GlideRequests glide, View.OnClickListener listener) {
        super(itemView, glide);
        this.userTeams = userTeams;
        ButterKnife.bind(this, itemView);
    }

    /**
     * When selected, the tick becomes a square sized by the myteams_item_tick_size resource,
     * converted from dp by ViewUtils.dpToPx. Otherwise it shrinks to 0 by 0 and is made INVISIBLE,
     * so it takes no space. The null check covers layouts without a tick view.
     */
    private void updateTickView(boolean userSelection) {
        if (tick != null) {
            final int tickSizeDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_tick_size);
            final int tickSizePx = ViewUtils.dpToPx(itemView.getContext(), tickSizeDp);

            tick.getLayoutParams().height = userSelection ? tickSizePx : 0;
            tick.getLayoutParams().width = userSelection ? tickSizePx : 0;
            tick.setVisibility(userSelection ? View.VISIBLE : View.INVISIBLE);
            tick.requestLayout();
        }
    }

    @Override
    public void bind(BaseFollowedItem item, int position) {
        headline.setText(item.getHeadline());
        // Only FollowedSport items may reach this holder; any other type throws
        // ClassCastException.
        FollowedSport sport = (FollowedSport) item;
        updateTickView(userTeams.hasSport(sport));
    }
}
