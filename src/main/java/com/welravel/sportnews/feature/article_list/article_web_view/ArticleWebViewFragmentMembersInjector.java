/*
 * Static setters that each write one dependency straight into a field of an
 * ArticleWebViewFragment, with no null checks and no required order. Method and parameter names
 * often differ from the field they fill, so choose a setter by the field it writes and by its
 * parameter type.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import app.sport.video.consent.OutbrainScriptLoader;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.ConnectivityChecker;

import io.reactivex.Scheduler;

public final class ArticleWebViewFragmentMembersInjector {
    public static void injectConfig(ArticleWebViewFragment instance, Config config) {
        instance.config = config;
    }

    public static void injectDeepLinkHandler(ArticleWebViewFragment instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Despite the name, this sets only glideRequests; every other field needs its own setter.
     */
    public static void injectDependencies(ArticleWebViewFragment instance, GlideRequests glideRequests) {
        instance.glideRequests = glideRequests;
    }

    /**
     * Takes the same type as injectPresenter but writes subscriptionTwo, so pick the method by
     * target field, not by type.
     */
    public static void injectViewModel(ArticleWebViewFragment instance, Scheduler viewModelProviderFactory) {
        instance.subscriptionTwo = viewModelProviderFactory;
    }

    public static void injectJavascriptBridge(ArticleWebViewFragment instance, JavascriptBridge javascriptBridge) {
        instance.javascriptBridge = javascriptBridge;
    }

    /**
     * Writes subscriptionOne, not a presenter field.
     */
    public static void injectPresenter(ArticleWebViewFragment instance, Scheduler presenter) {
        instance.subscriptionOne = presenter;
    }

    /**
     * The parameter is named utils, but it must be a ConnectivityChecker and goes into
     * connectivityChecker.
     */
    public static void injectUtils(ArticleWebViewFragment instance, ConnectivityChecker utils) {
        instance.connectivityChecker = utils;
    }

    /**
     * The parameter is named session, but the value is an OutbrainScriptLoader stored in
     * outbrainScriptLoader.
     */
    public static void injectSession(ArticleWebViewFragment instance, OutbrainScriptLoader session) {
        instance.outbrainScriptLoader = session;
    }

    /**
     * The ArticleWebViewContract argument, named host, goes into the presenter field, not into any
     * host field.
     */
    public static void injectHost(ArticleWebViewFragment instance, ArticleWebViewContract host) {
        instance.presenter = host;
    }

    public static void injectRatings(ArticleWebViewFragment instance, RatingManager ratings) {
        instance.ratingManager = ratings;
    }

    /**
     * Named for preferences, but it takes and stores AppUtils.
     */
    public static void injectPreferences(ArticleWebViewFragment instance, AppUtils appUtils) {
        instance.appUtils = appUtils;
    }

    public static void injectLoginManager(ArticleWebViewFragment instance, JwtLoginSession loginManager) {
        instance.loginSession = loginManager;
    }

    /**
     * Named for settings, but it stores the WebViewClientWrapper.
     */
    public static void injectSettings(ArticleWebViewFragment instance, WebViewClientWrapper webViewClientWrapper) {
        instance.webViewClientWrapper = webViewClientWrapper;
    }

}
