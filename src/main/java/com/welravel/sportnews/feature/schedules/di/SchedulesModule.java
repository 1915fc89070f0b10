/*
 * Holds the objects a schedules screen is built from: an ErrorPopup, a SchedulesView, a sport
 * code, a ScheduleClickListener and an Activity. The di factory classes call its package-private
 * methods. The adapter, banner-loader and view-holder-map methods build a new object on each call,
 * while the navigator, presenter and sport-code methods return the stored values. All five fields
 * are final and set once in the constructor, so one module instance serves one sport code.
 */
package com.welravel.sportnews.feature.schedules.di;

import android.app.Activity;
import android.util.SparseArray;

import com.welravel.sportnews.common.ViewHolderFactory;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.schedules.ScheduleAdapter;
import com.welravel.sportnews.feature.schedules.ScheduleClickListener;
import com.welravel.sportnews.feature.schedules.SchedulesPresenter;
import com.welravel.sportnews.feature.schedules.SchedulesPresenterImpl;
import com.welravel.sportnews.feature.schedules.SchedulesView;
import com.welravel.sportnews.feature.schedules.view_holders.ComingUpViewHolderFactory;
import com.welravel.sportnews.feature.schedules.view_holders.LiveLogoViewHolderFactory;
import com.welravel.sportnews.feature.schedules.view_holders.SchedulesSimpleViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;

import app.teldavo.AdRequestFactory;

public class SchedulesModule {

    public final SchedulesView presenter;
    public final ErrorPopup navigator;
    public final String sportCode;
    public final ScheduleClickListener dataSource;
    public final Activity activity;

    public SchedulesModule(ErrorPopup navigator,
                           SchedulesView presenter, String sportCode,
                           ScheduleClickListener dataSource, Activity activity){

        this.presenter = presenter;
        this.navigator = navigator;
        this.sportCode = sportCode;
        this.dataSource = dataSource;
        this.activity =activity;
    }

    /**
     * Pairs the module's Activity with the two passed dependencies; each call builds a new
     * BannerAdFactory.
     */
    BannerAdFactory provideScheduleLoader(AdRequestFactory adRequestFactory, Config config) {
        return new BannerAdFactory(activity,adRequestFactory,config);
    }

    ErrorPopup provideNavigator(){
        return navigator;
    }


    /**
     * The adapter's click listener is the dataSource given to the constructor, not one supplied by
     * the caller.
     */
    ScheduleAdapter provideSchedulesAdapter(SparseArray<ViewHolderFactory> viewHolderFactories, GlideRequests glideRequests, TypefaceCache typefaceCache) {
        return new ScheduleAdapter(viewHolderFactories, dataSource, glideRequests, typefaceCache);
    }

    /**
     * Keys 0 and 2 map to one shared LiveLogoViewHolderFactory, and keys 1 and 3 to one shared
     * SchedulesSimpleViewHolderFactory. Key 4 maps to a ComingUpViewHolderFactory, and any other
     * key, such as -1, has no entry.
     */
    SparseArray<ViewHolderFactory> provideViewHolderFactories() {
        LiveLogoViewHolderFactory schedulesLiveLogoViewHolderFactory = new LiveLogoViewHolderFactory();
        SchedulesSimpleViewHolderFactory schedulesSimpleViewHolderFactory = new SchedulesSimpleViewHolderFactory();

        SparseArray<ViewHolderFactory> simpleArray = new SparseArray<>();

        // Each factory's create builds a new view holder per call, so two keys can share one
        // factory instance.
        simpleArray.put(4, new ComingUpViewHolderFactory());
        simpleArray.put(0, schedulesLiveLogoViewHolderFactory);
        simpleArray.put(1, schedulesSimpleViewHolderFactory);
        simpleArray.put(2, schedulesLiveLogoViewHolderFactory);
        simpleArray.put(3, schedulesSimpleViewHolderFactory);

        return simpleArray;
    }

    SchedulesView providePresenter() {
        return presenter;
    }

    String provideSportCode() {
        return sportCode;
    }

    /**
     * Returns the same SchedulesPresenterImpl it receives, typed as SchedulesPresenter.
     */
    SchedulesPresenter bindSchedulesView(SchedulesPresenterImpl presenter) {
        return presenter;
    }

}
