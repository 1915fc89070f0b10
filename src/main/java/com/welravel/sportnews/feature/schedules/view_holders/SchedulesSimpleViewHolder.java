/*
 * Row holder for the simple schedule layout. It binds a title and a subheading through
 * ButterKnife, and on each bind it shows the divider, sets the event name and sets the subtitle as
 * spannable text.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public class SchedulesSimpleViewHolder extends BaseSchedulerViewHolder{
    @BindView(R.id.schedules_row_title)
    SkyTextView schedulesRowTitle;

    @BindView(R.id.f1_race_row_subheading)
    SkyTextView schedulesRowSubheading;

    public SchedulesSimpleViewHolder(ViewGroup parent,
                                     GlideRequests glideRequests,
                                     TypefaceCache typefaceCache) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_schedules_simple, parent, false), typefaceCache);

        // ButterKnife.bind assigns the two fields here and, through the base binding, the
        // inherited divider.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ScheduleEvent item) {
        divider.setVisibility(View.VISIBLE);
        schedulesRowTitle.setText(item.getEventName());
        // BufferType.SPANNABLE makes the TextView keep the subtitle as a Spannable, so its spans
        // stay and can be changed after it is set.
        schedulesRowSubheading.setText(item.getSubtitleString(), TextView.BufferType.SPANNABLE);
    }
}
