/*
 * Lets an injector set the activity's videoLoginHandler field to the given VideoLoginRouter.
 */
package com.welravel.sportnews.feature.news_pager;

import com.welravel.sportnews.feature.video.VideoLoginRouter;

public final class NewsPagerActivityMembersInjector {

  public static void injectVideoService(NewsPagerActivity instance,
      VideoLoginRouter videoService) {
    instance.videoLoginHandler = videoService;
  }
}
