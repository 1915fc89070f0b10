/*
 * Shows an article list for followed teams. It switches between the news layout and a no-teams
 * message by the number of slots userTeams has used, and shows or hides the host's floating action
 * button to match. The choose button and this fragment's click listener both open MyTeamsActivity
 * with a fade exit. The visibility check runs after articles arrive and on every resume, so
 * userTeams must be set before either happens.
 */
package com.welravel.sportnews.feature.my_teams;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.ArticleListFragment;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daldelia.apps.utils.ActivityUtils;

import de.sky.sportnews.R;

import java.util.List;

public class MyTeamsArticleListFragment extends ArticleListFragment implements View.OnClickListener {

    @BindView(R.id.my_teams_message)
    NestedScrollView noTeamsMessageLayout;

    @BindView(R.id.news_content)
    FrameLayout newsContentLayout;

    @BindView(R.id.choose_button)
    View chooseButton;


    /**
     * updateContentVisibility reads this directly, unlike hasFollowedTeams, which checks it for
     * null.
     */
    FlavourUserTeams userTeams;

    /**
     * Clears the shared-element exit transition, so only the fade plays as the current window
     * exits.
     */
    private void openMyTeamsActivity() {
        Intent i = new Intent(getContext(), MyTeamsActivity.class);
        Fade fade = new Fade();

        requireActivity().getWindow().setExitTransition(fade);
        requireActivity().getWindow().setSharedElementExitTransition(null);
        Bundle b = ActivityUtils.makeSceneOptions(getHostActivity());

        requireActivity().startActivity(i, b);
    }

    /**
     * Writes the navigation element and presenter type 1 into the caller's bundle in place, then
     * returns a MyTeamsFragment2 that holds that bundle.
     */
    public static MyTeamsFragment2 newInstance(NavigationElement navElement, Bundle bundle) {
        bundle.putSerializable("NAV_ELEMENT", navElement);
        bundle.putSerializable("presenterType", 1);

        MyTeamsFragment2 fragment = new MyTeamsFragment2();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_teams;
    }

    public boolean hasFollowedTeams() {
        // Returns false both while userTeams is null and when no slot is used.
        return userTeams != null && userTeams.slotsUsed() > 0;
    }

    @Override
    public void showArticles(List<? extends ConfigIndexItem> articles) {
        // The base list updates first, then the layout choice is checked again.
        super.showArticles(articles);
        updateContentVisibility();
    }

    @OnClick(R.id.choose_button)
    public void onChooseButtonClicked() {
        openMyTeamsActivity();
    }

    @Override
    public void onClick(View v) {
        openMyTeamsActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        navigationElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
        getArticlePresenter().injectMyTeams(this);
        // Chooses the presenter by the stored type and defaults to 1 when the argument is absent.
        currentPresenter = presenters.get(getArguments().getInt("presenterType", 1));
        return inflaterWithTheme(inflater, R.style.ArticleList).inflate(getLayoutId(), container, /* attachToRoot */false);
    }

    @Override
    public void onPause() {
        super.onPause();
//NO-OP
    }


    @Override
    public void onResume() {
        super.onResume();
        chooseButton.setVisibility(View.VISIBLE);
        updateContentVisibility();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setContentDescription(requireContext().getResources().getString(R.string.my_teams_recycler_cd));
    }

    /**
     * Acts only while getUserVisibleHint is true, so a fragment that is not the visible page
     * leaves the button alone. The host must be MainActivity.
     */
    protected void updateFabState(boolean hasFollowedTeams) {
        FloatingActionButton fab = ((MainActivity) requireActivity()).getFloatingActionButton();
        if (getUserVisibleHint()) {
            if (hasFollowedTeams) {
                fab.show();
            } else {
                fab.hide();
            }
            fab.setEnabled(hasFollowedTeams);
        }

    }

    protected void updateContentVisibility() {

        // A count of 0 shows the message and hides the button; any other count, for example 2,
        // shows the news and the button.
        if (userTeams.slotsUsed() == 0) {
            newsContentLayout.setVisibility(View.GONE);
            noTeamsMessageLayout.setVisibility(View.VISIBLE);
            updateFabState(false);
        } else {
            updateFabState(true);
            newsContentLayout.setVisibility(View.VISIBLE);
            noTeamsMessageLayout.setVisibility(View.GONE);
        }
    }


}
