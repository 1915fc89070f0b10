/*
 * Row holder for the coming-up layout: it inflates row_item_schedules_coming_up for the parent
 * without attaching it, and it binds nothing per item.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ViewHolderFactory.class
)
public class ComingUpViewHolder extends GenericViewHolder<ScheduleEvent> {


    public ComingUpViewHolder(ViewGroup parent,
                                       GlideRequests glideRequests,
                                       TypefaceCache typefaceCache) {

        // Passing false leaves attaching to the caller while the parent's layout params are still
        // applied.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_schedules_coming_up, parent, false));

        // GlideRequests and TypefaceCache are accepted to fit the ViewHolderFactory signature;
        // neither is kept.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ScheduleEvent item) {

    }
}
