/*
 * Static setters that place injected dependencies into SchedulesFragment's package-private fields,
 * one field per method; each only assigns its argument.
 */
package com.welravel.sportnews.feature.schedules;

import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;

import app.sport.video.consent.events.EventManager;


public final class SchedulesFragment_MembersInjector {
    /**
     * Method names need not match fields: injectUtils sets dateFormatter and injectArticleLoader
     * sets adLoader.
     */
    public static void injectUtils(SchedulesFragment fragment, DateHelper dateFormatter) {
        fragment.dateFormatter = dateFormatter;
    }

    public static void injectArticleLoader(SchedulesFragment instance, BannerAdFactory articleLoader) {
        instance.adLoader = articleLoader;
    }

    public static void injectUiHelper(SchedulesFragment fragment, ErrorPopup uiHelper) {
        fragment.uiHelper = uiHelper;
    }

    public static void injectAnalytics(SchedulesFragment fragment, EventManager analytics) {
        fragment.analytics = analytics;
    }

    public static void injectTypefaceProvider(SchedulesFragment fragment, TypefaceCache typefaceProvider) {
        fragment.typefaceProvider = typefaceProvider;
    }

    /**
     * These fields must be filled before onViewCreated, which uses adapter, and before onResume,
     * which uses presenter.
     */
    public static void injectPresenter(SchedulesFragment fragment, SchedulesPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(SchedulesFragment fragment, ScheduleAdapter adapter) {
        fragment.adapter = adapter;
    }
}
