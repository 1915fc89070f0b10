package com.welravel.digitalcontent.brightcoveplayer;

import android.app.Activity;

import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;

import org.jetbrains.annotations.NotNull;

public class PlayerLauncher {
  public final void launchPlayer(@NotNull Activity activity, @NotNull VideoParams videoParams) {
    l.y.d.l_2.f(activity, "activity");
    l.y.d.l_2.f(videoParams, "videoParams");
    // The result comes back to this activity's onActivityResult with request code 999.
    activity.startActivityForResult(SkyBrightcovePlayerActivity.Companion.createIntent(activity, videoParams), 999);
  }
}
