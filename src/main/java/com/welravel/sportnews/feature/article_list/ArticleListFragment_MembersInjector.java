/*
 * Sets each injectable field of ArticleListFragment from a supplied value, one static method per
 * field, with no checks or defaults. onCreateView reads eventBus and presenters right after
 * injectArticleList returns, so those fields must be set by then.
 */
package com.welravel.sportnews.feature.article_list;

import android.util.SparseArray;

import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.AppUtils2;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.ConsentManager;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;

public final class ArticleListFragment_MembersInjector {

    public static void injectAdapter(ArticleListFragment instance, BaseArticleListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectListenerFactory(ArticleListFragment instance, ConfigIndexAdapterDelegate listenerFactory) {
        instance.listenerFactory = listenerFactory;
    }

    public static void injectAuthGate(ArticleListFragment instance, ConsentManager authGate) {
        instance.authGate = authGate;
    }

    /**
     * May be left null; the fragment checks streamLauncher before each use.
     */
    public static void injectStreamLauncher(ArticleListFragment instance, StreamLauncher streamLauncher) {
        instance.streamLauncher = streamLauncher;
    }

    /**
     * The navigator is what showSnackbar uses to create its snackbar.
     */
    public static void injectNavigator(ArticleListFragment instance, ErrorPopup navigator) {
        instance.navigator = navigator;
    }

    public static void injectEventBus(ArticleListFragment instance, EventBusWrapper eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectContentLoader(ArticleListFragment instance, OptInFlow manager) {
        instance.contentLoader = manager;
    }

    /**
     * dialogWindow and dialogStyle are both passed to each DialogBuilder the fragment creates.
     */
    public static void injectDialogWindow(ArticleListFragment instance, TypefaceCache fontLoader) {
        instance.dialogWindow = fontLoader;
    }

    public static void injectTracker(ArticleListFragment instance, AppPreferences analyticsTracker) {
        instance.tracker = analyticsTracker;
    }

    public static void injectDialogStyle(ArticleListFragment instance, AppUtils2 fragmentUtils) {
        instance.dialogStyle = fragmentUtils;
    }

    /**
     * Consulted only when the single-column layout is chosen.
     */
    public static void injectNetworkMonitor(ArticleListFragment instance, AppUtils networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    /**
     * Keyed by the presenterType argument; SparseArray.get returns null for a missing key, leaving
     * currentPresenter null.
     */
    public static void injectPresenters(ArticleListFragment instance, SparseArray<ViewTypeDelegate> articleListViewSparseArray) {
        instance.presenters = articleListViewSparseArray;
    }

    public static void injectLoginManager(ArticleListFragment instance, JwtLoginSession loginManager) {
        instance.loginManager = loginManager;
    }
}
