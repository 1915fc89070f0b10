/*
 * Dagger factory for BridgeVideoPlugin, built from a VideoTokenManager, a TypefaceCache, an
 * AppUtils2 and an EntitlementChecker. The four providers are stored in constructor order. get
 * reads each provider once per call and passes the values to providePresenter, which creates a new
 * plugin every time.
 */
package app.video.di;

import app.video.token.VideoTokenManager;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<BridgeVideoPlugin> {
    private final Provider<VideoTokenManager> tokenManagerProvider;
    private final Provider<TypefaceCache> viewProvider;
    private final Provider<AppUtils2> appUtilsProvider;
    /**
     * Supplies the EntitlementChecker. ItemsFactory can fill this slot, since a Dagger Factory is
     * a Provider.
     */
    private final Provider<EntitlementChecker> dataProvider;

    public PresenterFactory(Provider<VideoTokenManager> tokenManagerProvider, Provider<TypefaceCache> viewProvider, Provider<AppUtils2> appUtilsProvider, Provider<EntitlementChecker> dataProvider) {
        this.tokenManagerProvider = tokenManagerProvider;
        this.viewProvider = viewProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.dataProvider = dataProvider;
    }

    public static PresenterFactory create(Provider<VideoTokenManager> tokenManagerProvider, Provider<TypefaceCache> viewProvider, Provider<AppUtils2> appUtilsProvider, Provider<EntitlementChecker> dataProvider) {
        return new PresenterFactory(tokenManagerProvider, viewProvider, appUtilsProvider, dataProvider);
    }

    public static BridgeVideoPlugin providePresenter(VideoTokenManager videoTokenManager, TypefaceCache typefaceCache, AppUtils2 appUtils2, EntitlementChecker entitlementChecker) {
        return new BridgeVideoPlugin(videoTokenManager, typefaceCache, appUtils2, entitlementChecker);
    }

    @Override
    public BridgeVideoPlugin get() {
        // Any scoping or reuse of the four objects comes from the providers; this factory keeps
        // none of them between calls.
        return providePresenter(this.tokenManagerProvider.get(), this.viewProvider.get(), this.appUtilsProvider.get(), this.dataProvider.get());
    }
}
