/*
 * Row holder that inflates the live-logo layout and binds four views plus the inherited divider
 * through ButterKnife. It fills them from a ScheduleEvent, setting the title for every item and
 * the date only for type-of-status 0.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ViewHolderFactory.class
)

public class SchedulesLiveLogoViewHolder extends BaseSchedulerViewHolder {


    @BindView(R.id.live_logo)
    ImageView liveLogo;

    @BindView(R.id.schedules_row_title)
    SkyTextView f1RaceRowTitle;

    @BindView(R.id.schedules_tv_logo)
    ImageView skySportsLogo;

    @BindView(R.id.schedules_row_date)
    SkyTextView schedulesRowDate;

    public SchedulesLiveLogoViewHolder(ViewGroup parent,
                                       GlideRequests glideRequests,
                                       TypefaceCache typefaceCache) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_schedules_live_logo, parent, false), typefaceCache);

        // This call also assigns the inherited divider, because
        // SchedulesLiveLogoViewHolder_ViewBinding calls the base binding's constructor first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ScheduleEvent item) {
        divider.setVisibility(View.VISIBLE);
        f1RaceRowTitle.setText(item.getEventName());

        // Type 0 (a golf status id of 1, for example) hides the live logo and shows the formatted
        // date; other types leave the visibility of both views untouched.
        if (item.getTypeOfStatus() == 0) {
            liveLogo.setVisibility(View.GONE);
            schedulesRowDate.setVisibility(View.VISIBLE);
            schedulesRowDate.setText(item.getFormattedDate());
        }

        // The TV logo is hidden for every item, whatever its status.
        skySportsLogo.setVisibility(View.GONE);
    }
}
