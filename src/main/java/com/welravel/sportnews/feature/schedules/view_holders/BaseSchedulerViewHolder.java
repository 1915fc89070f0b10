/*
 * Base row for schedule lists that holds only the shared divider view; its bind does nothing, so
 * subclasses fill their own views.
 */
package com.welravel.sportnews.feature.schedules.view_holders;

import android.view.View;

import butterknife.BindView;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = SimpleViewHolderFactory.class
)
public class BaseSchedulerViewHolder extends GenericViewHolder<ScheduleEvent> {

    @BindView(R.id.schedules_list_divider)
    public View divider;


    /**
     * The TypefaceCache argument is accepted but not stored, and the divider is assigned when a
     * subclass calls ButterKnife.bind.
     */
    public BaseSchedulerViewHolder(View view, TypefaceCache typefaceCache) {
        super(view);
    }

    @Override
    public void bind(ScheduleEvent item) {

    }
}
