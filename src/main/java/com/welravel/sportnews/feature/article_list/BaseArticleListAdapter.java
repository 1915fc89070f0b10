/*
 * RecyclerView adapter that merges a content list with items from slot providers and renders each
 * position through a RendererRegistry. setContent stores the content, populateSlots lays out a
 * pending sequence of provider items with null placeholders for content, and applyContent fills
 * the placeholders in order and posts the result to the main thread, where updateItems swaps the
 * shown list and informs the listener. View holders come from the registry by view type, and
 * clicks are mapped back to items through a tag set on each holder's root when it is created.
 */
package com.welravel.sportnews.feature.article_list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.features.config_indexes.ConfigIndexViewHolder;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.live_event_tile.network.models.LiveStreamEvent;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import app.carousel.holder.BaseCarouselViewHolder;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for article list adapters.
 * This splices the items of the slot providers between the content items,
 * sets the column count and dispatches events.
 * Subclasses define the slot providers.
 */
public abstract class BaseArticleListAdapter extends RecyclerView.Adapter<ConfigIndexViewHolder> implements View.OnClickListener {

    private static final String TAG = BaseArticleListAdapter.class.getName();

    /**
     * Slot layout from the last populateSlots: provider items at their positions and null where
     * content goes; applyContent reads it, and clear sets it to null.
     */
    private List<ConfigIndexItem> pendingItems = new ArrayList<>();
    public final Context context;
    protected int columnCount;
    protected ArticleListView listener;

    /**
     * List actually shown; it is replaced inside updateItems on the main looper, or set to null by
     * clear.
     */
    public List<ConfigIndexItem> items = new ArrayList<>();
    protected final ArticleListOptions options;
    /**
     * Content source for the placeholders; its size is -1 before any content is set and 0 for an
     * empty list, and both stop the slot layout.
     */
    protected final ContentItemsProvider contentProvider = new ContentItemsProvider();

    protected final RendererRegistry rendererRegistry;

    public BaseArticleListAdapter(Context context, ArticleListOptions options,
                                  GlideRequests injector, DateHelper imageLoader, RendererRegistry rendererRegistry) {
        this.context = context;
        this.options = options;
        this.rendererRegistry = rendererRegistry;

        // Default used by slot providers until setColumnCount is called; a new value only affects
        // layouts made by later populateSlots calls.
        this.columnCount = 3;
    }

    /**
     * Runs from the posted runnable, so the swap, the notification and the listener callback all
     * happen on the main thread, in that order.
     */
    private void updateItems(List<ConfigIndexItem> list) {
        this.items = list;

        this.notifyDataSetChanged();
        this.dispatchItemsChanged(list);
    }

