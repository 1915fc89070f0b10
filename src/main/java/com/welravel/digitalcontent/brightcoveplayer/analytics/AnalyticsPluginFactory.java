/*
 * Dagger component that injects SkyBrightcovePlayerActivity. initialize() wires one provider per
 * dependency. The token API sits on an OkHttp client, a data source sits on the API, and the video
 * repository combines the data source, Gson and the shared TokenEventEmitter. The video source
 * takes lazy handles to the catalog and the repository, and all of these feed PlayerViewModel.
 * register() sets four activity fields through PlayerActivityMembersInjector: an accessibility
 * helper, an AdsController, a view-model factory whose map holds only PlayerViewModel, and a
 * ControlsCoordinator.
 */
package com.welravel.digitalcontent.brightcoveplayer.analytics;

import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.google.gson.Gson;
import com.welravel.digitalcontent.brightcoveplayer.PlayerActivityMembersInjector;
import com.welravel.digitalcontent.brightcoveplayer.SkyBrightcovePlayerActivity;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityControls;
import com.welravel.digitalcontent.brightcoveplayer.accessibility.AccessibilityHelper;
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsController;
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsCoordinator;
import com.welravel.digitalcontent.brightcoveplayer.controls.PlayerControls;
import com.welravel.digitalcontent.brightcoveplayer.data.ImageLoader;
import com.welravel.digitalcontent.brightcoveplayer.data.VideoCatalogRepository;
import com.welravel.digitalcontent.brightcoveplayer.di.AnalyticsPlugin;
import com.welravel.digitalcontent.brightcoveplayer.di.PlayerModule;
import com.welravel.digitalcontent.brightcoveplayer.error.ErrorMapper;
import com.welravel.digitalcontent.brightcoveplayer.viewmodel.PlayerViewModel;
import com.welravel.digitalcontent.brightcoveplayer.viewmodel.PlayerViewModelFactory;
import com.welravel.digitalcontent.brightcoveplayer.viewmodel2.ViewModelFactoryProvider;

import java.util.Collections;
import java.util.Map;

import app.di.service.VideoTokenApi;
import app.di.service.VideoTokenDataSource;
import app.di.service.providers.ConfigProvidedFactory;
import app.di.service.providers.ServiceProvidedFactory;
import app.di.service.providers.TrackerProvidedFactory;
import app.di.service.providers.VideoTokenModule;
import app.di.service.providers.ViewModelProvidedFactory;
import app.videotoken.repository.VideoRepository;
import app.viewmodel.factory.MapViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import g.c.token.TokenEventEmitter;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The player's component, built only through Builder, which requires the PlayerModule and the
 * VideoTokenModule. The TokenEventEmitter is the one instance of the component, so the token
 * events the repository emits reach the view model that subscribes to them; everything else is
 * built anew on each request.
 */
public final class AnalyticsPluginFactory implements AnalyticsPlugin {
    /**
     * Supplies the player-side bindings and the accessibility helper; Builder.build refuses to run
     * without it.
     */
    private final PlayerModule playerModule;

    /**
     * Supplies the OkHttp client, the token API, Gson and the video repository through the
     * generated factories.
     */
    private final VideoTokenModule videoTokenModule;

    /**
     * DoubleCheck.provider keeps the first result of provideDefaultHelper, so the repository and
     * every view model receive that same emitter.
     */
    private Provider<TokenEventEmitter> provideDefaultHelperProvider;

    private Provider<VideoCatalogRepository> provideCatalogManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<VideoTokenApi> provideVideoTokenApiProvider;

    private Provider<VideoTokenDataSource> videoTokenDataSourceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<VideoRepository> provideVideoRepositoryProvider;

    private Provider<VideoSource> provideVideoSourceProvider;

    private Provider<AnalyticsConfigurator> provideResourceProvider;

