/*
 * Shows a single web page in a WebView under a toolbar. createIntent stores the url under the
 * "url" extra, onCreate reads it back and loads it, and the toolbar's up button closes the
 * activity.
 */
package com.welravel.outbrain_module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import shared.outbrain.core.OutbrainIds;
import shared.outbrain.core.OutbrainLayouts;

public class OutbrainWebActivity extends AppCompatActivity
{

    private String url;

    public static Intent createIntent(Context context, String url){
        Intent intent = new Intent(context, OutbrainWebActivity.class);
        // This key must match the "url" key that onCreate reads.
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(OutbrainLayouts.activity_outbrain_web);

        Bundle bundle = getIntent().getExtras();
        // Without extras, url stays null and null is what reaches loadUrl.
        if(bundle != null){
            url = bundle.getString("url");
        }
        Toolbar toolbar = findViewById(OutbrainIds.toolbar);
        setupToolbar(toolbar);

        WebView webView = findViewById(OutbrainIds.web_view);
        webView.loadUrl(url);
    }

    /**
     * Installs the toolbar as the action bar, shows the up arrow and clears the title. These steps
     * are skipped if getSupportActionBar returns null.
     */
    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow ends the activity, but every item, this one included, is still passed to
        // the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

}
