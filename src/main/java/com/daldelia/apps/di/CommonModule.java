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

    /**
     * Returns a new Config on each call. The component caches the first result.
     */
    protected Config provideConfig() {
        return new Config();
    }

    public Context provideContext() {
        return context;
    }

    public g.c.c.c.c.b provideBitmapPool() {
        return g.c.c.c.a.a();
    }

    protected GlideRequests provideGlideRequests() {
        return GlideRequestsProvider.get(context);
    }

    /**
     * Every call starts a HandlerThread that is never quit. The component caches the result, so
     * only one thread is started per component.
     */
    g.j.a.k.f.b provideThreadExecutor() {
        final String threadName = g.j.a.k.f.b.class.getSimpleName() + "_Thread";
        final HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        final Handler workerHandler = new Handler(handlerThread.getLooper());
        // The worker handler runs on the new thread, and the second handler runs on the context's
        // main looper.
        final Handler mainHandler = new Handler(context.getMainLooper());
        return new g.j.a.k.f.b(workerHandler, mainHandler);
    }

    public g.j.a.l.g.b provideNetworkStore() {
        return new g.j.a.l.g.b(context);
    }

    protected g.j.a.m.a provideDiskCache() {
        return new g.j.a.m.a(context);
    }

    /**
     * These are the default preferences of the module's context. The component shares one
     * instance.
     */
    protected SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
