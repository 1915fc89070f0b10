/*
 * Exposes the view held by a NotificationsModule through provideView. When the module holds no
 * view, it throws a NullPointerException with a fixed message rather than returning null.
 */
package app.notifications.deeplinking;

import app.notifications.NotificationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<NotificationsView> {
    public static NotificationsView provideView(NotificationsModule notificationsModule) {
        NotificationsView view = notificationsModule.getView();
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public NotificationsView get() {
        throw null;
    }
}
