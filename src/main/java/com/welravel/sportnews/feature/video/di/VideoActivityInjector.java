/*
 * Declares the injection entry point that fills a VideoActivity's dependencies.
 */
package com.welravel.sportnews.feature.video.di;

import com.welravel.sportnews.feature.video.VideoActivity;

public interface VideoActivityInjector {

  void inject(VideoActivity activity);
}
