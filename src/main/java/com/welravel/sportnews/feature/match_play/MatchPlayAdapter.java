/*
 * Shows a list of MatchPlay items in a RecyclerView and picks each row's layout by the item's
 * match-play type. getItemViewType returns that type, onCreateViewHolder builds a holder with the
 * factory stored under it, and onBindViewHolder binds the item and may then hide the row's
 * divider. setMatchPlays swaps the whole list, and the caller must notify the adapter afterwards.
 */
package com.welravel.sportnews.feature.match_play;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.welravel.sportnews.feature.match_play.view_holders.MatchPlayViewHolder;
import com.daldelia.apps.ui.TypefaceCache;

import java.util.ArrayList;
import java.util.List;

public class MatchPlayAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    private final TypefaceCache dependencies;
    private final SparseArray<SimpleViewHolderFactory> viewHolderFactories;
    private List<? extends MatchPlay> matchPlays = new ArrayList<>();

    public MatchPlayAdapter(final SparseArray<SimpleViewHolderFactory> viewHolderFactories, final TypefaceCache dependencies) {
        this.viewHolderFactories = viewHolderFactories;
        this.dependencies = dependencies;
    }

    /**
     * Looks one row ahead: if the next item has match-play type 1 and this row is a
     * MatchPlayViewHolder, its divider is hidden. For the last row, nextPosition equals the list
     * size, so nothing changes.
     */
    private void bindFooterIfNeeded(final GenericViewHolder holder, final int position) {
        final int nextPosition = position + 1;
        if (nextPosition < matchPlays.size()
                && matchPlays.get(nextPosition).getMatchPlayType() == 1
                && holder instanceof MatchPlayViewHolder) {
            ((MatchPlayViewHolder)holder).hideDivider();
        }
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder holder, final int position) {
        holder.bind(matchPlays.get(position));
        bindFooterIfNeeded(holder, position);
    }

    @Override
    public GenericViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is the value from getItemViewType, so the factory array needs an entry for each
        // type the list can hold. The same TypefaceCache goes to every holder created.
        return viewHolderFactories.get(viewType).create(parent, dependencies);
    }

    /**
     * Only the reference is replaced, with no notify call, so the rows stay as they were until
     * notifyDataSetChanged is called.
     */
    public void setMatchPlays(final List<? extends MatchPlay> matchPlays) {
        this.matchPlays = matchPlays;
    }

    @Override
    public int getItemCount() {
        return matchPlays.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return matchPlays.get(position).getMatchPlayType();
    }
}
