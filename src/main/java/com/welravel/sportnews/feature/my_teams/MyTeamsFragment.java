/*
 * Implements MyTeamsView for the team chooser, driven by MyTeamsPresenter2, which calls back to
 * fill the adapter, switch error screens, highlight or clear items and report the slot limit. Two
 * backgrounds slide in opposite directions by the list's measured width to switch between the root
 * view and the list, and fades do the same for search. Search lives in the options menu, which
 * stays off until showLoading turns it on, and sends query text and expand or collapse to the
 * presenter. Each resume resets the error flipper and passes the followable type from the
 * arguments to the presenter. Title and snackbar requests go to the host, which must be
 * MyTeamsActivity.
 */
package com.welravel.sportnews.feature.my_teams;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.FlavourComponentResolver;

import butterknife.BindView;

import com.welravel.sportnews.feature.my_teams.di.MyTeamsFragmentModule;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MyTeamsFragment extends BaseFragment implements MyTeamsView {
    public static final String TAG = MyTeamsFragment.class.getSimpleName();

    /**
     * Injected in onCreateView, so it can't be used before the view exists.
     */
    protected MyTeamsPresenter2 presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.my_teams_chooser_layout)
    RelativeLayout layout;
    @BindView(R.id.root_background)
    View rootBackground;
    @BindView(R.id.list_background)
    View listBackground;
    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;
    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.reconnectButton)
    Button reconnectButton;
    TypefaceCache viewHelper;
    private SearchView searchView;
    protected MyTeamsAdapter adapter;
    protected LinearLayoutManager layoutManager;

    /**
     * The width is read when the animator is built and is 0 before the first layout pass. The list
     * background enters from the right, for example from 1080 to 0.
     */
    private ObjectAnimator createListSlideInAnimator() {

        float w = recyclerView.getMeasuredWidth();
        ObjectAnimator in = ObjectAnimator.ofFloat(listBackground, "translationX", w, 0);
        in.setDuration(200);
        return in;
    }

    /**
     * Mirrors the list animators: the root moves by the same width on the left, so the two
     * backgrounds slide like one strip.
     */
    private ObjectAnimator createRootSlideInAnimator() {

        float w = recyclerView.getMeasuredWidth();
        ObjectAnimator in = ObjectAnimator.ofFloat(rootBackground, "translationX", -w, 0);
        in.setDuration(200);
        return in;
    }

    private ObjectAnimator createListSlideOutAnimator() {
        float w = recyclerView.getMeasuredWidth();
        ObjectAnimator out = ObjectAnimator.ofFloat(listBackground, "translationX", 0, w);
        out.setDuration(200);
        return out;
    }

    private ObjectAnimator createRootSlideOutAnimator() {
        float w = recyclerView.getMeasuredWidth();
        ObjectAnimator in = ObjectAnimator.ofFloat(rootBackground, "translationX", 0, -w);
        in.setDuration(200);
        return in;
    }

    /**
     * The retry button reloads the root through the presenter.
     */
    private void onReconnectClicked(View view) {
        presenter.showRoot();
    }

    public static MyTeamsFragment newInstance() {
        MyTeamsFragment newsFragment = new MyTeamsFragment();
        return newsFragment;
    }

    /**
     * Colors the SearchView's text field only when the field is found.
     */
    private void applySearchTextColors() {
        SearchView.SearchAutoComplete t = searchView.findViewById(R.id.search_src_text);

        if (t != null) {
            t.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.my_teams_search_hint_text));
            t.setTextColor(ContextCompat.getColor(requireContext(), R.color.my_teams_search_text));
        }
    }

    private void afterSearchSetup() {
    }


    /**
     * Puts this screen's description into the {content_name} placeholder of the shared bad data
     * message.
     */
    private void setBadDataMessage() {
        String content_name = this.getString(R.string.bad_data_my_teams_description);
        String msg = this.getString(R.string.bad_data_msg);
        msg = msg.replace("{content_name}", content_name);
        badDataSubheading.setText(msg);
    }

    private void tintProgressBar() {
        // SRC_ATOP tints the spinner's pixels with the progress color; nothing happens when the
        // bar has no indeterminate drawable.
        if (loadingProgressBar.getIndeterminateDrawable() != null) {
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setupReconnectButton() {
        reconnectButton.setOnClickListener(this::onReconnectClicked);
    }

    /**
     * The adapter is given the recycler view before it becomes the adapter. Both the adapter and
     * the layout manager must already be set when onViewCreated runs.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSearchLimitReached() {
        MyTeamsActivity a = (MyTeamsActivity) getHostActivity();
        a.showFullSlotsSnackBar();
    }

    @Override
    public void hideBackButton() {

        // The root slides in from the left while the list slides out to the right; the list
        // becomes GONE only when the set ends.
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(createRootSlideInAnimator(), createListSlideOutAnimator());

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listBackground.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        set.start();
    }

    @Override
    public void removeTeamItem(int position) {
        adapter.hideTeamSelection(position);
    }

    @Override
    public void hideLoading() {
        // The list is made visible first, because the first layout and hideBackButton leave it
        // GONE.
        listBackground.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(createRootSlideOutAnimator(), createListSlideInAnimator());
        set.start();
    }

    @Override
    public void hideSearchButton() {
        // Captures the width now, so after the fade the list is moved offscreen to the right with
        // full alpha, ready for hideLoading to slide it in.
        float w = recyclerView.getMeasuredWidth();
        ObjectAnimator out = ObjectAnimator.ofFloat(listBackground, "alpha", 1f, 0f);
        out.setDuration(200);
        out.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listBackground.setTranslationX(w);
                listBackground.setAlpha(1f);

                listBackground.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        out.start();
    }

    @Override
    public void showFollowSuccess(String itemName, int messageId) {
        ((MyTeamsActivity) getHostActivity()).showTeamSnackBar(itemName, messageId);
    }

    @Override
    public void showNetworkError() {
        // Shows flipper child 3 for network failures; showGenericError uses child 2, and onResume
        // returns to child 0.
        recyclerView.setVisibility(View.GONE);
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(3);
    }

    @Override
    public void setTitle(String title) {
        ((MyTeamsActivity) getHostActivity()).setPageTitle(title);
    }

    @Override
    public void showGenericError() {
        recyclerView.setVisibility(View.GONE);
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
    }

    @Override
    public void highlightItem(int position) {

        adapter.showTeamSelection(position);
    }


    public boolean handleBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public void showItems(List<? extends BaseFollowedItem> data, MyTeamsAdapter.AnimationType animation) {
        // Hides any error screen before the adapter gets the items and the chosen animation.
        errorScreens.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(data, animation);
    }

    @Override
    public void showSlotCount(int unsuppotedCount) {
        presenter.onItemClick(unsuppotedCount);
    }


    @Override
    public void showLoading() {
        // The options menu, and with it search, appears only after this call, because onCreate
        // turns it off.
        setHasOptionsMenu(true);


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(false);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clears the menu before inflating, so earlier items don't remain beside this screen's
        // search item.
        menu.clear();
        inflater.inflate(R.menu.menu_my_teams, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            // An unlimited width lets the expanded search field fill the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);

            if (searchView != null) {

                applySearchTextColors();
                searchView.setQueryHint(getString(R.string.my_teams_search_query_hint));
                searchView.setContentDescription(getString(R.string.my_teams_search_view_cd));

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Each text change and each submit both update the presenter's query.
                        presenter.setSearchQuery(newText);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        presenter.setSearchQuery(query);

                        return true;
                    }
                });

                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        // Expanding opens search with an empty query, and returning true lets the
                        // item expand or collapse.
                        presenter.openSearch();
                        presenter.setSearchQuery("");
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        presenter.closeSearch();
                        return true;
                    }
                });

                afterSearchSetup();

            }
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated uses the injected members.
        FlavourComponentResolver.resolveComponent(getContext().getApplicationContext()).myTeamsFragmentComponent(new MyTeamsFragmentModule(this, null)).inject(this);
        View view = inflater.inflate(R.layout.fragment_my_teams_chooser, container, false);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onAction();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns to flipper child 0. The followable type defaults to "followable_team" when the
        // argument is missing or null.
        errorScreens.setDisplayedChild(0);
        presenter.onSearchTextChanged(getArguments().getString("followableChosen", "followable_team"));
        presenter.onDismiss();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setBadDataMessage();
        tintProgressBar();

        ViewTreeObserver obs = recyclerView.getViewTreeObserver();

        // The listener runs once after the first layout, when the width is known. Unless the root
        // is already loaded, it parks the list offscreen and hides it, so hideLoading can slide it
        // in.
        if (obs.isAlive()) {
            obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (!(presenter.isRootLoaded())) {
                        listBackground.setTranslationX(recyclerView.getMeasuredWidth());
                        listBackground.setVisibility(View.GONE);
                    }

                }
            });
        }
        setupReconnectButton();
    }

    @Override
    public void notifyTeamChanged(int position, FollowedTeam team) {
        presenter.onTeamStateChanged(position, team);
    }

    @Override
    public void showSearchButton() {
        // Resets the position and alpha left by hideSearchButton or a slide before fading the list
        // in.
        listBackground.setVisibility(View.VISIBLE);
        listBackground.setAlpha(0f);
        listBackground.setTranslationX(0);

        ObjectAnimator in = ObjectAnimator.ofFloat(listBackground, "alpha", 0f, 1f);
        in.setDuration(200);
        in.start();
    }
}
