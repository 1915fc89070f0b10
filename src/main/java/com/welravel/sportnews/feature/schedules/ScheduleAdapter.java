/*
 * Feeds schedule events into a RecyclerView. Each row's view type is the event's status type,
 * which picks a view holder factory from the injected SparseArray. Binding passes the event to the
 * holder, hides its divider when the next event has status id 0, and routes row clicks to the
 * ScheduleClickListener. setEvents swaps the list without notifying, so the caller must notify the
 * adapter itself.
 */
package com.welravel.sportnews.feature.schedules;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.welravel.sportnews.feature.schedules.view_holders.BaseSchedulerViewHolder;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    /**
     * Empty until setEvents, which keeps the caller's list object rather than a copy.
     */
    private List<ScheduleEvent> events = new ArrayList<>();
    private final SparseArray<ViewHolderFactory> viewHolderFactories;
    private final ScheduleClickListener listener;
    private final GlideRequests dependencies;
    private final TypefaceCache styleProvider;

    public ScheduleAdapter(SparseArray<ViewHolderFactory> viewHolderFactories, ScheduleClickListener listener, GlideRequests dependencies, TypefaceCache styleProvider) {
        this.viewHolderFactories = viewHolderFactories;
        this.listener = listener;
        this.dependencies = dependencies;
        this.styleProvider = styleProvider;
    }

    private void hideDividerBeforeHeader(GenericViewHolder holder, int position) {
        // The bound check skips the last row, which has no next item; the cast below requires
        // every holder to be a BaseSchedulerViewHolder.
        if (position < events.size() - 1 && events.get(position + 1).getStatus().getId() == 0) {
            ((BaseSchedulerViewHolder) holder).divider.setVisibility(View.GONE);
        }
    }

    private void onEventClicked(ScheduleEvent event, View v) {
        listener.onScheduleClicked(event);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        ScheduleEvent scheduleEvent = events.get(position);
        holder.bind(scheduleEvent);

        hideDividerBeforeHeader(holder, position);

        // Set on every bind so that a recycled holder reports the event now at its position.
        holder.itemView.setOnClickListener(v -> {
            onEventClicked(scheduleEvent, v);
        });
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A factory must exist for every status type in the list, since SparseArray.get gives null
        // for a missing key.
        return viewHolderFactories.get(viewType).create(parent, dependencies, styleProvider);
    }

    public void setEvents(List<ScheduleEvent> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        return events.get(position).getTypeOfStatus();
    }
}
