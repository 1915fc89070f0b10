/*
 * Plain row holder that binds only the item's headline text. It ignores position and makes no
 * type-specific cast, so it accepts any BaseFollowedItem.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class MyTeamsSportLeagueViewHolder extends BaseFollowedViewHolder {

    @BindView(R.id.item_headline)
    TextView headline;

    public MyTeamsSportLeagueViewHolder(View itemView, GlideRequests glide) {
        super(itemView, glide);
        // ButterKnife.bind runs in the constructor, so headline is set before any bind call uses
        // it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(BaseFollowedItem item, int position) {
        headline.setText(item.getHeadline());
    }
}
