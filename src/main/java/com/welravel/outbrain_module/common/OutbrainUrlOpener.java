/*
 * Opens a url by parsing it into a Uri and handing it to CustomTabLauncher along with a default
 * custom-tab intent. It also passes startViewIntent, a callback that opens the Uri through a plain
 * ACTION_VIEW activity intent.
 */
package com.welravel.outbrain_module.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import shared.outbrain.core.browser.CustomTabLauncher;

public class OutbrainUrlOpener
{

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);

        CustomTabLauncher.open(
                context,
                new CustomTabsIntent.Builder().build(),
                uri,
                OutbrainUrlOpener::startViewIntent
        );
    }

    private static void startViewIntent(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
