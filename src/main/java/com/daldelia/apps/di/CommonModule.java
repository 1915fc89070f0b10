/*
 * Creates the objects behind CommonComponentImpl's providers. Most of them come from the stored
 * Context: default shared preferences, a PreferenceProvider, a connectivity checker, Glide
 * requests, and a HandlerTaskQueue with its own worker thread. Config is constructed directly, and
 * the event bus comes from a static accessor. Each method builds or fetches on every call; the
 * component's caching providers make them single instances.
 */
package com.daldelia.apps.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;

import com.daldelia.apps.network.config.Config;

public class CommonModule {
    private Context context;

    public CommonModule(Context context) {
        this.context = context;
    }

    protected Config provideConfig() {
        return new Config();
    }

    public Context provideContext() {
        return context;
    }

    public app.bus.core.EventBusWrapper provideEventBus() {
        return app.bus.EventBusProvider.getBus();
    }

    protected GlideRequests provideGlideRequests() {
        return GlideRequestsProvider.get(context);
    }

    /**
     * Each call starts another HandlerThread; the component calls this once through its cached
     * provider.
     */
    app.scheduler.HandlerTaskQueue provideThreadExecutor() {
        final String threadName = app.scheduler.HandlerTaskQueue.class.getSimpleName() + "_Thread";
        final HandlerThread handlerThread = new HandlerThread(threadName);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // yet alive.
        handlerThread.start();
        final Handler workerHandler = new Handler(handlerThread.getLooper());
        // The worker handler runs on the new thread, and the main handler on the context's main
        // looper; the queue takes the main handler first.
        final Handler mainHandler = new Handler(context.getMainLooper());
        return new app.scheduler.HandlerTaskQueue(mainHandler, workerHandler);
    }

    public com.daldelia.apps.utils.ConnectivityChecker provideConnectivityChecker() {
        return new com.daldelia.apps.utils.ConnectivityChecker(context);
    }

    protected app.shared.base.prefs.PreferenceProvider providePreferenceProvider() {
        return new app.shared.base.prefs.PreferenceProvider(context);
    }

    protected SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
