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

/**
 * App-wide objects plus field injection for the custom button, tab, text input and text views.
 * Obtain it through CommonComponents.get rather than building one per screen.
 */
public interface CommonComponent {
    g.c.c.c.c.b getBitmapPool();
    Config getConfig();
    j.a.l_2 getMainScheduler();
    SharedPreferences getSharedPreferences();
    /**
     * The implementation does not cache this. Each call asks AppProviders again.
     */
    j.a.g_2<Long> getTickObservable();
    j.a.l_2 getIoScheduler();
    Context getContext();
    /**
     * The implementation builds a new instance on every call.
     */
    g.j.a.k.e_2 getTaskRunner();
    TypefaceCache getThemeManager();
    SchedulerProvider getFeatureFlags();
    GlideRequests getGlideRequests();
    g.j.a.k.f.b getThreadExecutor();
    g.j.a.l.g.b getNetworkStore();

    void injectButton(SkyButtonView skyButtonView);
    void injectTabLayout(SkyTabLayout skyTabLayout);
    void injectTextInput(SkyTextInputEditText skyTextInputEditText);
    void injectTextView(SkyTextView skyTextView);

}
