/*
 * Hosts a web page fragment under a toolbar. onCreate injects dependencies, inflates the layout
 * and binds views, then initialize runs a fixed sequence: read the title and URL (a serialized
 * navigation element overrides the plain extras), set up the action bar, style the toolbar, colour
 * the status bar, put the subclass's fragment into the container and register an insets listener.
 * Subclasses supply the toolbar and the fragment. The up button and every finish play a slide-out
 * animation.
 */
package com.welravel.sportnews.common.webview_container;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.navigation.NavigationViews;

import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;

import de.sky.sportnews.R;

public abstract class AbstractWebViewActivity extends BaseActivity {
    @BindView(R.id.base_fragment_container)
    FrameLayout content;

    /**
     * Set by readIntentExtras; title may still be null here until setupActionBar turns it into an
     * empty string.
     */
    protected String title;
    protected String url;

    /**
     * Package-private so AbstractWebViewActivity_MembersInjector can assign it; it must be set
     * before initialize styles the toolbar.
     */
    NavigationViews toolbarHelper;
    /**
     * Read from the "NAV_ELEMENT" extra in initialize; null when the intent carries none.
     */
    private NavigationElement navigationElement;

    /**
     * Only the top padding is set, to the top system window inset, so the toolbar's left, right and bottom padding
     * become zero each time insets arrive.
     */
    private WindowInsetsCompat applyTopInset(View bar, WindowInsetsCompat insets) {
        getToolbar().setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        // The same insets object goes back unconsumed, so later views still receive them.
        return insets;
    }

    private void readIntentExtras() {
        // The plain extras come first, under the keys WebViewActivity.createIntent writes; a
        // navigation element, if present, then overrides both values.
        this.title = getIntent().getStringExtra("Sky Sports");
        this.url = getIntent().getStringExtra("url");
        if(navigationElement != null){
            this.title = navigationElement.getTitle();
            this.url = navigationElement.getLink();
        }
        if (this.url == null) {
            // If not found in the intent, see if there is a uri param instead:
            this.url = ((Uri) getIntent().getParcelableExtra("uri")).toString();
        }

        // In debug builds, allow the web-view's content to be inspected:
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Returns null when the launching intent had no "NAV_ELEMENT" extra.
     */
    protected NavigationElement getNavigationElement() {
        return navigationElement;
    }

    /**
     * Overridable; WebViewActivity uses a colour string from the intent instead when one is
     * supplied.
     */
    protected void applyStatusBarColor() {
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.webview_activity_status_bar_color, null));
    }

    public void setupActionBar() {
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Html.fromHtml is given non-null text, so an absent title shows as an empty one.
            if (title == null) title = ""; 
            // API 24 and later use the flags overload with 0 (legacy mode); older releases only
            // have the one-argument form. toString drops markup and entities, so "A &amp; B" is
            // shown as "A & B".
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.N) {
                actionBar.setTitle(Html.fromHtml(title, 0).toString());
            } else {
                actionBar.setTitle(Html.fromHtml(title).toString());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen; because the case only breaks,
            // super.onOptionsItemSelected still runs afterwards.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void initialize() {
        // Must precede readIntentExtras, which gives this element's title and link priority over
        // the plain extras.
        navigationElement = (NavigationElement) getIntent().getSerializableExtra("NAV_ELEMENT");

        readIntentExtras();

        // Needs the title from the previous step; the toolbar texts are then styled after the
        // title is in place.
        setupActionBar();

        toolbarHelper.styleToolbarTexts(getToolbar());

        applyStatusBarColor();

        // The fragment is built from url, so this has to come after readIntentExtras.
        addFragment();

        // Registered last; each insets pass reaches onApplyWindowInsets through
        // ActivityInsetsListener, which pads the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(getAppBarView(), new ActivityInsetsListener(this));
    }

    protected abstract Toolbar getToolbar();

    protected void addFragment() {
        // Put the web view fragment into the container
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing under a fixed tag swaps out any fragment already in the container rather than
        // stacking another; commit schedules the transaction rather than running it at once.
        transaction.replace(R.id.base_fragment_container, createFragment(), WebViewFragment.TAG);
        transaction.commit();
    }

    protected abstract Fragment createFragment();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that every close, not only the up button, slides out to the
        // right.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before initialize, which uses toolbarHelper.
        FlavourComponentResolver
                .resolveComponent(getApplicationContext())
                .injectWebView(this);

        setContentView(R.layout.activity_webview);
        // Views, including a subclass's toolbar, must be bound before initialize calls getToolbar.
        ButterKnife.bind(this);

        initialize();
    }

    /**
     * Called when window insets are applied: pads the toolbar by the top inset.
     *
     * @param view                the view applying insets.
     * @param modifiedWindowInset the window insets
     * @return the window insets passed in, unchanged.
     */
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat modifiedWindowInset) {
        applyTopInset(view, modifiedWindowInset);
        return modifiedWindowInset;
    }
}
