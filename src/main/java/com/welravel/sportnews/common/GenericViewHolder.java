package com.welravel.sportnews.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that binds one item of type T through bind.
 */
public abstract class GenericViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T options);

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
