package com.daldelia.apps.utils;

import android.content.Context;

import java.io.File;

/**
 * Gives the HTTP clients the app's cache folder for their response cache.
 */
public class ConnectivityUtils implements CacheDirectoryProvider {
    private final Context context;

    public ConnectivityUtils(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDirectory() {
        return context.getCacheDir();
    }
}
