/*
 * Wires a CommonModule and an AppProviders into one component. The Builder requires the first and
 * makes a default second, the constructor turns one factory per binding into a lazily caching
 * provider, and each getter simply asks its provider. Because the providers cache, repeated getter
 * calls return the same object. For example, the worker thread behind getThreadExecutor starts
 * only on the first call, and later calls reuse it. The inject methods pass the cached typeface
 * applier or typeface cache to each view's members injector, so all injected views share them.
 */
package com.daldelia.apps.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.SkyButtonView;
import com.daldelia.apps.ui.SkyButtonView_MembersInjector;
import com.daldelia.apps.ui.SkyTextInputEditText;
import com.daldelia.apps.ui.SkyTextInputEditText_MembersInjector;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.SkyTextView_MembersInjector;
import com.daldelia.apps.ui.TypefaceApplier;
import com.daldelia.apps.ui.TypefaceApplier_Factory;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.TypefaceCache_Factory;
import com.daldelia.apps.utils.SkyTabLayout;
import com.daldelia.apps.utils.SkyTabLayout_MembersInjector;
import com.daldelia.apps.utils.scheduling.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each binding except the tick observable and getAppPreferences sits behind a DoubleCheck provider.
 * That object is created on first get() and then reused for the component's lifetime.
 */
public final class CommonComponentImpl implements CommonComponent {
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<app.shared.base.prefs.PreferenceProvider> preferenceProviderProvider;
    private Provider<com.daldelia.apps.utils.ConnectivityChecker> connectivityCheckerProvider;
    private Provider<app.bus.core.EventBusWrapper> eventBusProvider;
    private Provider<app.scheduler.HandlerTaskQueue> threadExecutorProvider;
    private Provider<io.reactivex.Scheduler> ioSchedulerProvider;
    private Provider<io.reactivex.Scheduler> mainSchedulerProvider;
    private Provider<Config> configProvider;
    private Provider<GlideRequests> glideRequestsProvider;
    private Provider<Context> contextProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<TypefaceCache> typefaceCacheProvider;
    /**
     * Supplies the TypefaceApplier shared by the button, text input and text view injections.
     */
    private Provider<TypefaceApplier> textStylerProvider;
    /**
     * Kept only for getTickObservable, which calls the module directly on every call instead of
     * going through a stored provider.
     */
    private final AppProviders appModule;

    /**
     * Private, so instances come only from Builder.build, which has already checked commonModule
     * and filled in appModule.
     */
    private CommonComponentImpl(CommonModule commonModule, AppProviders appModule) {
        this.appModule = appModule;
        initialize(commonModule, appModule);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Nothing is created here; the factories only capture the modules. The typeface cache must be
     * assigned before the text styler because the styler's factory reads that provider.
     */
    private void initialize(final CommonModule commonModule, final AppProviders appModule) {
        this.typefaceCacheProvider = DoubleCheck.provider(TypefaceCache_Factory.create());
        this.textStylerProvider = DoubleCheck.provider(TypefaceApplier_Factory.create(typefaceCacheProvider));
        // The remaining providers do not read one another, so their order is free; each factory
        // only stores its module reference until the first get.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(commonModule));
        this.preferenceProviderProvider = DoubleCheck.provider(PreferenceProviderFactory.create(commonModule));
        this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(commonModule));
        this.eventBusProvider = DoubleCheck.provider(EventBusWrapperFactory.create(commonModule));
        this.threadExecutorProvider = DoubleCheck.provider(ThreadExecutorFactory.create(commonModule));
        // The two schedulers and the scheduler provider come from AppProviders; every other
        // module-backed binding comes from CommonModule.
        this.ioSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory.create(appModule));
        this.mainSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(ConfigFactory.create(commonModule));
        this.glideRequestsProvider = DoubleCheck.provider(GlideRequestsFactory.create(commonModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(commonModule));
        this.schedulerProviderProvider = DoubleCheck.provider(SchedulerProviderFactory.create(appModule));
    }

