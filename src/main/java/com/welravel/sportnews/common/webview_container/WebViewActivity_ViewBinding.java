/*
 * Extends the base binding: the constructor calls super first, so content is bound, then it binds
 * an optional toolbar and a required app bar.
 */
package com.welravel.sportnews.common.webview_container;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import de.sky.sportnews.R;

public class WebViewActivity_ViewBinding extends AbstractWebViewActivity_ViewBinding {
  /**
   * Kept apart from the parent's target so each level checks and clears its own state.
   */
  private WebViewActivity target2;

  public WebViewActivity_ViewBinding(WebViewActivity target, View view) {
    super(target, view);
    this.target2 = target;

    // findOptionalViewAsType leaves toolbar null if the layout has no such id, and getToolbar
    // would then return null.
    target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarlayout = Utils.findRequiredViewAsType(view, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.toolbar = null;
    target.appbarlayout = null;

    // Called last; it clears content and throws if the bindings were already cleared.
    super.unbind();
  }
}
