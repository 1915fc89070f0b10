/*
 * Binds VideoListPresenterImpl2 as the VideoListRefreshable. get resolves the presenter provider,
 * and provideVideoListView passes the presenter through the module's bindView before returning it
 * under the interface type.
 */
package com.welravel.sportnews.feature.video_list.injection;

import com.welravel.sportnews.feature.video_list.VideoListPresenterImpl2;
import com.welravel.sportnews.feature.video_list.VideoListRefreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVideoListViewFactory implements Factory<VideoListRefreshable> {
  private final VideoListModule module;

  /**
   * Despite its name, this provider yields the presenter implementation, which is exposed as a
   * VideoListRefreshable.
   */
  private final Provider<VideoListPresenterImpl2> fragment;

  public ProvideVideoListViewFactory(VideoListModule module,
      Provider<VideoListPresenterImpl2> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public VideoListRefreshable get() {
    // Each call returns a new presenter unless the presenter provider itself reuses instances.
    return provideVideoListView(module, fragment.get());
  }

  public static ProvideVideoListViewFactory create(VideoListModule module,
      Provider<VideoListPresenterImpl2> fragment) {
    return new ProvideVideoListViewFactory(module, fragment);
  }

  public static VideoListRefreshable provideVideoListView(VideoListModule instance,
      VideoListPresenterImpl2 fragment) {
    // the binding returns its argument, so the argument itself is checked and returned
    instance.bindView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
