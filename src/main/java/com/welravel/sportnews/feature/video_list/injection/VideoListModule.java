/*
 * Configures the video list's dependencies on top of ArticleListModule. The module keeps the
 * VideoListView2 and exposes the inherited ErrorPopup. It also supplies the methods that the
 * factories in this package call to build the renderer registry, the list adapter, the video
 * renderer and the VideoApi. The factories pass in dependencies that are already resolved, so
 * these methods only assemble objects. The view comes in through the constructor and is used by
 * createPresenter both as an adapter argument and as the source of the adapter's context.
 */
package com.welravel.sportnews.feature.video_list.injection;

import android.app.Activity;
import android.content.Context;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.di.ArticleListModule;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.DEVideoListAdapter;
import com.welravel.sportnews.feature.video_list.DEVideoRenderer;
import com.welravel.sportnews.feature.video_list.VideoListRefreshable;
import com.welravel.sportnews.feature.video_list.VideoListPresenterImpl2;
import com.welravel.sportnews.feature.video_list.VideoListView2;
import com.welravel.sportnews.feature.video_list.api.VideoListRepository.VideoApi;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppUtils;

import app.teldavo.BannerAdAdapter;
import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdAdapter;
import app.teldavo.RectangleAdPositions;
import com.mobile.app.net.ApiClientHolder;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class VideoListModule extends ArticleListModule {

    private final VideoListView2 view;

    public VideoListModule(Activity activity, ErrorPopup theme, VideoListView2 view, NavigationElement navigationElement) {
        // The parent constructor receives null in its third slot; the video list keeps its own
        // view in the field below instead.
        super(activity, theme, null, navigationElement);
        this.view = view;
    }

    ErrorPopup provideTheme() {
        return theme;
    }

    protected VideoListRefreshable bindView(VideoListPresenterImpl2 fragment) {
        return fragment;
    }

    protected RendererRegistry createAdapterDelegates(BannerAdAdapter bannerAdapter, RectangleAdAdapter rectangleAdapter, DEVideoRenderer interactor, Config config) {
        RendererRegistry rendererRegistry = new RendererRegistry();
        // When the banner_ads_disabled flag is true, neither ad adapter is registered and the
        // registry holds only the video renderer. Otherwise the registration order is banner,
        // rectangle, then video renderer.
        if (!config.getValueAsBoolean("banner_ads_disabled")) {
            rendererRegistry.register(bannerAdapter);
            rendererRegistry.register(rectangleAdapter);
        }
        rendererRegistry.register(interactor);
        return rendererRegistry;
    }

    protected DEVideoListAdapter createPresenter(GlideRequests appComponent, DateHelper articleRepository, RendererRegistry adapterDelegates, AppUtils resourceProvider, Context context, InlineAdPositions navigationTracker, RectangleAdPositions errorHandler, Config config) {
        ArticleListOptions.Builder optionsBuilder = new ArticleListOptions.Builder();
        // Only the header flag is set, from AppUtils.shouldShowHeader for the injected context;
        // every other option keeps the builder's default.
        optionsBuilder.setShowHeader(resourceProvider.shouldShowHeader(context));
        ArticleListOptions options = optionsBuilder.build();
        // The adapter gets the view's context, not the injected one, and also takes the view
        // itself as a constructor argument.
        return new DEVideoListAdapter(view.getContext(), navigationTracker, errorHandler,
                view, appComponent, articleRepository, adapterDelegates, options, config);
    }

    protected DEVideoRenderer createInteractor(Context context, GlideRequests appComponent, JwtLoginSession loginManager) {
        return new DEVideoRenderer(context, appComponent, loginManager);
    }


    VideoApi createApiService(OkHttpClient retrofit, Gson tokenProvider) {
        // Each call builds a new ApiClientHolder around the given client and Gson with a fixed
        // base address. It then creates the VideoApi proxy from that holder's Retrofit instance.
        ApiClientHolder apiClient = new ApiClientHolder(retrofit, "https://login.videos.example/", tokenProvider);
        return apiClient.getRetrofit().create(VideoApi.class);
    }
}
