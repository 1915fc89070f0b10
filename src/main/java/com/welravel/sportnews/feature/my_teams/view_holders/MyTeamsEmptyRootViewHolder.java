/*
 * Holder for the empty-state card in the My Teams list. It shows no item data and only sets the
 * card's top margin according to its position.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class MyTeamsEmptyRootViewHolder extends BaseFollowedViewHolder {
    @BindView(R.id.card_layout)
    CardView cardLayout;

    public MyTeamsEmptyRootViewHolder(View itemView, GlideRequests glide) {
        super(itemView, glide);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(BaseFollowedItem item, int position) {
        // Position 0 uses the myteams_item_top_item_top_margin resource and every other position
        // uses myteams_item_top_margin, both in dp and converted to pixels by ViewUtils.dpToPx.
        int topMarginDpTop = itemView.getContext().getResources().getInteger(R.integer.myteams_item_top_item_top_margin);
        int topMarginDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_top_margin);
        int topMarginPx = ViewUtils.dpToPx(
                itemView.getContext(),
                position == 0 ? topMarginDpTop : topMarginDp
        );

        // The cast requires the card's parent to be the RecyclerView, so the card must be the row
        // root. requestLayout makes the new margin take effect.
        RecyclerView.LayoutParams cardParams = (RecyclerView.LayoutParams) cardLayout.getLayoutParams();
        cardParams.topMargin = topMarginPx;
        cardLayout.requestLayout();
    }
}
