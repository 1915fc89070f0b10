/*
 * Screen that shows the match-play rows for one match, with title, subtitle and date read from the
 * launching Intent. onCreate reads the extras, injects the presenter, adapter and tracker through
 * a MatchPlayModule, and then binds views. onResume makes the presenter load data; onPause makes
 * it drop pending work. The presenter calls back through MatchPlayView: showMatchPlays fills the
 * adapter, and the error methods switch the ViewFlipper child or raise a snackbar, which
 * dismissSnackbar closes on the next load or refresh.
 */
package com.welravel.sportnews.feature.match_play;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sport.video.consent.events.EventManager;
import app.di.FlavourComponentResolver;
import app.di.config.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.match_play.inject.MatchPlayModule;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.welravel.sportnews.utils.snackbar.SnackbarBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;

import de.sky.sportnews.R;

import java.util.List;

import javax.inject.Inject;

public class MatchPlayContainerActivity extends BaseActivity implements MatchPlayView, ErrorPopup {

    /**
     * Sentinel stored when the Intent has no status_bar_color extra; it tells onCreate and
     * setupToolbar to keep their default colours.
     */
    private static final int NO_STATUS_BAR_COLOR_SPECIFIED = -999;

    @BindView(R.id.title)
    SkyTextView titleTextView;
    @BindView(R.id.subtitle)
    SkyTextView subtitleTextView;
    @BindView(R.id.date)
    SkyTextView dateTextView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayoutFixtures)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.results_activity)
    CoordinatorLayout layout;
    /**
     * Used by showSnackbar to build the retry snackbar; the activity itself implements ErrorPopup
     * through createSnackbar.
     */
    @Inject
    ErrorPopup snackbarFactory;
    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;
    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;

    @Inject
    EventManager presenter;
    @Inject
    MatchPlayPresenter matchPlayPresenter;
    @Inject
    MatchPlayAdapter adapter;

    /**
     * Last snackbar shown, kept so that a later success or refresh can dismiss it; null when none
     * is open.
     */
    private Snackbar snackbar;

    private int statusBarColor;

    /**
     * The extra keys written here must match the ones read in onCreate. Passing
     * NO_STATUS_BAR_COLOR_SPECIFIED as the colour means no colour was chosen.
     */
    public static Intent createIntent(final Context context,
                                      final String title,
                                      final String subtitle,
                                      final String date,
                                      final String url,
                                      final NavigationElement navigationElement,
                                      final int statusBarColor) {
        final Intent intent = new Intent(context, MatchPlayContainerActivity.class);
        intent.putExtra("title", title)
                .putExtra("subtitle", subtitle)
                .putExtra("date", date)
                .putExtra("url", url)
                .putExtra("navigation_element", navigationElement)
                .putExtra("status_bar_color", statusBarColor);

        return intent;
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        matchPlayPresenter.loadMatchPlays(false);
    }

    /**
     * Swipe-to-refresh handler: it closes any snackbar, shows flipper child 0 and reloads with
     * refresh false.
     */
    private void refresh() {
        dismissSnackbar();
        errorScreens.setDisplayedChild(0);
        matchPlayPresenter.loadMatchPlays(false);
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Fills the {content_name} placeholder of the bad-data message with the fixtures description
     * and puts the result in the subheading.
     */
    private void setBadDataText() {
        final String fixturesDescription = getString(R.string.bad_data_fixtures_description);
        final String message = getString(R.string.bad_data_msg)
                .replace("{content_name}", fixturesDescription);
        badDataSubheading.setText(message);

    }

    private void setupProgressBar() {
        // The indeterminate drawable can be null, so it is checked before tinting with the
        // progress_bar colour.
        if (loadingProgressBar.getIndeterminateDrawable() != null) {
            loadingProgressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setupToolbar() {
        // With the sentinel, the toolbar keeps its layout background, and only the status bar gets
        // a default colour, set in onCreate.
        if (statusBarColor != NO_STATUS_BAR_COLOR_SPECIFIED) {
            toolbar.setBackgroundColor(statusBarColor);
        }

        setSupportActionBar(toolbar);
        // The title is cleared because the layout's own title and subtitle views show the heading.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Called from onResume, so a new LinearLayoutManager and the same adapter are set again on
     * every resume.
     */
    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showGenericError() {
        errorScreens.setVisibility(View.VISIBLE);
        // Makes the flipper visible, shows its child 3 and hides the list; showNoConnectionError
        // does the same with child 2.
        errorScreens.setDisplayedChild(3);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoConnectionError() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(final OnRefreshListener refreshListener) {
        // Stops the refresh spinner first, because the failed load will not reach showMatchPlays,
        // which is the other place it is stopped.
        swipeRefreshLayout.setRefreshing(false);
        snackbar = snackbarFactory.createSnackbar(refreshListener);
    }

    @Override
    public Snackbar createSnackbar(final OnRefreshListener refreshListener) {
        return new SnackbarBuilder(this).build(layout, refreshListener);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        final Bundle extras = getIntent().getExtras();
        final String url = extras.getString("url");
        final String subtitle = extras.getString("subtitle");
        final String date = extras.getString("date");
        final String title = extras.getString("title");
        final NavigationElement navigationElement = (NavigationElement) extras.getSerializable("navigation_element");
        // A missing extra falls back to the sentinel, so a caller that never passed a colour gets
        // the default behaviour.
        statusBarColor = extras.getInt("status_bar_color", NO_STATUS_BAR_COLOR_SPECIFIED);
        // Injection happens before super.onCreate, so the @Inject fields are already set when
        // BaseActivity's onCreate runs. The activity is passed twice, once for each role the
        // module needs.
        FlavourComponentResolver.resolveComponent(getApplicationContext())
                .plusMatchPlay(new MatchPlayModule(this, this, url, navigationElement)).inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_matchplay_container);

        // Must come after setContentView; the @BindView fields stay null until this call.
        ButterKnife.bind(this);

        titleTextView.setText(title);

        // An empty or null subtitle or date hides its view, so no blank line is left in the
        // header.
        if (subtitle != null && !subtitle.isEmpty()) {
            subtitleTextView.setText(subtitle);
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }

        if (date != null && !date.isEmpty()) {
            dateTextView.setText(date);
        } else {
            dateTextView.setVisibility(View.GONE);
        }

        if (statusBarColor == NO_STATUS_BAR_COLOR_SPECIFIED) {
            getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.tables_container_activity_status_bar_color, null));
        } else {
            getWindow().setStatusBarColor(statusBarColor);
        }

        setupToolbar();
        setBadDataText();
        setupProgressBar();

        // Page tracking uses the Intent title as the page name.
        presenter.trackPage(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the presenter's disposables, so a load still running when the screen pauses does
        // not call back into it.
        matchPlayPresenter.onAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a load with refresh false on every resume, including the first one after
        // onCreate.
        matchPlayPresenter.onDismiss();
        setupRecyclerView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showMatchPlays(List<MatchPlay> matchPlays) {
        // On success, every error surface is cleared: the snackbar is dismissed, the flipper is
        // hidden, and the list and refresh layout are shown.
        dismissSnackbar();
        errorScreens.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setMatchPlays(matchPlays);
        // Needed because setMatchPlays only swaps the list reference.
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    public Context getContext() {
        return this;
    }
}
