/*
 * Fills NotificationsIntentReceiver's deepLinkHandler from a Provider. injectMembers fetches one
 * router per call and passes it to the static setter. A caller that already has a router can use
 * that setter directly.
 */
package com.welravel.sportnews.feature.notifications.deeplinking;

import javax.inject.Provider;

import app.notifications.NotificationRouter;

import dagger.MembersInjector;

public final class NotificationsIntentReceiver_MembersInjector implements MembersInjector<NotificationsIntentReceiver> {

    private final Provider<NotificationRouter> deepLinkHandlerProvider;

    public NotificationsIntentReceiver_MembersInjector(Provider<NotificationRouter> deepLinkHandlerProvider) {
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    @Override
    public void injectMembers(NotificationsIntentReceiver instance) {
        injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    }

    public static void injectDeepLinkHandler(NotificationsIntentReceiver instance, NotificationRouter deepLinkHandler) {
        // Writes the package-private field directly, which works because this class is in the
        // receiver's package.
        instance.deepLinkHandler = deepLinkHandler;
    }
}
