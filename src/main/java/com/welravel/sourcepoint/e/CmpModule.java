/*
 * Builds the consent dependencies for one Activity: the application context's default
 * SharedPreferences, a ConsentLoader over those preferences and a ConsentUtils, and the CMP
 * parameters taken from the globally registered CmpFactory. Each generated provider in this
 * package calls one of these methods.
 */
package com.welravel.sourcepoint.e;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.welravel.sourcepoint.CmpFactory;
import com.welravel.sourcepoint.ConsentUtils;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CmpModule {

    /**
     * Passed to every ConsentLoader this module creates; for preferences only its application
     * context is used.
     */
    private final Activity activity;

    public CmpModule(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final CmpFactory getCmpFactory() {
        return CmpFactory.Companion.getInstance();
    }

    public final com.welravel.sourcepoint.consent.ConsentLoader provideCmpRepository(ConsentUtils consentUtils, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(consentUtils, "consentUtils");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Each call creates a new loader; the module caches nothing.
        return new com.welravel.sourcepoint.consent.ConsentLoader(activity, consentUtils, sharedPreferences);
    }

    public final CmpParamsInterface provideCmpParams(CmpFactory cmpFactory) {
        Intrinsics.checkNotNullParameter(cmpFactory, "cmpFactory");
        // Depends on the factory registered through CmpFactory.Companion.setCmpFactory, since
        // getCmpFactory throws without it.
        return cmpFactory.getCmPParams();
    }

    public final SharedPreferences provideSharedPreferences() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "PreferenceManager.getDef…ivity.applicationContext)");
        return sharedPreferences;
    }


}
