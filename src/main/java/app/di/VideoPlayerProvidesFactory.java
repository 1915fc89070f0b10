/*
 * Supplies a DialogHelper by resolving a TypefaceCache, an AppUtils2 and a ConnectivityChecker and
 * passing them in that order to VideoModule.createVideoPlayer. The static provideVideoPlayer makes
 * the module call and performs the null check. get() only resolves the three providers and
 * delegates, so it creates a new helper each time.
 */
package app.di;

import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.sportnews.feature.video.DialogHelper;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoPlayerProvidesFactory implements Factory<DialogHelper> {
    /**
     * Supplies the ConnectivityChecker, resolved last in get().
     */
    private final Provider<ConnectivityChecker> loaderProvider;
    private final VideoModule module;
    private final Provider<TypefaceCache> uiProvider;
    private final Provider<AppUtils2> utilsProvider;

    public VideoPlayerProvidesFactory(VideoModule videoModule, Provider<TypefaceCache> uiProvider, Provider<AppUtils2> utilsProvider, Provider<ConnectivityChecker> loaderProvider) {
        this.module = videoModule;
        this.uiProvider = uiProvider;
        this.utilsProvider = utilsProvider;
        this.loaderProvider = loaderProvider;
    }

    public static VideoPlayerProvidesFactory create(VideoModule videoModule, Provider<TypefaceCache> uiProvider, Provider<AppUtils2> utilsProvider, Provider<ConnectivityChecker> loaderProvider) {
        return new VideoPlayerProvidesFactory(videoModule, uiProvider, utilsProvider, loaderProvider);
    }

    /**
     * createVideoPlayer is protected in VideoModule. The call works because this factory is in the
     * same app.di package.
     */
    public static DialogHelper provideVideoPlayer(VideoModule videoModule, TypefaceCache typefaceCache, AppUtils2 appUtils, ConnectivityChecker networkStatusChecker) {
        DialogHelper createVideoPlayer = videoModule.createVideoPlayer(typefaceCache, appUtils, networkStatusChecker);
        Preconditions.checkNotNull(createVideoPlayer, "Cannot return null from a non-@Nullable @Provides method");
        return createVideoPlayer;
    }

    @Override
    public DialogHelper get() {
        // Arguments are resolved left to right: typeface cache, then utils, then the connectivity
        // checker.
        return provideVideoPlayer(this.module, this.uiProvider.get(), this.utilsProvider.get(), this.loaderProvider.get());
    }
}
