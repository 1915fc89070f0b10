/*
 * Supplies the view-type-to-factory table by delegating to NotificationsModule.createViewHolderMap
 * with the given AppPreferences, so every call gets a new table.
 */
package app.notifications.deeplinking;

import android.util.SparseArray;

import app.lifecycle.AppPreferences;

import com.welravel.sportnews.common.ArticleViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHolderMapFactory implements Factory<SparseArray<ArticleViewHolderFactory>> {
    public static SparseArray<ArticleViewHolderFactory> provideViewHolderMap(NotificationsModule notificationsModule, AppPreferences appPreferences) {
        SparseArray<ArticleViewHolderFactory> viewHolderMap = notificationsModule.createViewHolderMap(appPreferences);
        // A null table fails here with a NullPointerException instead of reaching the adapter.
        Preconditions.checkNotNull(viewHolderMap, "Cannot return null from a non-@Nullable @Provides method");
        return viewHolderMap;
    }

    @Override
    public SparseArray<ArticleViewHolderFactory> get() {
        throw null;
    }
}
