/*
 * Writes the two helpers straight into the activity's fields, which are package-private and
 * protected, so it must stay in that package.
 */
package com.welravel.sportnews.common.webview_container;

import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.VideoLoginRouter;

public final class WebViewActivity_MembersInjector {

	public static void injectLoginHelper(WebViewActivity instance, JwtLoginSession loginHelper){
		instance.loginHelper = loginHelper;
	}

	public static void injectVideoHelper(WebViewActivity instance, VideoLoginRouter helper){
		instance.videoHelper = helper;
	}
}
