/*
 * Supplies the objects the article screen needs. These are a Gson that picks concrete media and
 * content-item classes from a type field, an ArticleApi built by Retrofit with that Gson, the host
 * callback given to the constructor, a presenter wired to these, and a SparseArray that maps view
 * types to view-holder factories. Nothing is cached: each provide method builds a new object on
 * every call, except provideHost, which always returns the same host.
 */
package com.welravel.sportnews.feature.sap_articles.callbacks;

import android.util.SparseArray;

import com.welravel.sportnews.feature.sap_articles.ArticleLoadCallback;
import com.welravel.sportnews.feature.sap_articles.ArticlePresenterImpl;
import com.welravel.sportnews.feature.sap_articles.ArticleView;
import com.welravel.sportnews.feature.sap_articles.RuntimeTypeAdapterFactory;
import com.welravel.sportnews.feature.sap_articles.api.ArticleApi;
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItem;
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemDefault;
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemImage;
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemText;
import com.welravel.sportnews.feature.sap_articles.network.model.ContentItemVideo;
import com.welravel.sportnews.feature.sap_articles.network.model.Media;
import com.welravel.sportnews.feature.sap_articles.network.model.MediaDefault;
import com.welravel.sportnews.feature.sap_articles.network.model.MediaImage;
import com.welravel.sportnews.feature.sap_articles.network.model.MediaVideo;
import com.welravel.sportnews.feature.sap_articles.network.model.Significance;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.BodyDefaultViewHolderFactory;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.BodyTextViewHolderFactory;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.HeadlineViewHolderFactory;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ImageViewHolderFactory;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.StandfirstViewHolderFactory;
import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory;
import com.mobile.app.net.ApiClientHolder;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.utils.AppUtils;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * A dagger module
 * which provides dependencies for the {@link ArticleFragment} Fragment
 */
public class SapArticlesModule {
    /**
     * Set once in the constructor and returned unchanged by provideHost.
     */
    protected final ArticleLoadCallback host;

    public SapArticlesModule(ArticleLoadCallback host) {
        this.host = host;
    }

    ArticleApi provideArticlesApi(OkHttpClient client, Gson gson) {
        // Retrofit turns the ArticleApi interface into a client over the given OkHttpClient and
        // reads responses with the given Gson, so the subtype rules from provideGson apply only
        // when that Gson is the one passed in.
        return new ApiClientHolder(client, "https://api.example/editorial/", gson).getRetrofit().create(ArticleApi.class);
    }

    Gson provideGson() {
        // Media objects are matched by the label in their type field: "Image" gives MediaImage and
        // "Flash Video URL" gives MediaVideo, while MediaDefault is registered as the fallback
        // subtype.
        RuntimeTypeAdapterFactory<Media> media = RuntimeTypeAdapterFactory.forBaseTypeWithObjectField(Media.class, "type", "description");
        media.registerFallbackSubtype(MediaDefault.class);
        media.registerSubtype(MediaImage.class, "Image");
        media.registerSubtype(MediaVideo.class, "Flash Video URL");

        // ContentItem uses the same scheme on its type field, with the labels image, video and
        // body-text, and ContentItemDefault registered as the fallback.
        RuntimeTypeAdapterFactory<ContentItem> contentFactory = RuntimeTypeAdapterFactory.forBaseType(ContentItem.class, "type");
        contentFactory.registerFallbackSubtype(ContentItemDefault.class);
        contentFactory.registerSubtype(ContentItemImage.class, "image");
        contentFactory.registerSubtype(ContentItemVideo.class, "video");
        contentFactory.registerSubtype(ContentItemText.class, "body-text");

        // Dates are read and written with this pattern, which has no time-zone part;
        // serializeNulls makes written JSON keep null fields instead of dropping them.
        GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").serializeNulls();
        builder.registerTypeAdapterFactory(media);
        builder.registerTypeAdapterFactory(contentFactory);
        // Significance values skip reflection and go through their own nested TypeAdapter.
        builder.registerTypeAdapter(Significance.class, new Significance.TypeAdapter());
        return builder.create();
    }

    ArticleLoadCallback provideHost() {
        return host;
    }

    /**
     * The presenter receives its dependencies in this exact order; the two Scheduler arguments
     * share a type, so only their position tells them apart.
     */
    ArticleView provideArticlesPresenter(AppUtils utils,
                                         ArticleLoadCallback host,
                                         Scheduler subscribeScheduler,
                                         Scheduler observeScheduler,
                                         ArticleApi api
    ) {
        return new ArticlePresenterImpl(utils, host, subscribeScheduler, observeScheduler, api);
    }

    SparseArray<ViewHolderFactory> provideViewTypes(GlideRequests dependency) {

        // keyed by the article's view type
        SparseArray<ViewHolderFactory> viewTypes = new SparseArray<>();

        // Keys 4 and 5 have no entry, so SparseArray.get returns null for them. Only the image
        // factory needs the GlideRequests dependency.
        viewTypes.put(0, new HeadlineViewHolderFactory());
        viewTypes.put(1, new StandfirstViewHolderFactory());
        viewTypes.put(2, new BodyTextViewHolderFactory());
        viewTypes.put(3, new ImageViewHolderFactory(dependency));
        viewTypes.put(6, new BodyDefaultViewHolderFactory());

        return viewTypes;
    }
}
