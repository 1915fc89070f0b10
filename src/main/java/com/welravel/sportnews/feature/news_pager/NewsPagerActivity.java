/*
 * Hosts a news pager screen built from the NAV_ELEMENT, presenterType and status_bar_color intent
 * extras. onCreate injects dependencies, reads the extras, colours the status bar, inflates and
 * binds the layout, and sets up the toolbar. On first creation only, it also fades the window in
 * and adds a single NewsPagerFragment. The parsed colour is reused for the app bar through
 * applyAppBarColor, and results of login and video requests are passed on to the injected
 * VideoLoginRouter.
 */
package com.welravel.sportnews.feature.news_pager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;
import app.video.playback.VideoPlaybackItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.video.VideoLoginRouter;

import de.sky.sportnews.R;

import javax.inject.Inject;

public class NewsPagerActivity extends BaseActivity {

    /**
     * Request codes matched in onActivityResult; any login or video flow started for a result must
     * use these values to be handled.
     */
    public static final int VIDEO_TO_PLAY_ON_LOGIN_REQUEST = 2875;
    public static final int LOGIN_REQUEST = 999;

    @Inject
    VideoLoginRouter videoLoginHandler;

    @BindView(R.id.snackbarLayout)
    View snackBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_placeholder)
    FrameLayout contentPlaceholder;

    protected NavigationElement navigationElement;
    protected int presenterType;

    private String statusBarColorString;

    // -999 means no colour was passed in the intent
    private int statusBarColor = -999;

    /**
     * Uses the same sentinel as statusBarColor and is set only when a colour extra parses, so
     * otherwise the app bar keeps its default.
     */
    private int backgroundColor = -999;

    @Override
    protected void applyAppBarColor() {
        if (getAppBar() != null && backgroundColor != -999) {
            getAppBar().setBackgroundColor(backgroundColor);
        }
    }


    /**
     * Reuses a fragment already registered under its tag, otherwise builds one from the intent
     * values; replace followed by commitNow attaches it synchronously, before onCreate returns.
     */
    protected void addNewsPagerFragment() {
        FragmentManager fm = getSupportFragmentManager();
        NewsPagerFragment fragment = (NewsPagerFragment) fm.findFragmentByTag(NewsPagerFragment.TAG);
        if (fragment == null) {
            fragment = NewsPagerFragment.newInstance(navigationElement, presenterType, statusBarColorString);
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_placeholder, fragment, NewsPagerFragment.TAG);
        ft.commitNow();
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent is ignored, including a cancelled login. The video case
        // plays the parcelled item whatever resultCode is, while the login case needs RESULT_OK.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case VIDEO_TO_PLAY_ON_LOGIN_REQUEST:
                VideoPlaybackItem video = data.getParcelableExtra("brightcove_video_to_play_on_login");
                videoLoginHandler.playVideo(this, video);
                break;
            case LOGIN_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    videoLoginHandler.handleLoginResult(this, data);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so videoLoginHandler is already set when the base
        // class's onCreate runs.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).injectNewsPager(this);
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            navigationElement = (NavigationElement) getIntent().getExtras().getSerializable("NAV_ELEMENT");
            presenterType = getIntent().getExtras().getInt("presenterType", 0);
            statusBarColorString = getIntent().getExtras().getString("status_bar_color", null);
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for text it cannot parse; an empty string is skipped and keeps the default colour.
            if (statusBarColorString != null && !statusBarColorString.isEmpty()) {
                statusBarColor = Color.parseColor(statusBarColorString);
                backgroundColor = statusBarColor;
            }
        }
        // Without a parsed colour the status bar takes the colour resource; with one, for example
        // #FF0000, both the status bar and the app bar use it.
        if (statusBarColor == -999) {
            getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.newspager_activity_status_bar_color, null));
        } else {
            getWindow().setStatusBarColor(statusBarColor);
        }


        setContentView(R.layout.activity_newspager);
        ButterKnife.bind(this);
        setupToolbar();
        // After recreation the fragment manager restores the fragment itself, so adding it, like
        // the enter transition, happens only on first creation.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setEnterTransition(new Fade());
                // The fade is held until the first pre-draw pass, when the layout has been
                // measured; the listener removes itself so it fires only once.
                postponeEnterTransition();
                final View decorView = getWindow().getDecorView();
                decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
            }
            if (navigationElement != null && savedInstanceState == null) {
                addNewsPagerFragment();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
