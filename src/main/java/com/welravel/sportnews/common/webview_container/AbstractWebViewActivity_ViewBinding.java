/*
 * Binds the required base_fragment_container FrameLayout into the activity's content field and
 * throws if the layout lacks it.
 */
package com.welravel.sportnews.common.webview_container;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class AbstractWebViewActivity_ViewBinding implements Unbinder {
  private AbstractWebViewActivity target;

  public AbstractWebViewActivity_ViewBinding(AbstractWebViewActivity target, View view) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(view, R.id.base_fragment_container, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AbstractWebViewActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
