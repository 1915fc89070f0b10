/*
 * Shows a list of NotificationItem rows in a RecyclerView. Each item's own view type is the key
 * into holderFactories, and the factory found there builds the holder, receiving the shared
 * renderer, injector and imageLoader. Binding then hands the item to the holder and may hide its
 * divider. setItems only swaps the list reference and does not notify the RecyclerView, so callers
 * decide when the view is told to refresh.
 */
package app.notifications;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.model.ChannelSettingsItem;
import app.notifications.model.DividerItem;
import app.notifications.model.NotificationItem;
import app.notifications.model.TitledItem;
import app.sport.video.consent.PushNotificationManager;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.feature.notifications.view_holders.NotificationViewHolder;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private List<? extends NotificationItem> items = new ArrayList<>();
    private final SparseArray<ArticleViewHolderFactory> holderFactories;
    private final PushNotificationManager renderer;
    private final GlideRequests injector;
    private final TypefaceCache imageLoader;

    public NotificationsAdapter(SparseArray<ArticleViewHolderFactory> holderFactories, PushNotificationManager pushNotificationManager, GlideRequests injector, TypefaceCache typefaceCache) {
        this.holderFactories = holderFactories;
        this.renderer = pushNotificationManager;
        this.injector = injector;
        this.imageLoader = typefaceCache;
    }

    private int nextPosition(int position) {
        return position + 1;
    }

    // Hides the divider of a channel row that is followed by a title or divider row.
    private void hideDividerFor(GenericViewHolder genericViewHolder, int position) {
        // The bound check keeps nextPosition in range, so the last row is never changed. On an
        // empty list getLastIndex is -1 and nothing runs. Example: with [channel, title], row 0
        // passes the check and row 1 does not.
        if (position < getLastIndex() && ((this.items.get(nextPosition(position)) instanceof TitledItem) || (this.items.get(nextPosition(position)) instanceof DividerItem))) {
            // The cast relies on the factory for view type 0, which ChannelSettingsItem uses,
            // building a NotificationViewHolder. 4 is View.INVISIBLE, so the hidden divider keeps
            // its space.
            if (this.items.get(position) instanceof ChannelSettingsItem) {
                ((NotificationViewHolder) genericViewHolder).divider.setVisibility(4);
            }
        }
    }

    private int getLastIndex() {
        return this.items.size() - 1;
    }

    @Override
    public void onBindViewHolder(GenericViewHolder genericViewHolder, int position) {
        genericViewHolder.bind(this.items.get(position));
        // Because this runs after bind, the hide overrides any divider state that bind sets for
        // this row.
        hideDividerFor(genericViewHolder, position);
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType must be a key in holderFactories; SparseArray.get returns null for any other
        // value.
        return this.holderFactories.get(viewType).create(viewGroup, this.renderer, this.injector, this.imageLoader);
    }

    public void setItems(List<? extends NotificationItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }
}
