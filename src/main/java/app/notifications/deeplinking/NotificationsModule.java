/*
 * Holds the NotificationsView it was built with and builds the table that links each row view type
 * to a view holder factory. NotificationsAdapter reads that table in onCreateViewHolder. Each call
 * to createViewHolderMap returns a new table.
 */
package app.notifications.deeplinking;

import android.util.SparseArray;

import app.lifecycle.AppPreferences;
import app.notifications.NotificationsView;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.GroupHeaderViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.MessageViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.NotificationMasterToggleViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.NotificationViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.TeamDividerViewHolderFactory;
import com.welravel.sportnews.feature.notifications.view_holders.TeamGroupNotificationViewHolderFactory;

public class NotificationsModule {
    public final NotificationsView view;

    public NotificationsModule(NotificationsView notificationsView) {
        this.view = notificationsView;
    }

    protected NotificationsView getView() {
        return this.view;
    }

    // Maps each item view type to the factory that creates its view holder.
    protected SparseArray<ArticleViewHolderFactory> createViewHolderMap(AppPreferences appPreferences) {
        // Keys must match getViewType of the items: ChannelSettingsItem uses 0, TitledItem 1,
        // MatchItem 2, TagItem 4 and PreferenceItem 5. An item type with no key here cannot get a
        // holder.
        SparseArray<ArticleViewHolderFactory> viewHolderMap = new SparseArray<>();
        viewHolderMap.put(1, new GroupHeaderViewHolderFactory());
        viewHolderMap.put(0, new NotificationViewHolderFactory());
        viewHolderMap.put(2, new TeamGroupNotificationViewHolderFactory());
        viewHolderMap.put(3, new TeamDividerViewHolderFactory());
        viewHolderMap.put(4, new MessageViewHolderFactory());
        viewHolderMap.put(5, new NotificationMasterToggleViewHolderFactory());
        // Key 6 takes the other NotificationViewHolderFactory, from app.notifications.viewholder,
        // and it is the only factory given AppPreferences.
        viewHolderMap.put(6, new app.notifications.viewholder.NotificationViewHolderFactory(appPreferences));
        return viewHolderMap;
    }
}
