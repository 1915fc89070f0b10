/*
 * Dagger factory that builds a VideoListPresenterImpl2 from ten providers. create and the
 * constructor only store the providers. Each get call asks every provider for a value and passes
 * the values through newInstance to the presenter constructor, so every call builds a new
 * presenter. Several provider field names do not describe what they supply, so go by the generic
 * type.
 */
package com.welravel.sportnews.feature.video_list;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.welravel.sportnews.feature.video_list.api.VideoListRepository;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import app.bus.core.EventBusWrapper;
import app.sport.video.consent.VideoPlaybackController;

import app.scheduler.TaskScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenterImpl2> {
  private final Provider<NavigationElement> navigationProvider;

  private final Provider<VideoListRepository> videoRepositoryProvider;

  /**
   * Despite its name, this supplies the EventBusWrapper passed as the presenter's bus.
   */
  private final Provider<EventBusWrapper> schedulerProvider;

  /**
   * Supplies the TaskScheduler that posts the presenter's delayed stale-ok refresh.
   */
  private final Provider<TaskScheduler> dataProvider;

  private final Provider<JwtLoginSession> loginProvider;

  /**
   * The same resolver type that VideoRowAdapter uses to lock rows. Here it is handed to the
   * presenter's superclass.
   */
  private final Provider<PackageWarningResolver> warningResolverProvider;

  private final Provider<TypefaceCache> uiProvider;

  private final Provider<VideoDeserializer> deserializerProvider;

  private final Provider<AppUtils2> utilsProvider;

  /**
   * Supplies the VideoPlaybackController handed to the superclass constructor.
   */
  private final Provider<VideoPlaybackController> loggerProvider;

  public VideoListPresenter_Factory(Provider<NavigationElement> navigationProvider,
      Provider<VideoListRepository> videoRepositoryProvider,
      Provider<EventBusWrapper> schedulerProvider, Provider<TaskScheduler> dataProvider,
      Provider<JwtLoginSession> loginProvider,
      Provider<PackageWarningResolver> warningResolverProvider, Provider<TypefaceCache> uiProvider,
      Provider<VideoDeserializer> deserializerProvider, Provider<AppUtils2> utilsProvider,
      Provider<VideoPlaybackController> loggerProvider) {
    this.navigationProvider = navigationProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataProvider = dataProvider;
    this.loginProvider = loginProvider;
    this.warningResolverProvider = warningResolverProvider;
    this.uiProvider = uiProvider;
    this.deserializerProvider = deserializerProvider;
    this.utilsProvider = utilsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Equivalent to the constructor. It stores the providers without calling any of them.
   */
  public static VideoListPresenter_Factory create(Provider<NavigationElement> navigationProvider,
      Provider<VideoListRepository> videoRepositoryProvider,
      Provider<EventBusWrapper> schedulerProvider, Provider<TaskScheduler> dataProvider,
      Provider<JwtLoginSession> loginProvider,
      Provider<PackageWarningResolver> warningResolverProvider, Provider<TypefaceCache> uiProvider,
      Provider<VideoDeserializer> deserializerProvider, Provider<AppUtils2> utilsProvider,
      Provider<VideoPlaybackController> loggerProvider) {
    return new VideoListPresenter_Factory(navigationProvider, videoRepositoryProvider,
        schedulerProvider, dataProvider, loginProvider, warningResolverProvider, uiProvider,
        deserializerProvider, utilsProvider, loggerProvider);
  }

  /**
   * Argument order must follow the presenter constructor exactly: element, repository, bus,
   * scheduler, session, warning resolver, typeface cache, deserializer, utils, playback
   * controller.
   */
  public static VideoListPresenterImpl2 newInstance(NavigationElement element,
      VideoListRepository videoRepository, EventBusWrapper bus, TaskScheduler scheduler,
      JwtLoginSession deSkyIdSession, PackageWarningResolver repository, TypefaceCache typefaceCache,
      VideoDeserializer videoDeserializer, AppUtils2 utils2,
      VideoPlaybackController videoPlaybackController) {
    return new VideoListPresenterImpl2(element, videoRepository, bus, scheduler, deSkyIdSession, repository, typefaceCache, videoDeserializer, utils2, videoPlaybackController);
  }

  @Override
  public VideoListPresenterImpl2 get() {
    // Each provider's get is called once per presenter, in the same order as the constructor
    // parameters.
    return newInstance(navigationProvider.get(), videoRepositoryProvider.get(), schedulerProvider.get(), dataProvider.get(), loginProvider.get(), warningResolverProvider.get(), uiProvider.get(), deserializerProvider.get(), utilsProvider.get(), loggerProvider.get());
  }
}
