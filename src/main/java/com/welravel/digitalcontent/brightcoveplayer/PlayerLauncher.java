/*
 * Starts SkyBrightcovePlayerActivity for a result, using an intent built from the video params by
 * the activity's Companion.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import android.app.Activity;

import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import org.jetbrains.annotations.NotNull;

public class PlayerLauncher {
  public final void launchPlayer(@NotNull Activity activity, @NotNull VideoParams videoParams) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoParams, "videoParams");
    // 999 is the request code, which comes back to the calling activity's onActivityResult.
    activity.startActivityForResult(SkyBrightcovePlayerActivity.Companion.createIntent(activity, videoParams), 999);
  }
}
