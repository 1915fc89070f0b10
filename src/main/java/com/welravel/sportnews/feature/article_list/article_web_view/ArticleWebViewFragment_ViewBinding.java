/*
 * Binds ArticleWebViewFragment's views from a root view and later undoes that binding. The
 * constructor looks up each view by id and assigns it to the fragment, failing if a view is
 * missing or of the wrong type. It also wires the reconnect button to onReconnectButtonClick
 * through a debouncing click listener. unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class ArticleWebViewFragment_ViewBinding implements Unbinder {
  private ArticleWebViewFragment target;
  /**
   * Kept only so unbind can remove the click listener from the reconnect button.
   */
  private View view;

  @UiThread
  public ArticleWebViewFragment_ViewBinding(ArticleWebViewFragment target, View source) {
    this.target = target;

    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_container_webview, "field 'webView'", ObservableWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    View reconnectView = Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onReconnectButtonClick'");
    target.reconnectButton = Utils.castView(reconnectView, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
    view = reconnectView;
    // The debouncing listener ignores repeated clicks in quick succession, so one tap does not run
    // the handler twice.
    reconnectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnectButtonClick();
      }
    });
    target.badDataView = Utils.findRequiredView(source, R.id.bad_data_warning, "field 'badDataView'");
    target.badDataSubheading = Utils.findRequiredViewAsType(source, R.id.bad_data_subheading, "field 'badDataSubheading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleWebViewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLayout = null;
    target.webView = null;
    target.progressBar = null;
    target.noInternetView = null;
    target.reconnectButton = null;
    target.badDataView = null;
    target.badDataSubheading = null;

    // Removing the listener means the button no longer holds a reference back to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
