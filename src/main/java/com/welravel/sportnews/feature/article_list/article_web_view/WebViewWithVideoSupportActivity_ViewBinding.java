/*
 * Binds the toolbar into a WebViewWithVideoSupportActivity after the base binding has run, and on
 * unbind clears it before the base clears its own fields.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity_ViewBinding;

import de.sky.sportnews.R;

public class WebViewWithVideoSupportActivity_ViewBinding extends AbstractWebViewActivity_ViewBinding {
    private WebViewWithVideoSupportActivity target3;

    public WebViewWithVideoSupportActivity_ViewBinding(WebViewWithVideoSupportActivity target, View source) {
        super(target, source);

        this.target3 = target;

        // ButterKnife throws if the view is missing or of another type, and names the field in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        WebViewWithVideoSupportActivity target = this.target3;
        // target3 is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target.toolbar = null;

        super.unbind();
    }
}
