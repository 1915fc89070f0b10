/*
 * Shows an ArticleListFragment under a toolbar titled from the NavigationElement in the launching
 * intent. onCreate injects dependencies, inflates and binds the layout and reads the element, then
 * builds the toolbar and adds the fragment. navigator and navigationElement must be set before
 * setupToolbar and addArticleFragment run. The activity also builds snackbars anchored to its root
 * layout for error popups.
 */
package com.welravel.sportnews.feature.article_list;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import app.di.FlavourComponentResolver;
import app.di.config.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.snackbar.SnackbarBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;

import de.sky.sportnews.R;

import androidx.core.content.res.ResourcesCompat;

public class ArticleListActivity extends BaseActivity implements ErrorPopup {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.snackbarLayout)
    CoordinatorLayout rootLayout;

    NavigationViews navigator;

    protected NavigationElement navigationElement;

    @Override
    public AppBarLayout getAppBarView() {
        return (AppBarLayout) super.getAppBarView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setupToolbar, which calls navigator, because nothing else in
        // this class assigns that field.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).injectArticleList(this);
        setContentView(R.layout.activity_article_list);

        // Binding must follow setContentView, because toolbar and rootLayout are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The intent must carry a NavigationElement under "NAV_ELEMENT". If it is missing, the
        // field stays null and setupToolbar throws when it reads the title.
        navigationElement = (NavigationElement) getIntent().getSerializableExtra("NAV_ELEMENT");

        setupToolbar();
        // The whole extras bundle is forwarded to the fragment. getExtras() returns null for an
        // intent without extras, and addArticleFragment then throws on bundle.getInt.
        addArticleFragment(getIntent().getExtras());

        Window window = getWindow();
        window.setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.article_list_activity_status_bar_color, null));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed through the back-press path, so the toolbar arrow and the system
        // back button behave the same.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public Snackbar createSnackbar(OnRefreshListener listener) {

        return new SnackbarBuilder(this).build(rootLayout, listener);
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(navigationElement.getTitle());
        }
        // This runs even when there is no support action bar, so the toolbar text styling is
        // always applied.
        navigator.styleToolbarTexts(toolbar);
    }

    protected void addArticleFragment(Bundle bundle) {
        // A missing "presenterType" key yields 0, the Bundle default.
        int presenterType = bundle.getInt("presenterType");
        ArticleListFragment articleListFragment = ArticleListFragment.newInstance(navigationElement, bundle, presenterType);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in content_placeholder. The fragment is
        // tagged with ArticleWebViewFragment.TAG, so a lookup by that tag returns this
        // ArticleListFragment.
        fragmentTransaction.replace(R.id.content_placeholder, articleListFragment, ArticleWebViewFragment.TAG);
        fragmentTransaction.commit();
    }
}
