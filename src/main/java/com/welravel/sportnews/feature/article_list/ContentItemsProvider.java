package com.welravel.sportnews.feature.article_list;

import com.welravel.features.config_indexes.model.ConfigIndexItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provider of the content items that fill the slots left empty by the slot providers.
 */
public class ContentItemsProvider implements SlotProvider {

    /**
     * The AtomicReference lets setItems swap the whole list in one step; the list itself is kept
     * as given.
     */
    private AtomicReference<List<? extends ConfigIndexItem>> items = new AtomicReference<>();

    ContentItemsProvider() {}


    /**
     * Indexed by cpSlotIndex, the number of content items served so far, not by the slot index; an
     * index past the end throws.
     */
    @Override
    public ConfigIndexItem getItem(int contentIndex, int cpSlotIndex) {

        List<? extends ConfigIndexItem> list = items.get();

        return (list == null) ? null : list.get(cpSlotIndex);
    }

    /**
     * Return the item set if any.
     * @return the list; may be null
     */
    public List<? extends ConfigIndexItem> getItems() {
        return items.get();
    }

    /**
     * Atomically replace the current set of items to be served.
     * @param list the new items
     */
    public void setItems(List<? extends ConfigIndexItem> list) {
        items.set(list);
    }

    /**
     * The total number of items.
     *
     * @return the number of items, or -1 if no items have been set
     */
    public int size() {
        // -1 rather than 0 when unset, so callers can tell unset from empty; both stop the slot
        // layout.
        List<? extends ConfigIndexItem> list = items.get();

        return (list == null) ? -1 : list.size();
    }

    /**
     * Offset 0, interval 1 and recurring would make it match every slot. isFinite returning true
     * keeps it out of getSlotProviders, where finite providers throw.
     */
    @Override
    public int getStartOffset(boolean showHeader, int columnCount, boolean showVideo) {
        return 0;
    }

    @Override
    public boolean isRecurring() {
        return true;
    }

    @Override
    public int getInterval(boolean showHeader, int columnCount) {
        return 1;
    }

    @Override
    public boolean isFinite() {
        return true;
    }

}
