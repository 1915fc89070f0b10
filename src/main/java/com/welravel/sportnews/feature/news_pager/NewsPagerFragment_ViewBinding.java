/*
 * Binds the fragment's four view fields to views found by id under the given root view. Utils
 * fails with an error naming the field when a view is missing or is not the required type. unbind
 * sets all four fields back to null.
 */
package com.welravel.sportnews.feature.news_pager;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class NewsPagerFragment_ViewBinding implements Unbinder {
  private NewsPagerFragment target;

  public NewsPagerFragment_ViewBinding(NewsPagerFragment target, View source) {
    this.target = target;

    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    target.badDataWarning = Utils.findRequiredView(source, R.id.bad_data_warning, "field 'badDataWarning'");
    target.noInternetReconnectButton = Utils.findRequiredViewAsType(source, R.id.reconnectButton, "field 'noInternetReconnectButton'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsPagerFragment target = this.target;
    // Each binding can be cleared only once; a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noInternetView = null;
    target.badDataWarning = null;
    target.noInternetReconnectButton = null;
    target.viewPager = null;
  }
}
