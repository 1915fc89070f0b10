/*
 * Runs the onboarding pager and then leaves it for the main screen. onCreate injects dependencies
 * and binds views, then lets subclasses set the background and fill the pager through
 * createFragments and createPageTransformer. The button advances one page, or on the last page
 * clears the onboarding flag and opens MainActivity. A sticky login event does the same, and the
 * bus subscription exists only between onResume and onPause.
 */
package com.welravel.sportnews.feature.onboarding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingInjector;
import com.welravel.sportnews.feature.onboarding.callbacks.OnboardingModule;
import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

import app.di.config.BaseActivity;
import app.bus.core.EventBusWrapper;
import app.di.FlavourComponentResolver;
import app.events.StickyEventPoster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class OnboardingActivity extends BaseActivity implements OnboardingView {

    /**
     * Package-private so OnboardingActivity_MembersInjector can assign them. Both are null until
     * getComponent().inject runs in onCreate.
     */
    EventBusWrapper tracker2;
    OnboardingLoginHelper loginHelper;

    @BindView(R.id.onboardingViewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout indicator;
    @BindView(R.id.onboardingButton)
    Button onboardingButton;

    private PagerAdapter pagerAdapter;
    private OnboardingModule component;

    /**
     * finish removes onboarding from the back stack, so Back from the main screen does not return
     * here. The transition override applies to this start.
     */
    private void navigateToMain() {
        startActivity(MainActivity.createIntent(this, true));
        overridePendingTransition(android.R.anim.fade_in, R.anim.splash_fade_out);
        finish();
    }


    /**
     * The module is created once and reused, but the component is resolved from the application
     * context on every call.
     */
    protected OnboardingInjector getComponent() {
        if (component == null) {
            component = new OnboardingModule(this);
        }
        return FlavourComponentResolver.resolveComponent(getApplicationContext()).plusOnboarding(component);
    }

    public ViewPager.PageTransformer createPageTransformer() {
        return null;
    }

    /**
     * Subclasses must return a non-null list, since OnboardingPagerAdapter calls size on it. With
     * an empty list getCount minus 1 is -1, so the finish branch in onClick is never reached.
     */
    public List<Fragment> createFragments() {
        return null;
    }

    public void setBackground() {

    }

    public void setupViewPager() {
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        indicator.setupWithViewPager(viewPager, true);
        // true draws pages from last to first. A null transformer leaves the default slide.
        viewPager.setPageTransformer(true, createPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageSelected(int position) {
                // With six pages, selecting index 5 shows the finish label and any other index
                // shows the next label.
                if ((pagerAdapter.getCount() - 1) == position) {
                    onboardingButton.setText(R.string.onboarding_finish_button);
                } else {
                    onboardingButton.setText(R.string.onboarding_next_button);
                }
            }
        });
    }

    @OnClick(R.id.onboardingButton)
    public void onClick() {
        // Uses the same last-page test as the page listener, so the finish label and the finish
        // action always agree.
        if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            loginHelper.clearSession();
            navigateToMain();
        } else {
            // Moving to the next page triggers onPageSelected, which updates the button text.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so tracker2 and loginHelper are set before super.onCreate and the
        // later steps run.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Binding must precede setBackground and setupViewPager, which use viewPager, indicator
        // and onboardingButton.
        ButterKnife.bind(this);
        setBackground();
        setupViewPager();
    }

    /**
     * sticky = true asks for the most recent matching event when registering, delivered on the
     * main thread. A login completed before this screen resumed still ends onboarding.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogInSuccessful(StickyEventPoster event) {
        loginHelper.clearSession();
        navigateToMain();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with register in onResume, so events are handled only while the activity is in the
        // foreground.
        tracker2.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker2.register(this);
    }
}
