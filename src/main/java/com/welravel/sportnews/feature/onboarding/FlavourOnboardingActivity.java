/*
 * Supplies a concrete onboarding flow: a parallax page transformer, a splash background on the
 * pager, and six pages. OnboardingActivity calls setBackground and then setupViewPager from
 * onCreate, and setupViewPager asks this class for the fragment list and transformer. The first
 * five pages use the basic layout and the sixth the German one.
 */
package com.welravel.sportnews.feature.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

public class FlavourOnboardingActivity extends OnboardingActivity {
    @Override
    public ViewPager.PageTransformer createPageTransformer() {
        return (page, position) -> {
            int pageWidth = page.getWidth();
            // Pages at position 1 or less, including all negative positions, get shifted, and
            // pages further right are left alone. Each page must contain the three IDs, because
            // the findViewById results are used directly.
            if (position <= 1.0f) {
                View titleView = page.findViewById(R.id.onboardingTitle);
                // Layers move at different rates for depth: with pageWidth 1000 and position 0.5,
                // the title shifts 100 px, the subtitle 200 px and the image 500 px.
                titleView.setTranslationX((float) (0.2 * position * pageWidth));
                page.findViewById(R.id.onboardingSubtitle).setTranslationX((float) (0.4 * position * pageWidth));
                page.findViewById(R.id.onboardingImage).setTranslationX(position * pageWidth);
            }
        };
    }

    @Override
    public void setBackground() {
        // viewPager is already bound here, since onCreate calls ButterKnife.bind before
        // setBackground.
        viewPager.setBackgroundResource(R.drawable.onboarding_splash);
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>(5);
        fragments.add(BasicOnboardingFragment.newInstance(R.drawable.onboarding1, R.string.onboarding_screen1_title, R.string.onboarding_screen1_subtitle));
        fragments.add(BasicOnboardingFragment.newInstance(R.drawable.onboarding2, R.string.onboarding_screen2_title, R.string.onboarding_screen2_subtitle));
        fragments.add(BasicOnboardingFragment.newInstance(R.drawable.onboarding3, R.string.onboarding_screen3_title, R.string.onboarding_screen3_subtitle));
        fragments.add(BasicOnboardingFragment.newInstance(R.drawable.onboarding4, R.string.onboarding_screen4_title, R.string.onboarding_screen4_subtitle));
        fragments.add(BasicOnboardingFragment.newInstance(R.drawable.onboarding5, R.string.onboarding_screen5_title, R.string.onboarding_screen5_subtitle));
        // This is the final page, so OnboardingActivity treats it as the finish step.
        fragments.add(GermanOnboardingFragment.newGermanInstance(R.drawable.onboarding6, R.string.onboarding_screen6_title, R.string.onboarding_screen6_subtitle));
        return fragments;
    }
}
