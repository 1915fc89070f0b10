// View binding of res/layout/sky_brightcove_player_fragment.xml, written in the style of the view
// binder's output (androidx.viewbinding is not on the class path, so it implements no interface).
package com.welravel.digitalcontent.brightcoveplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brightcove.player.view.BaseVideoView;

import de.sky.sportnews.R;

/**
 * Binds the player fragment layout: the video view plus the error and loading sub-layouts, each
 * wrapped in its own binding.
 */
public final class SkyBrightcovePlayerFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseVideoView brightcoveVideoView;

  @NonNull
  public final BrightcoveErrorLayoutBinding errorLayoutContainer;

  @NonNull
  public final BrightcoveLoadingLayoutBinding loadingLayout;

  private SkyBrightcovePlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BaseVideoView brightcoveVideoView,
      @NonNull BrightcoveErrorLayoutBinding errorLayoutContainer,
      @NonNull BrightcoveLoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
    this.errorLayoutContainer = errorLayoutContainer;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyBrightcovePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false returns the bare root; the caller must add
    // it to a container itself.
    View root = inflater.inflate(R.layout.sky_brightcove_player_fragment, null, false);
    return bind(root);
  }

  @NonNull
  public static SkyBrightcovePlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brightcove_video_view;
      BaseVideoView brightcoveVideoView = rootView.findViewById(id);
      if (brightcoveVideoView == null) {
        break missingId;
      }

      id = R.id.error_layout_container;
      // Found as a plain View because it is the root of the nested error layout, which gets its
      // own binding below.
      View errorLayoutContainer = rootView.findViewById(id);
      if (errorLayoutContainer == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming the inner missing id, and it runs before
      // loading_layout is checked, so a missing inner error view is reported first.
      BrightcoveErrorLayoutBinding binding_errorLayoutContainer =
          BrightcoveErrorLayoutBinding.bind(errorLayoutContainer);

      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      BrightcoveLoadingLayoutBinding binding_loadingLayout =
          BrightcoveLoadingLayoutBinding.bind(loadingLayout);

      // Same FrameLayout cast as in the nested bindings, which also cast the error and loading
      // roots to FrameLayout.
      return new SkyBrightcovePlayerFragmentBinding((FrameLayout) rootView, brightcoveVideoView,
          binding_errorLayoutContainer, binding_loadingLayout);
    }
    // Reached only by a break above, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
