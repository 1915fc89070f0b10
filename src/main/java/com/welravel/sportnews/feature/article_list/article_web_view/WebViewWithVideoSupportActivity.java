/*
 * Web view activity whose content is a VelmenixWebViewFragment built from the url field, with its
 * toolbar bound through ButterKnife from R.id.toolbar. createIntent packs the title and url as
 * intent extras.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welravel.sportnews.common.webview_container.AbstractWebViewActivity;

import de.sky.sportnews.R;

public class WebViewWithVideoSupportActivity extends AbstractWebViewActivity {
    public static Intent createIntent(Context context,String title,String url){
        Intent intent = new Intent(context, WebViewWithVideoSupportActivity.class);
        // The title goes under a fixed literal key rather than "title", so anything reading it
        // must use the same literal.
        intent.putExtra("Sky Sports", title);
        intent.putExtra("url", url);
        return intent;
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected VelmenixWebViewFragment createFragment() {
        // Turns off the lazy entitlements check for this screen.
        return VelmenixWebViewFragment.newInstance(url,false);
    }
}
