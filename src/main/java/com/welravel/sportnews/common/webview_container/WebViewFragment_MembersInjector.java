/*
 * Each method stores one dependency straight into a package-visible field of the fragment. Method
 * names, parameter types and field names do not follow one pattern. For example, injectTracker
 * stores an EventBusWrapper in resourceLoader and injectConfig stores a WebVideoBridge in
 * analyticsTracker. When changing these, match them by the field that is assigned.
 */
package com.welravel.sportnews.common.webview_container;

import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.sportnews.feature.article_list.article_web_view.DeepLinkHandler;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.utils.WebViewClientWrapper;

import app.bus.core.EventBusWrapper;
import app.lifecycle.AppPreferences;
import app.video.webbridge.WebVideoBridge;

import com.daldelia.apps.utils.AppUtils2;
import com.daldelia.apps.utils.ConnectivityChecker;

public final class WebViewFragment_MembersInjector {

	public static void injectArticleHelper(WebViewFragment instance, DeepLinkHandler helper){
		instance.channelShortcutManager = helper;
	}

	public static void injectTracker(WebViewFragment instance, EventBusWrapper wrapper){
		instance.resourceLoader = wrapper;
	}

	public static void injectJavascriptBridge(WebViewFragment instance, JavascriptBridge bridge){
		instance.javascriptBridge = bridge;
	}

	public static void injectConnectivityChecker(WebViewFragment instance, ConnectivityChecker checker){
		instance.networkUtil = checker;
	}

	public static void injectConfig(WebViewFragment instance, WebVideoBridge bridge){
		instance.analyticsTracker = bridge;
	}

	public static void injectDataHelper(WebViewFragment instance, AppPreferences helper){
		instance.eventTracker = helper;
	}

	/**
	 * The fragment's presenter field receives a WebViewView, the interface that WebViewPresenter
	 * implements.
	 */
	public static void injectView(WebViewFragment instance, WebViewView view){
		instance.presenter = view;
	}

	public static void injectRatingsHelper(WebViewFragment instance, RatingManager manager){
		instance.ratingsHelper = manager;
	}

	public static void injectFeatureHelper(WebViewFragment instance, AppUtils2 utils){
		instance.utility = utils;
	}

	public static void injectNestedHelper(WebViewFragment instance, WebViewClientWrapper wrapper){
		instance.webClientFactory = wrapper;
	}
}
