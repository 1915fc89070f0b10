/*
 * Onboarding page identical to BasicOnboardingFragment except that it inflates
 * fragment_de_basic_onboarding, passed through newArguments. Binding and view updates are
 * inherited.
 */
package com.welravel.sportnews.feature.onboarding;

import android.os.Bundle;

import de.sky.sportnews.R;

public class GermanOnboardingFragment extends BasicOnboardingFragment {

    public static GermanOnboardingFragment newGermanInstance(int image, int title, int subtitle) {
        Bundle args = newArguments(R.layout.fragment_de_basic_onboarding, image, title, subtitle);

        GermanOnboardingFragment fragment = new GermanOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
