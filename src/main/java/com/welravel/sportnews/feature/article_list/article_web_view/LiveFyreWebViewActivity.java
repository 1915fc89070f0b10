/*
 * Web view activity that supplies its bound toolbar to the base class and shows an
 * ArticleWebViewFragment2 built from the inherited title and url.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;

import de.sky.sportnews.R;

public class LiveFyreWebViewActivity extends AbstractWebViewActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected Fragment createFragment() {
        // Creates a new fragment on every call from the base activity's title and url fields.
        return ArticleWebViewFragment2.newInstance(title, url, false, true, null);
    }


}
