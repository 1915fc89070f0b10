/*
 * Extends the base activity binding. The base constructor binds its views first, then the toolbar
 * is looked up by id and must exist as a Toolbar. unbind clears the toolbar before calling the
 * base unbind, and a second call throws.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity_ViewBinding;

import de.sky.sportnews.R;

public class LiveFyreWebViewActivity_ViewBinding extends AbstractWebViewActivity_ViewBinding {
    /**
     * Held separately from the base binding's target so this subclass can clear its own field.
     */
    private LiveFyreWebViewActivity target;

    @UiThread
    public LiveFyreWebViewActivity_ViewBinding(LiveFyreWebViewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        LiveFyreWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
