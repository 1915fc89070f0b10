/*
 * Contract for renderers that create and bind one kind of list item; RendererRegistry keys each
 * one by its layout id and item class, and the shared inflateItemView gives subclasses the row
 * view.
 */
package com.welravel.sportnews.feature.article_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;

@Deprecated
public abstract class BaseItemRenderer {

        /**
         * The view type is inflated as a layout resource id, with attachToRoot false so the
         * RecyclerView attaches the row itself; a missing inflater service throws AssertionError.
         */
        protected View inflateItemView(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                throw new AssertionError("LayoutInflater");
            }
            View itemView = inflater.inflate(viewType, parent, false);
            return itemView;
        }

        public abstract int getLayoutResId();

        public abstract Class getItemClass();

        public abstract boolean isFullSpan();

        public abstract void release();

        public abstract BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType);

        public abstract void bind(BaseSportViewHolder target, ConfigIndexItem item, ArticleListOptions options);
    }
