/*
 * Reads the DOWNLOADER_TYPE string from a caller-named private SharedPreferences file, returning
 * the empty default when unset.
 */
package com.velmenix.android.offline;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloaderPreferences {

    public static String getDownloaderType(Context context, String shared_prefs_name) {

        SharedPreferences preferences = context.getSharedPreferences(shared_prefs_name, Context.MODE_PRIVATE);

        return preferences.getString("DOWNLOADER_TYPE", "");
    }
}
