/*
 * Shows one onboarding page made of an image, a title and a subtitle, each given as a resource ID.
 * The static builders pack the layout and the three IDs into the arguments Bundle. onCreateView
 * reads them back and inflates the chosen layout, and onViewCreated pushes the IDs into the bound
 * views. Subclasses reuse newArguments with another layout.
 */
package com.welravel.sportnews.feature.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.daldelia.apps.ui.BaseFragment;

import de.sky.sportnews.R;

public class BasicOnboardingFragment extends BaseFragment {

    @BindView(R.id.onboardingImage)
    ImageView image;
    @BindView(R.id.onboardingTitle)
    TextView title;
    @BindView(R.id.onboardingSubtitle)
    TextView subtitle;

    /**
     * Copied from the arguments in onCreateView; getInt yields 0 when a key is absent.
     */
    private int imageResId;
    private int titleResId;
    private int subtitleResId;

    /**
     * Keys must match those read in onCreateView. Carrying the layout in the Bundle lets a
     * subclass swap the layout without overriding onCreateView.
     */
    protected static Bundle newArguments(int layout, int image, int title, int subtitle) {
        Bundle args = new Bundle();
        args.putInt("imageId", image);
        args.putInt("titleId", title);
        args.putInt("subtitleId", subtitle);
        args.putInt("layoutId", layout);

        return args;
    }

    public static BasicOnboardingFragment newInstance(int image, int title, int subtitle) {
        Bundle args = newArguments(R.layout.fragment_basic_onboarding, image, title, subtitle);

        BasicOnboardingFragment fragment = new BasicOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs image, title and subtitle already bound. A title or subtitle ID of -1 leaves that
     * view's layout text in place, while the image is always set.
     */
    public void updateViews() {
        image.setImageResource(imageResId);
        if (titleResId != -1) title.setText(titleResId);
        if (subtitleResId != -1) subtitle.setText(subtitleResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        int layoutId = getArguments().getInt("layoutId");
        imageResId = getArguments().getInt("imageId");
        titleResId = getArguments().getInt("titleId");
        subtitleResId = getArguments().getInt("subtitleId");

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }
}
