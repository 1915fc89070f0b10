/*
 * Runs the team chooser screen. onCreate injects dependencies, binds views, reads the chosen
 * followable type and the navigation element from the intent, and adds one MyTeamsFragment on a
 * fresh start. The fragment calls the public methods here to set the title and to show snackbars
 * through snackBarPresenter, which pauses and resumes with the activity. Back and Up both track a
 * back navigation when a navigation element was passed, and both close with a slide-down
 * animation; Back first lets the fragment handle the press. After every resume the navigator loads
 * the navigation document from the configured address or a fallback.
 */
package com.welravel.sportnews.feature.my_teams;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.ServerSettings;
import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;
import app.navigation.targets.LifecycleNavigator;
import app.sport.video.consent.events.EventManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.my_teams.di.MyTeamsModule;
import com.daldelia.apps.utils.ActivityUtils;

import de.sky.sportnews.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

public class MyTeamsActivity extends BaseActivity {
    /**
     * Fallback address, used in onPostResume only when the config has no "navigation" value; it
     * still goes through ServerSettings.rewrite.
     */
    private static final String NAVIGATION_URL = "https://api.sportsapp.example/api/navigation";

    protected EventManager presenter;
    /**
     * Shows the snackbars inside snackBarLayout and follows the activity's onPause and onResume.
     */
    protected ViewActionTracker snackBarPresenter;
    /**
     * Attached to this activity in onCreate and released in onDestroy.
     */
    LifecycleNavigator navigator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.snackbarLayout)
    CoordinatorLayout snackBarLayout;
    @BindView(R.id.content_placeholder)
    View contentPlaceholder;
    private NavigationElement navigationElement;
    /**
     * Stays null when the intent has no extras; the fragment then uses its own default for the
     * argument.
     */
    private String followableChosen;

    /**
     * Adds the fragment under MyTeamsFragment.TAG, the tag onBackPressed looks up. It is called
     * only without saved state, because after recreation the fragment manager restores the
     * fragment, and adding it again would stack a second copy.
     */
    private void showTeamsFragment() {
        MyTeamsFragment teamsFragment = MyTeamsFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("followableChosen", followableChosen);
        teamsFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        // Uses the same no-motion animation for enter and exit, so the fragment appears without a
        // slide.
        transaction.setCustomAnimations(R.anim.do_not_move, R.anim.do_not_move);

        transaction.add(R.id.content_placeholder, teamsFragment, MyTeamsFragment.TAG);
        transaction.commit();
        fm.findFragmentByTag(MyTeamsFragment.TAG);

    }

    /**
     * Fills the {team} placeholder of the message. For example, "{team} followed" with itemName
     * "Team A" becomes "Team A followed".
     */
    public void showTeamSnackBar(String itemName, int messageId) {
        String message = getString(messageId);
        message = message.replace("{team}", itemName);
        snackBarPresenter.trackEvent(this, snackBarLayout, message, itemName);
    }

    public void showFullSlotsSnackBar() {
        String message = getString(R.string.my_teams_full_slots);
        snackBarPresenter.trackView(this, snackBarLayout, message);
    }

    public void setPageTitle(String title) {
        pageTitle.setText(title);
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        // Shows the Up arrow, whose taps reach onOptionsItemSelected as android.R.id.home; the
        // toolbar must already be bound.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onBackPressed() {
        MyTeamsFragment f = (MyTeamsFragment) getSupportFragmentManager().findFragmentByTag(MyTeamsFragment.TAG);
        // handleBackPressed returns the presenter's result; true means the press was consumed, and
        // the activity stays open without tracking.
        if (!f.handleBackPressed()) {
            super.onBackPressed();
            if (navigationElement != null) {
                presenter.trackNavigationBack(navigationElement, 0);
            }
            overridePendingTransition(R.anim.do_not_move, R.anim.slide_down);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any fragment
        // restored there can call back into the activity.
        FlavourComponentResolver.resolveComponent(this.getApplicationContext()).plusMyTeams(new MyTeamsModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myteams_chooser);
        ButterKnife.bind(this);
        navigator.withActivity(this);
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.my_sky_sports_activity_status_bar_color, null));

        if (getIntent().getExtras() != null) {
            followableChosen = getIntent().getStringExtra("followableChosen");
            presenter.trackFollowableChosen(followableChosen);
        }
        if (getIntent() != null) {
            navigationElement = (NavigationElement) getIntent().getSerializableExtra("NAV_ELEMENT");
        }
        ActivityUtils.setupWindow(this);

        setupToolbar();
        if (savedInstanceState == null) {
            showTeamsFragment();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Up closes without asking the fragment first, but tracks and animates as
                // onBackPressed does.
                ActivityCompat.finishAfterTransition(this);
                if (navigationElement != null) {
                    presenter.trackNavigationBack(navigationElement, 0);
                }
                overridePendingTransition(R.anim.do_not_move, R.anim.slide_down);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        snackBarPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        snackBarPresenter.onResume();
    }

    /**
     * The presenters have registered by now (the fragment's in its onResume). The chooser's own
     * coordinator loads the navigation document (the session's copy once the main screen loaded
     * it) and sends them its ConfigDownloadCompleteEvent, with the notification and preferences
     * elements.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The config value wins over the constant, and either one is passed to the navigator as a
        // one-element array.
        String navigation = getConfig().getValueAsString("navigation");
        navigator.navigate(new String[]{ServerSettings.rewrite(navigation != null ? navigation : NAVIGATION_URL)}, null, false, null);
    }

    @Override
    protected void onDestroy() {
        // Detaches the navigator before super.onDestroy, pairing with withActivity in onCreate.
        navigator.onDestroy(this);
        super.onDestroy();
    }
}
