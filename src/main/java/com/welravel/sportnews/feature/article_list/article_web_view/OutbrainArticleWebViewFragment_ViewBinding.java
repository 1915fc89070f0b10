/*
 * Adds three views to ArticleWebViewFragment's bindings: a footer, a drawer and a nested scroll
 * view, each required by id and type. The parent constructor first binds the shared views and the
 * reconnect click. unbind clears these three fields and then the parent's, so the layout used with
 * this binding must contain every view from both.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.welravel.outbrain_module.drawer.OutbrainDrawer;
import com.welravel.outbrain_module.smartfooter.OutbrainSmartFooter;

import de.sky.sportnews.R;

public final class OutbrainArticleWebViewFragment_ViewBinding extends ArticleWebViewFragment_ViewBinding {
  private OutbrainArticleWebViewFragment target;

  @UiThread
  public OutbrainArticleWebViewFragment_ViewBinding(OutbrainArticleWebViewFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.outbrainFooter = Utils.findRequiredViewAsType(source, R.id.outbrain_footer, "field 'outbrainFooter'", OutbrainSmartFooter.class);
    target.outbrainDrawer = Utils.findRequiredViewAsType(source, R.id.outbrain_drawer, "field 'outbrainDrawer'", OutbrainDrawer.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OutbrainArticleWebViewFragment target = this.target;
    // Throwing on a second call also keeps the parent unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outbrainFooter = null;
    target.outbrainDrawer = null;
    target.nestedScrollView = null;

    super.unbind();
  }
}
