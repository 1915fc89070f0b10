package com.welravel.sportnews.feature.notifications.deeplinking;

import android.content.Context;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.i_2;
import com.urbanairship.push.j_2;
import com.urbanairship.push.l_2;
import com.urbanairship.push.n_2;
import com.urbanairship.push.s;

import app.di.FlavourComponentResolver;
import app.notifications.NotificationRouter;

import timber.log.Timber;

/**
 * Implements l_2, n_2 and s. Apart from f, every handler logs, returns false, or does nothing.
 */
public class NotificationsIntentReceiver implements l_2, n_2, s {

    NotificationRouter deepLinkHandler;

    private Context context;

    /**
     * The receiver keeps the given context and later passes it to the router for every clicked
     * notification.
     */
    public NotificationsIntentReceiver(Context context) {
        this.context = context;
        // Injection runs in the constructor, so deepLinkHandler is already set before any callback
        // can reach handleDeepLink.
        FlavourComponentResolver.resolveComponent(context).inject(this);
    }

    @Override
    public void b(j_2 notificationInfo) {

    }

    @Override
    public void h(PushMessage message, boolean notificationPosted) {
        Timber.e("Received push notification. Alert: %s  Notification ID:  %s", message.g(),  message.z());
    }

    @Override
    public void d(j_2 notificationInfo, i_2 actionButtonInfo) {
    }

    @Override
    public boolean i(j_2 notificationInfo, i_2 actionButtonInfo) {
        return false;
    }

    /**
     * Routes the clicked notification's bundle as a deep link.
     *
     * @return always {@code true}
     */
    @Override
    public boolean f(j_2 message) {
        Timber.e("User clicked notification Alert: %s", message.b().g());
        // The Bundle taken from message.b().x() is handed on unchanged, together with the context
        // stored at construction.
        handleDeepLink(message.b().x(), context);
        return true;
    }

    @Override
    public void g(j_2 notificationInfo) {
        Timber.e("Notification dismissed. Alert: " + notificationInfo.b().g() + ". Notification ID: " + notificationInfo.c());

    }

    @Override
    public void e(String channelId) {
        Timber.e("Channel registration updated. Channel Id: %s ", channelId);
    }

    @Override
    public void c(String channelId) {
        Timber.e("Channel registration created. Channel Id %s:", channelId);
    }

    @Override
    public void a(String pushToken) {
        Timber.e("Push Token Updated :%s", pushToken);
    }

    /**
     * Package-private so the same routing path can be called without building a j_2.
     */
    void handleDeepLink(Bundle data, Context context) {
        Timber.e("Notifications Deep Link . parseNotificationBundle %s", data);
        // deepLinkHandler must have been injected; a null router throws NullPointerException here.
        deepLinkHandler.routeNotification(data, context);
    }
}
