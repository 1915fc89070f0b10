/*
 * Static setter that assigns a MapViewModelFactory to a CmpView's viewModelFactory field.
 */
package com.welravel.sourcepoint.view;

import app.viewmodel.factory.MapViewModelFactory;

public final class CmpViewMembersInjector {

    public static void injectViewModelFactory(CmpView view, MapViewModelFactory viewModelFactory) {
        view.viewModelFactory = viewModelFactory;
    }

}