    @Override
    public void injectButton(SkyButtonView skyButtonView) {
        injectSkyButtonView(skyButtonView);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // The first call runs CommonModule.provideSharedPreferences; every later call and every
        // AppPreferences built here gets that same object.
        return sharedPreferencesProvider.get();
    }

    @Override
    public app.lifecycle.AppPreferences getAppPreferences() {
        // Builds a new object on every call, but it always shares the cached preferences and the
        // preference provider instance.
        return new app.lifecycle.AppPreferences(sharedPreferencesProvider.get(), preferenceProviderProvider.get());
    }

    @Override
    public app.bus.core.EventBusWrapper getEventBus() {
        return eventBusProvider.get();
    }

    @Override
    public com.daldelia.apps.utils.ConnectivityChecker getConnectivityChecker() {
        return connectivityCheckerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getIoScheduler() {
        return ioSchedulerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getMainScheduler() {
        return mainSchedulerProvider.get();
    }

    @Override
    public io.reactivex.Observable<Long> getTickObservable() {
        // Each call asks AppProviders.intervalObservable again, so two calls may yield different
        // observables; a null result throws NullPointerException.
        return TickObservableFactory.proxyProvideTickObservable(appModule);
    }

    @Override
    public app.scheduler.HandlerTaskQueue getThreadExecutor() {
        // The first call starts a new HandlerThread inside CommonModule.provideThreadExecutor;
        // later calls reuse that queue and its thread.
        return threadExecutorProvider.get();
    }

    @Override
    public Config getConfig() {
        return configProvider.get();
    }

    @Override
    public GlideRequests getGlideRequests() {
        // The first call runs Glide.with on the module's context and casts the result; the cached
        // GlideRequests is returned afterwards.
        return glideRequestsProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
        return schedulerProviderProvider.get();
    }

    @Override
    public TypefaceCache getTypefaceCache() {
        return typefaceCacheProvider.get();
    }

    @Override
    public void injectTabLayout(SkyTabLayout skyTabLayout) {
        injectSkyTabLayout(skyTabLayout);
    }

    @Override
    public void injectTextInput(SkyTextInputEditText skyTextInputEditText) {
        injectSkyTextInputEditText(skyTextInputEditText);
    }

    @Override
    public void injectTextView(SkyTextView skyTextView) {
        injectSkyTextView(skyTextView);
    }

    private SkyButtonView injectSkyButtonView(SkyButtonView skyButtonView) {
        // Every injected view gets the same TypefaceApplier instance, which was built from
        // typefaceCacheProvider.
        SkyButtonView_MembersInjector.injectTypefaceApplier(skyButtonView, textStylerProvider.get());
        return skyButtonView;
    }

    private SkyTabLayout injectSkyTabLayout(SkyTabLayout skyTabLayout) {
        // The tab layout receives the cache itself rather than an applier.
        SkyTabLayout_MembersInjector.injectTypefaceCache(skyTabLayout, typefaceCacheProvider.get());
        return skyTabLayout;
    }

    private SkyTextInputEditText injectSkyTextInputEditText(SkyTextInputEditText skyTextInputEditText) {
        SkyTextInputEditText_MembersInjector.injectTypefaceApplier(skyTextInputEditText, textStylerProvider.get());
        return skyTextInputEditText;
    }

    private SkyTextView injectSkyTextView(SkyTextView skyTextView) {
        SkyTextView_MembersInjector.injectTypefaceApplier(skyTextView, textStylerProvider.get());
        return skyTextView;
    }

    /**
     * Collects the two modules. Each setter rejects null at once, and build checks that
     * commonModule was supplied.
     */
    public static final class Builder {
        private CommonModule commonModule;
        private AppProviders appModule;

        private Builder() {
        }

        public CommonComponent build() {
            // Throws IllegalStateException when commonModule() was never called on this builder.
            Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
            // A missing AppProviders is replaced by a new default one. The builder keeps it, so a
            // second build call reuses the same AppProviders object.
            if (appModule == null) {
                this.appModule = new AppProviders();
            }
            return new CommonComponentImpl(commonModule, appModule);
        }

        public Builder commonModule(CommonModule commonModule) {
            // A null module throws NullPointerException here, not later in build.
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }

        public Builder appModule(AppProviders appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
