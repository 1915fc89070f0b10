/*
 * Abstract RecyclerView holder that binds an item of type T and receives onShow and onHide calls,
 * all three supplied by subclasses.
 */
package com.welravel.sportnews.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListViewHolder<T> extends RecyclerView.ViewHolder {

    public abstract void bind(T options);

    public BaseListViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onShow();

    public abstract void onHide();

}
