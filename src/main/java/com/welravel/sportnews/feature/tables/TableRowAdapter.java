/*
 * Feeds table rows to a RecyclerView. Each row's type serves as the view type and selects the
 * matching holder factory, which receives the shared cell inflater. setRows only swaps the list
 * and does not notify the adapter, so the caller must do that for the change to appear.
 */
package com.welravel.sportnews.feature.tables;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.ArrayList;
import java.util.List;

public class TableRowAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setRows is called.
     */
    private List<? extends TableRow> rows = new ArrayList<>();
    private final SparseArray<TablesViewHolderFactory> holderFactories;
    private final StandingsCellInflater inflater;

    public TableRowAdapter(SparseArray<TablesViewHolderFactory> holderFactories, StandingsCellInflater inflater) {
        this.holderFactories = holderFactories;
        this.inflater = inflater;
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Looks up the factory registered for the row type that getItemViewType returned for this
        // position.
        return holderFactories.get(viewType).create(parent, inflater);
    }

    public void setRows(List<? extends TableRow> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getRowType();
    }
}
