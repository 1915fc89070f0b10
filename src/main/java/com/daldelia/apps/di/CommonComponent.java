/*
 * Declares the app-wide dependency graph that views and other classes read from: accessors for
 * shared objects such as preferences, schedulers, the event bus, Glide requests and a
 * handler-based task queue, plus four inject methods that fill fields on custom views.
 * CommonComponentImpl implements it, and CommonComponents.get reaches it through a Context.
 */
package com.daldelia.apps.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.SkyButtonView;
import com.daldelia.apps.ui.SkyTextInputEditText;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.SkyTabLayout;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

public interface CommonComponent {
    app.bus.core.EventBusWrapper getEventBus();
    Config getConfig();
    io.reactivex.Scheduler getMainScheduler();
    SharedPreferences getSharedPreferences();
    io.reactivex.Observable<Long> getTickObservable();
    io.reactivex.Scheduler getIoScheduler();
    Context getContext();
    app.lifecycle.AppPreferences getAppPreferences();
    TypefaceCache getTypefaceCache();
    SchedulerProvider getSchedulerProvider();
    GlideRequests getGlideRequests();
    app.scheduler.HandlerTaskQueue getThreadExecutor();
    com.daldelia.apps.utils.ConnectivityChecker getConnectivityChecker();

    /**
     * Each inject method fills fields on a view that already exists; the implementation hands it a
     * typeface applier, or a typeface cache for the tab layout.
     */
    void injectButton(SkyButtonView skyButtonView);
    void injectTabLayout(SkyTabLayout skyTabLayout);
    void injectTextInput(SkyTextInputEditText skyTextInputEditText);
    void injectTextView(SkyTextView skyTextView);

}
