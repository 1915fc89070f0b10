/*
 * Reacts to the broadcast sent after the user picks a target in a share chooser. It reads the
 * chosen component from the intent, turns its package name into a readable app label, and reports
 * that label through shareDelegate.trackShare. Dependencies are injected at the start of each
 * onReceive, so shareDelegate is set before it is used there.
 */
package com.welravel.sportnews.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.di.FlavourComponentResolver;
import app.sport.video.consent.events.EventManager;

public class ShareIntentBroadcastReceiver extends BroadcastReceiver {

    protected EventManager shareDelegate;

    /**
     * Returns the app's label when the package is installed and the label has more than one
     * character. A one-character label, or a package that is not found, yields the package name
     * unchanged.
     */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            final CharSequence applicationName = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
            // Fall back to the package name when no usable label exists.
            if (applicationName != null && applicationName.length() > 1) {
                packageName = applicationName.toString();
            }
        } catch (final PackageManager.NameNotFoundException e) {
        }

        return packageName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FlavourComponentResolver.resolveComponent(context.getApplicationContext()).injectShareIntentReceiver(this);
        // Resolve the chosen component, look up its app name and report it.
        final Bundle extras = intent.getExtras();
        final ComponentName componentName = (ComponentName) extras.get(Intent.EXTRA_CHOSEN_COMPONENT);

        // When no chosen component is present, nothing is tracked.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            String appName = getAppLabel(context, packageName);
            shareDelegate.trackShare(appName);
        }
    }
}
