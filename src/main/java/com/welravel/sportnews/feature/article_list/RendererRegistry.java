/*
 * Maps view types and item classes to renderers: register files each renderer under its layout id
 * and, by isFullSpan, in either the full-span or the ordinary class map. createViewHolder looks up
 * by view type, bindItem by the item's exact runtime class, and clear releases the renderers and
 * empties all three maps.
 */
package com.welravel.sportnews.feature.article_list;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;

import java.util.HashMap;

public class RendererRegistry {

    private final HashMap<Integer, BaseItemRenderer> renderersByViewType = new HashMap<>();
    private final HashMap<Class, BaseItemRenderer> renderersByClass = new HashMap<>();
    private final HashMap<Class, BaseItemRenderer> fullSpanRenderersByClass = new HashMap<>();

    @SuppressLint("UseSparseArrays")
    public RendererRegistry() {
    }

    public void register(BaseItemRenderer renderer) {
        if(renderer != null) {
            // A later renderer with the same layout id or item class replaces the earlier entry in
            // that map.
            renderersByViewType.put(renderer.getLayoutResId(), renderer);

            if (renderer.isFullSpan()) {
                fullSpanRenderersByClass.put(renderer.getItemClass(), renderer);
            } else {
                renderersByClass.put(renderer.getItemClass(), renderer);
            }
        }
    }

    public void bindItem(BaseSportViewHolder viewHolder, ConfigIndexItem item, boolean shouldFillAllColumns, ArticleListOptions options) {

        Class itemClass = item.getClass();

        BaseItemRenderer renderer = null;

        // Full-span renderers are tried only when shouldFillAllColumns is true, falling back to
        // the ordinary map; lookups use the exact class, so a subclass of a registered class finds
        // no renderer and throws below.
        if (shouldFillAllColumns) {
            renderer = fullSpanRenderersByClass.get(itemClass);
        }

        if (renderer == null) {
            renderer = renderersByClass.get(itemClass);
        }

        if(renderer == null) {
            throw new IllegalStateException(String.format("No renderer for item type %s", itemClass.getName()));
        } else {
            renderer.bind(viewHolder, item, options);
        }
    }

    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseItemRenderer renderer = renderersByViewType.get(viewType);

        // An unknown view type returns null instead of throwing.
        if(renderer == null) {
            return null;
        }

        return renderer.createViewHolder(parent, viewType);
    }

    public BaseItemRenderer getRendererFor(Class clazz) {
        return renderersByClass.get(clazz);
    }

    public void clear() {
        // Release runs once per view-type entry, before all three maps are emptied.
        for( BaseItemRenderer renderer : renderersByViewType.values() ) {
            renderer.release();
        }

        renderersByViewType.clear();
        renderersByClass.clear();
        fullSpanRenderersByClass.clear();
    }

}
