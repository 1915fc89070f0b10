/*
 * Fills MyTeamsFragment's eight bound view fields from the fragment's layout; a missing or wrongly
 * typed view fails with a message naming the field. unbind clears the stored target and then each
 * field, and the fragment's methods use these views directly, so they must not run after unbind.
 */
package com.welravel.sportnews.feature.my_teams;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class MyTeamsFragment_ViewBinding implements Unbinder {
  private MyTeamsFragment target;

  public MyTeamsFragment_ViewBinding(MyTeamsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its type, so R.id.recyclerView must be
    // a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.my_teams_chooser_layout, "field 'layout'", RelativeLayout.class);
    target.rootBackground = Utils.findRequiredView(source, R.id.root_background, "field 'rootBackground'");
    target.listBackground = Utils.findRequiredView(source, R.id.list_background, "field 'listBackground'");
    target.errorScreens = Utils.findRequiredViewAsType(source, R.id.error_screen_flipper, "field 'errorScreens'", ViewFlipper.class);
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.reconnectButton = Utils.findRequiredViewAsType(source, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
  }


  @Override
  public void unbind() {
    MyTeamsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout = null;
    target.rootBackground = null;
    target.listBackground = null;
    target.errorScreens = null;
    target.badDataSubheading = null;
    target.loadingProgressBar = null;
    target.reconnectButton = null;
  }
}