    public ConfigIndexItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the indices of LiveStreamEvent items in ascending order, or an empty list when no
     * items are set.
     */
    public List<Integer> getLiveStreamPositions() {
        List<Integer> liveStreamList = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof LiveStreamEvent) {
                    liveStreamList.add(i);
                }
            }
        }
        return liveStreamList;
    }

    /**
     * The live stream row at this position stops being pending once the list is shown: it is bound
     * again with its current item.
     */
    public void removeLiveStreamPosition(int position) {
        notifyItemChanged(position);
    }

    public boolean isContentEmpty() {
        return contentProvider.getItems() == null || contentProvider.getItems().isEmpty();
    }

    public boolean hasNoItems() {
        return items == null || items.isEmpty();
    }

    protected void dispatchItemsChanged(List<ConfigIndexItem> content) {
        if (listener != null) {
            listener.onArticlesLoaded(content);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first position, and only while the video option is off, asks the item for its
        // all-columns view type.
        final boolean shouldFillAllColumns = position == 0 && !options.isShowVideo();

        // A missing list or an out-of-range position falls back to the standard news row layout.
        if (this.items == null || position >= this.items.size()) {
            return R.layout.row_item_news_list;
        }

        ConfigIndexItem item = items.get(position);

        return item.getArticleListViewType(shouldFillAllColumns);
    }

    @Override
    public void onBindViewHolder(ConfigIndexViewHolder holder, int position) {
        ConfigIndexItem item = getItem(position);
        if (item == null) {  // slots that no provider filled are null
            return;
        }

        // Same first-position rule as getItemViewType, so the registry tries a full-span renderer
        // only where the view type was chosen with that flag.
        boolean isFirstItem = position == 0 && !options.isShowVideo();

        rendererRegistry.bindItem((BaseSportViewHolder) holder, item, isFirstItem, options);
    }

    @Override
    public void onClick(View v) {
        final BaseSportViewHolder viewHolder = (BaseSportViewHolder) v.getTag(R.id.view_holder);
        // getAdapterPosition can be -1 or out of date while the list changes, hence the bounds
        // check against a local copy of items before the lookup.
        final int position = viewHolder.getAdapterPosition();
        final List<ConfigIndexItem> localList = this.items;

        if (localList == null || position < 0 || position >= localList.size())
            return;

        ConfigIndexItem item = localList.get(position);

        // Articles are reported to the listener together with the whole list, and every item,
        // article or not, then goes to the onItemClicked hook.
        if (item instanceof Article && this.listener != null) {
            this.listener.onArticleClicked((Article) item, localList, viewHolder.getSubtitle());
        }

        onItemClicked(v, viewHolder, item);
    }

    @Override
    public ConfigIndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id used to find the renderer; the holder is stored as a tag
        // on its root so onClick can recover it from the clicked view.
        BaseSportViewHolder viewHolder = rendererRegistry.createViewHolder(parent, viewType);

        View itemView = viewHolder.getItemRoot();
        itemView.setTag(R.id.view_holder, viewHolder);
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(ConfigIndexViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BaseSportViewHolder) {
            ((BaseSportViewHolder) holder).onResume();
        }
    }

    @Override
    public void onViewRecycled(ConfigIndexViewHolder holder) {
        // Images are cleared and carousels unbound so a recycled holder carries no state from its
        // previous item.
        if (holder instanceof BaseSportViewHolder) {
            ((BaseSportViewHolder) holder).clearImage();
        }
        if (holder instanceof BaseCarouselViewHolder) {
            ((BaseCarouselViewHolder) holder).unbind();
        }
    }

    protected void onItemClicked(View view, BaseSportViewHolder viewHolder, ConfigIndexItem configIndexItem) {

    }

    /**
     * Re-apply the current content to the slots using the providers.
     */
    public void refresh() {
        // Passes false so missing or empty content leaves the current list on screen instead of
        // posting an empty update.
        applyContent(false);
    }

    void applyContent(boolean notifyEmptyContent) {
        // Walks the pending slots, keeping provider items that already have content, skipping
        // unavailable absolute-position slots, and filling every other slot with the next content
        // item. Example: slots [null, null, ad, null] with three content items give [c0, c1, ad,
        // c2] when the ad has content; if it has none and is not absolute it takes c2 itself and
        // the walk stops after three items.
        final List<ConfigIndexItem> slotItems = pendingItems;
        final int cpcount = contentProvider.size();
        // A missing layout or a content size of 0 or -1 posts null only when the caller asked for
        // empty content to be shown.
        if (slotItems == null || cpcount <= 0) {
            if (notifyEmptyContent) {
                postItems(null);
            }
            return;
        }

        final List<ConfigIndexItem> productItems = new ArrayList<>();   // items for the adapter
        for (int slotIndex = 0, itemIndex = 0; slotIndex < slotItems.size(); slotIndex++) {
            ConfigIndexItem item = null;
            ConfigIndexItem configIndexItem = slotItems.get(slotIndex);
            if (configIndexItem != null) {
                if (configIndexItem.isContentAvailable()) {    // a slot we have already populated
                    item = configIndexItem;
                } else {
                    if (((ConfigIndexItem) configIndexItem).isPositionAbsolute()) {
                        continue; // skip the slot without consuming from the content source
                    }
                }
            }

            if (item == null) {
                item = contentProvider.getItem(slotIndex, itemIndex++);
            }
            productItems.add(item);

            // Stops once the content runs out, so provider slots after the last content item are
            // dropped.
            if (itemIndex >= cpcount) { // all content items are used
                break;
            }
        }

        postItems(productItems);
    }

    /**
     * Lay out the slots, splicing the items of the slot providers between the content slots.
     */
    void populateSlots(boolean notifyEmptyContent) {
        // A null array is logged and treated as no providers at all.
        SlotProvider[] providers = getSlotProviders();
        if (providers == null) {
            LogMessageEvent.publishFormatted(LogLevel.WARNING, TAG, "populateSlots",
                    "No advertising providers supplied in class %s", this.getClass().getName());
            providers = new SlotProvider[] {};
        }

        List<ProviderSlot> slots = new ArrayList<>(providers.length);
        for (SlotProvider o : providers) {
            ProviderSlot slot = new ProviderSlot(o);
            slots.add(slot);
            // Providers reporting isFinite are rejected with an IllegalStateException;
            // ContentItemsProvider, which reports finite, is applied separately in applyContent.
            if (o.isFinite()) {
                throw new IllegalStateException("Finite providers must not be supplied in the item providers array");
            }
        }
        List<ConfigIndexItem> slotItems = new ArrayList<>();  // capacity is indeterminate

        final int cpcount = contentProvider.size();
        final boolean showHeader = options.isShowHeader();
        final boolean showVideo = options.isShowVideo();

        if (cpcount > 0) {
            boolean finiteconent = false;
            // Each index is offered to the slots in array order and the first match inserts its
            // item; an index no slot matches becomes a null content placeholder, and the loop ends
            // once there are as many placeholders as content items. Example: one provider at
            // offset 2 with interval 4 and three content items gives [null, null, item, null].
            for (int cpindex = 0, adsInsertedCount = 0; !finiteconent; cpindex++) {
                boolean contentFilled = false;
                // At index 0 with the video option off, only recurring providers may fill the
                // slot; the others are skipped for that index.
                boolean canLoadVideo = cpindex == 0 && !showVideo;

                for (ProviderSlot slot : slots) {
                    SlotProvider p = slot.getProvider();
                    if (canLoadVideo && !p.isRecurring()) {
                        continue;
                    }

                    contentFilled = slot.matchesSlot(cpindex, showHeader, columnCount, showVideo);
                    if (contentFilled) {
                        ConfigIndexItem item = slot.getItemForSlot(cpindex, slot.nextSlotIndex());
                        slotItems.add(item);
                        break;
                    }
                }
                if (!contentFilled) {
                    slotItems.add(null);
                    finiteconent = ++adsInsertedCount >= cpcount;
                }
            }   // iterate content slots
        } else {
            LogMessageEvent.publish(LogLevel.WARNING, TAG, "populateSlots", "contentItemsProvider is empty");
        }
        // The layout is stored before applyContent so refresh can reapply it later without laying
        // the slots out again.
        pendingItems = slotItems;
        applyContent(notifyEmptyContent);
    }

    void postItems(List<ConfigIndexItem> content) {
        // Posting to the main looper means updates run later, in the order they were posted, even
        // when this is called from a background thread.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(() -> updateItems(content));
    }

    /**
     * Populate this adapter with content.
     * This adapter is reusable so the content may be set repeatedly.
     * The adapter splices the items of the slot providers (e.g. ads) into this content.
     * Force notifyDataChanged.
     */
    public void setContent(List<? extends ConfigIndexItem> list) {
        // This notification runs at once with the old items; the posted update notifies again once
        // it has replaced them.
        contentProvider.setItems(list);
        populateSlots(true);
        notifyDataSetChanged();
    }

    /**
     * Used to notify the adapter of the columns so as to calculate slot positions.
     *
     * @param col number of columns
     */
    public void setColumnCount(int col) {
        this.columnCount = col;
    }

    public void setListener(ArticleListView listener) {
        this.listener = listener;
    }

    public boolean shouldFillAllColumns(int position) {

        // Expects items to be set and position to be in range; otherwise the lookup throws.
        boolean shouldFillAllColumns = position == 0 && !options.isShowVideo();

        return items.get(position).shouldFillAllArticleListColumns(shouldFillAllColumns);
    }

    public void clear() {
        // Releases every renderer and empties the registry, then drops both lists, so getItemCount
        // returns 0 afterwards.
        rendererRegistry.clear();
        pendingItems = null;
        items = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreState(Bundle inState) {
    }

    /**
     * Define provider configuration as an array.
     */
    protected abstract SlotProvider[] getSlotProviders();

    /**
     * Holds a slot count per-item-provider so we can splice several providers
     */
    private static class ProviderSlot {
        private final SlotProvider provider;

        /**
         * Counts the items this provider has supplied in one populateSlots run, starting at 0
         * because ProviderSlots are created anew for each run.
         */
        private int slotCounter;

        private ProviderSlot(SlotProvider p) {
            this.provider = p;
            this.slotCounter = 0;
        }

        /**
         * See if the content slot index matches for this slot producer.
         *
         * @param contentSlotIndex
         *            the content slot index
         * @return true if it matches
         */
        private boolean matchesSlot(int contentSlotIndex, boolean showHeader, int columnCount,
                                    boolean showVideo) {
            // Example: offset 2 and interval 4 match indices 2, 6, 10. An interval of 0 or less
            // matches the offset alone.
            int contentOffset = provider.getStartOffset(showHeader, columnCount, showVideo);
            int interval = provider.getInterval(showHeader, columnCount);
            if (interval <= 0) {
                return contentSlotIndex == contentOffset;
            } else if (contentSlotIndex >= contentOffset) {
                return (contentSlotIndex - contentOffset) % interval == 0;
            } else {
                return false;
            }
        }

        /**
         * Get the item for a slot index for which this slot matches.
         */
        private ConfigIndexItem getItemForSlot(int contentSlotIndex, int slotIndex) {
            return provider.getItem(contentSlotIndex, slotIndex);
        }

        /**
         * Get the next available slot index.
         */
        private int nextSlotIndex() {
            // Post-increment: the first call returns 0, the next 1, and so on.
            return slotCounter++;
        }

        public SlotProvider getProvider() {
            return provider;
        }
    }
}
