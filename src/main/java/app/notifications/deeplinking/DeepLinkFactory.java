/*
 * Provides a DeepLinkHandler by asking DeepLinkNotificationFactory to build one from
 * AppPreferences, NotificationIntents and MatchIntentFactory. The static provideDeepLink does the
 * work.
 */
package app.notifications.deeplinking;

import app.lifecycle.AppPreferences;
import app.notifications.MatchIntentFactory;
import app.notifications.NotificationIntents;

import com.welravel.sportnews.feature.notifications.deeplinking.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkFactory implements Factory<DeepLinkHandler> {
    public static DeepLinkHandler provideDeepLink(DeepLinkNotificationFactory deepLinkNotificationFactory, AppPreferences appPreferences, NotificationIntents notificationIntents, MatchIntentFactory matchIntentFactory) {
        DeepLinkHandler deepLinkHandler = deepLinkNotificationFactory.create(appPreferences, notificationIntents, matchIntentFactory);
        // If create returns null, this throws a NullPointerException carrying this message, so
        // callers of provideDeepLink never receive null.
        Preconditions.checkNotNull(deepLinkHandler, "Cannot return null from a non-@Nullable @Provides method");
        return deepLinkHandler;
    }

    @Override
    public DeepLinkHandler get() {
        throw null;
    }
}
