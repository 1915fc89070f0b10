/*
 * Binds the fragment's web view, progress bar, no-internet view, reconnect button, bad-data view
 * and subheading from the source view. Every lookup is required, so a missing id throws. Clicks on
 * the reconnect button go through a debouncing listener to onReconnectButtonClick. unbind nulls
 * every field and detaches that listener.
 */
package com.welravel.sportnews.common.webview_container;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.sportnews.utils.NestedWebView;

import de.sky.sportnews.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Kept so unbind can remove the click listener, which holds the fragment.
   */
  private View reconnectButtonView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_container_webview, "field 'webView'", NestedWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    View view;
    // The view is found once, then cast to Button for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onReconnectButtonClick'");
    target.reconnectButton = Utils.castView(view, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
    reconnectButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnectButtonClick();
      }
    });
    target.badDataView = Utils.findRequiredView(source, R.id.bad_data_warning, "field 'badDataView'");
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.noInternetView = null;
    target.reconnectButton = null;
    target.badDataView = null;
    target.badDataSubheading = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbinding.
    reconnectButtonView.setOnClickListener(null);
    reconnectButtonView = null;
  }
}
