/*
 * Receives push callbacks and turns a tapped notification into a route through NotificationRouter.
 * The constructor stores the context and then asks the component resolved from that context to
 * inject this instance. deepLinkHandler is the field that
 * NotificationsIntentReceiver_MembersInjector assigns. onNotificationOpened feeds handleDeepLink,
 * which logs and then delegates to the router. Every other callback either logs at error level or
 * ignores its input.
 */
package com.welravel.sportnews.feature.notifications.deeplinking;

import android.content.Context;
import android.os.Bundle;

import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.RegistrationListener;

import app.di.FlavourComponentResolver;
import app.notifications.NotificationRouter;

import timber.log.Timber;

/**
 * Implements NotificationListener, PushListener and RegistrationListener. Apart from
 * onNotificationOpened, every handler logs, returns false, or does nothing.
 */
public class NotificationsIntentReceiver implements NotificationListener, PushListener, RegistrationListener {

    /**
     * Package-private and non-final so the members injector can assign it after construction.
     * handleDeepLink dereferences it, so routing needs injection to have completed.
     */
    NotificationRouter deepLinkHandler;

    /**
     * Captured once at construction and passed to the router for every routed notification.
     */
    private Context context;

    public NotificationsIntentReceiver(Context context) {
        this.context = context;
        // Injection is requested last, after context is stored, so both fields come from the
        // constructor call.
        FlavourComponentResolver.resolveComponent(context).injectNotificationsReceiver(this);
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {

    }

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
        // Logs the alert and send id at error level. The notificationPosted flag is not used in
        // the message.
        Timber.e("Received push notification. Alert: %s  Notification ID:  %s", message.getAlert(),  message.getSendId());
    }

    @Override
    public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
    }

    @Override
    public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
        // Returns false for every action button without reading either argument.
        return false;
    }

    /**
     * Routes the clicked notification's bundle as a deep link.
     *
     * @return always {@code true}
     */
    @Override
    public boolean onNotificationOpened(NotificationInfo message) {
        Timber.e("User clicked notification Alert: %s", message.getMessage().getAlert());
        // The Bundle taken from message.getMessage().getPushBundle() is handed on unchanged, together with the context
        // stored at construction.
        handleDeepLink(message.getMessage().getPushBundle(), context);
        return true;
    }

    @Override
    public void onNotificationDismissed(NotificationInfo notificationInfo) {
        // Builds the message by concatenation from the alert, reached through getMessage(), and
        // the notification id.
        Timber.e("Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());

    }

    @Override
    public void onChannelUpdated(String channelId) {
        Timber.e("Channel registration updated. Channel Id: %s ", channelId);
    }

    @Override
    public void onChannelCreated(String channelId) {
        Timber.e("Channel registration created. Channel Id %s:", channelId);
    }

    @Override
    public void onPushTokenUpdated(String pushToken) {
        // Logs every token change at error level, like the channel callbacks above.
        Timber.e("Push Token Updated :%s", pushToken);
    }

    /**
     * Package-private so the same routing path can be called without building a NotificationInfo.
     */
    void handleDeepLink(Bundle data, Context context) {
        // Logs before routing, so the bundle is recorded even if routeNotification throws.
        Timber.e("Notifications Deep Link . parseNotificationBundle %s", data);
        deepLinkHandler.routeNotification(data, context);
    }
}
