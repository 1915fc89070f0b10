/*
 * Implements a ButterKnife Unbinder for LiveScoreViewHolder. The constructor looks up
 * R.id.live_score in the source view and stores it in the holder's liveScoreView field. unbind
 * clears that field and its own target reference.
 */
package com.welravel.sportnews.feature.live_score;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class LiveScoreViewHolder_ViewBinding implements Unbinder {
  private LiveScoreViewHolder target;

  public LiveScoreViewHolder_ViewBinding(LiveScoreViewHolder target, View source) {
    this.target = target;

    target.liveScoreView = Utils.findRequiredViewAsType(source, R.id.live_score, "field 'liveScoreView'", LiveScoreView.class);
  }

  @Override
  public void unbind() {
    LiveScoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveScoreView = null;
  }
}
