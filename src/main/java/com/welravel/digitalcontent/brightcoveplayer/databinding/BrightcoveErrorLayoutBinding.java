// View binding of res/layout/brightcove_error_layout.xml, written in the style of the view
// binder's output (androidx.viewbinding is not on the class path, so it implements no interface).
package com.welravel.digitalcontent.brightcoveplayer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.sky.sportnews.R;

/**
 * Holds the error screen's root and its four child views, found once by bind so callers read
 * fields instead of repeating lookups.
 */
public final class BrightcoveErrorLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brightcoveVideoErrorHeadline;

  @NonNull
  public final TextView brightcoveVideoErrorMessage;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private BrightcoveErrorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView brightcoveVideoErrorHeadline, @NonNull TextView brightcoveVideoErrorMessage,
      @NonNull ImageView imageOverlay, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.brightcoveVideoErrorHeadline = brightcoveVideoErrorHeadline;
    this.brightcoveVideoErrorMessage = brightcoveVideoErrorMessage;
    this.imageOverlay = imageOverlay;
    this.retryButton = retryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrightcoveErrorLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; when one fails, the code after the block names that
    // id.
    int id;
    // A break leaves this block and skips the return, reaching the throw below; the lookups run in
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.brightcove_video_error_headline;
      TextView brightcoveVideoErrorHeadline = rootView.findViewById(id);
      if (brightcoveVideoErrorHeadline == null) {
        break missingId;
      }

      id = R.id.brightcove_video_error_message;
      TextView brightcoveVideoErrorMessage = rootView.findViewById(id);
      if (brightcoveVideoErrorMessage == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView imageOverlay = rootView.findViewById(id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new BrightcoveErrorLayoutBinding((FrameLayout) rootView, brightcoveVideoErrorHeadline,
          brightcoveVideoErrorMessage, imageOverlay, retryButton);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
