package com.welravel.sportnews.feature.article_list;

import com.welravel.features.config_indexes.model.ConfigIndexItem;

/**
 * Call-back interface for item providers to specify ad positions.
 */
public interface SlotProvider {

    /**
     * Get the start position in the content collection.
     *
     * @return the start offset from the beginning of the item collection
     */
    int getStartOffset(boolean showHeader, int columnCount, boolean showVideo);

    /**
     * See if this item provider is recurring.
     * Only recurring providers may fill a first slot that spans all columns.
     * @return true if this item provider is recurring.
     */
    boolean isRecurring();

    /**
     * Return the slot interval for a slot provider that recurs.
     *
     * @return the interval number of items
     */
    int getInterval(boolean showHeader, int columnCount);

    /**
     * See if this provider produces finite content.
     *
     * @return true if finite
     */
    boolean isFinite();

    /**
     * Get an item to populate one of these slots.
     *
     * @param contentSlotIndex
     *            the slot index
     * @param slotIndex
     *            the number of slots this provider has filled before
     * @return the item to be bound to the slot and displayed
     */
    ConfigIndexItem getItem(int contentSlotIndex, int slotIndex);

}