    private Provider<RequestManager> provideGlideProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ConnectivityChecker> provideNetworkMonitorProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    /**
     * The modules are copied before initialize() because the factories created there take
     * videoTokenModule at that moment; with the order reversed they would hold null.
     */
    private AnalyticsPluginFactory(Builder builder) {
        this.playerModule = builder.playerModule;
        this.videoTokenModule = builder.videoTokenModule;
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that receives it by value is built, e.g.
     * provideOkHttpClientProvider before TrackerProvidedFactory.create; the lambdas instead read
     * the fields only when their get() runs.
     */
    private void initialize() {
        this.provideDefaultHelperProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
            playerModule.provideDefaultHelper(),
            "Cannot return null from a non-@Nullable @Provides method"));
        this.provideCatalogManagerProvider = () -> Preconditions.checkNotNull(
            playerModule.provideCatalogManager(),
            "Cannot return null from a non-@Nullable @Provides method");
        this.provideOkHttpClientProvider = ConfigProvidedFactory.create(videoTokenModule);
        this.provideVideoTokenApiProvider =
            TrackerProvidedFactory.create(videoTokenModule, provideOkHttpClientProvider);
        this.videoTokenDataSourceProvider =
            () -> new VideoTokenDataSource(provideVideoTokenApiProvider.get());
        this.provideGsonProvider = ServiceProvidedFactory.create(videoTokenModule);
        this.provideVideoRepositoryProvider = ViewModelProvidedFactory.create(videoTokenModule,
            videoTokenDataSourceProvider, provideGsonProvider, provideDefaultHelperProvider);
        // DoubleCheck.lazy gives handles that build the catalog manager and repository on their
        // first get() and keep that instance; each run of this provider makes a new pair of
        // handles.
        this.provideVideoSourceProvider = () -> Preconditions.checkNotNull(
            playerModule.provideVideoSource(DoubleCheck.lazy(provideCatalogManagerProvider),
                DoubleCheck.lazy(provideVideoRepositoryProvider)),
            "Cannot return null from a non-@Nullable @Provides method");
        this.provideResourceProvider = () -> Preconditions.checkNotNull(
            playerModule.provideResourceProvider(),
            "Cannot return null from a non-@Nullable @Provides method");
        this.provideGlideProvider = () -> Preconditions.checkNotNull(
            playerModule.provideGlide(),
            "Cannot return null from a non-@Nullable @Provides method");
        // The Glide request manager is fetched anew for each image loader built.
        this.provideImageLoaderProvider = () -> Preconditions.checkNotNull(
            playerModule.provideImageLoader(provideGlideProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
        this.provideConnectivityManagerProvider = () -> Preconditions.checkNotNull(
            playerModule.provideConnectivityManager(),
            "Cannot return null from a non-@Nullable @Provides method");
        this.provideNetworkMonitorProvider = () -> Preconditions.checkNotNull(
            playerModule.provideNetworkMonitor(provideConnectivityManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
        // ErrorMapper::new gives each view model its own mapper, while the emitter provider passed
        // last is the cached one.
        this.playerViewModelProvider = PlayerViewModelFactory.create(provideVideoSourceProvider,
            provideResourceProvider, provideImageLoaderProvider, provideNetworkMonitorProvider,
            ErrorMapper::new, provideDefaultHelperProvider);
    }

    /**
     * Runs once for each use, so the activity's helper and the coordinator's helper come from
     * separate provideAccessibilityHelper calls.
     */
    private AccessibilityHelper accessibilityHelper() {
        return Preconditions.checkNotNull(playerModule.provideAccessibilityHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw Provider cast lets Provider<PlayerViewModel> stand in the map as
     * Provider<ViewModel>; with one entry, any other ViewModel class has no provider here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            PlayerViewModel.class, (Provider) playerViewModelProvider);
    }

    /**
     * Each injected activity gets a new MapViewModelFactory over a new one-entry map.
     */
    private MapViewModelFactory mapViewModelFactory() {
        return ViewModelFactoryProvider.newInstance(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * PlayerControls and AccessibilityControls are built directly, with no module call, and the
     * coordinator gets both along with a helper.
     */
    private ControlsCoordinator controlsCoordinator() {
        return new ControlsCoordinator(new PlayerControls(), accessibilityHelper(),
            new AccessibilityControls());
    }

    /**
     * Sets the four fields in this order and returns the same instance; the component keeps none
     * of the objects it hands over.
     */
    private SkyBrightcovePlayerActivity injectSkyBrightcovePlayerActivity(
        SkyBrightcovePlayerActivity instance) {
        PlayerActivityMembersInjector.injectPlayerComponent(instance, accessibilityHelper());
        PlayerActivityMembersInjector.injectErrorPresenter(instance, new AdsController());
        PlayerActivityMembersInjector.injectEventSource(instance, mapViewModelFactory());
        PlayerActivityMembersInjector.injectLauncher(instance, controlsCoordinator());
        return instance;
    }

    /**
     * Each call gives the activity freshly built dependencies, except the cached token emitter, so
     * two injected activities share one emitter.
     */
    @Override
    public void register(SkyBrightcovePlayerActivity activity) {
        injectSkyBrightcovePlayerActivity(activity);
    }

    /**
     * Collects both modules. Each setter rejects null at once with NullPointerException, and
     * calling a setter twice keeps the last module.
     */
    public static final class Builder {
        private PlayerModule playerModule;

        private VideoTokenModule videoTokenModule;

        private Builder() {}

        public Builder addModule(PlayerModule playerModule) {
            this.playerModule = Preconditions.checkNotNull(playerModule);
            return this;
        }

        public Builder setVideoTokenModule(VideoTokenModule videoTokenModule) {
            this.videoTokenModule = Preconditions.checkNotNull(videoTokenModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called.
         */
        public AnalyticsPlugin build() {
            Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
            Preconditions.checkBuilderRequirement(videoTokenModule, VideoTokenModule.class);
            return new AnalyticsPluginFactory(this);
        }
    }
}
