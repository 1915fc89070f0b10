package com.welravel.sportnews.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, read from the package manager.
 */
public class AppVersionProvider {
    private final Context context;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * 0 when the package can't be read.
     */
    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
