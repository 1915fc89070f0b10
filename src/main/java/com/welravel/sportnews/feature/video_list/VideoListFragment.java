/*
 * Fragment that shows a video feed in a RecyclerView and acts as the presenter's view.
 * Dependencies are injected in onCreateView and views are set up in onViewCreated. The presenter
 * is attached in onResume and detached in onPause, so it drives the UI only while the fragment is
 * resumed. Presenter callbacks switch between the list and a ViewFlipper of status screens,
 * children 0 to 3. A click goes from the adapter through onVideoClicked to the presenter, which
 * either plays the video or calls playVideo here to open a login screen.
 */
package com.welravel.sportnews.feature.video_list;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.login_prompt.FlavourLoginPromptActivity;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.video_list.injection.VideoListComponent;
import com.welravel.sportnews.feature.video_list.injection.VideoListModule;
import com.welravel.sportnews.network.model.video.VideoMetadata;
import com.welravel.sportnews.utils.DialogHelper;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.AppUtils;

import de.sky.sportnews.R;

import app.teldavo.InlineAdPositions;
import app.di.FlavourComponentResolver;
import app.di.config.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment implements VideoListView2 {

    public static final String TAG = VideoListFragment.class.getSimpleName();
    protected ErrorPopup hostListener;
    @BindView(R.id.videos_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayoutVideos)
    SwipeRefreshLayout swipeRefreshLayoutVideos;
    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;
    @BindView(R.id.reconnectButton)
    Button reconnectButton;
    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;
    @BindView(R.id.empty_view_heading)
    TextView emptyViewHeading;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    /**
     * Takes refresh requests and video selections; attached and detached around onResume and
     * onPause.
     */
    VideoListRefreshable presenter;
    protected DEVideoListAdapter adapter;
    InlineAdPositions tracker;
    JwtLoginSession loginManager;
    AppUtils connectivityChecker;
    private Snackbar snackbar;
    private VideoListModule component;
    private NavigationElement navElement;
    private View statusBarView;
    private View appBarView;
    private View navigationBarView;
    /**
     * Image view of the last clicked row, stored by onVideoClicked and used as a shared element in
     * playVideo.
     */
    private ImageView videoImage;
    /**
     * Zero means no title, and getTitleText then yields an empty string.
     */
    private int titleResId;
    protected View rootView;

    private String getTitleText() {
        return titleResId != 0 ? getString(titleResId) : "";
    }

    private void refreshVideos() {
        dismissSnackbar();
        presenter.setRefreshing(true);
    }

    /**
     * Writes the navigation element into the caller's bundle under NAV_ELEMENT, the key
     * onCreateView reads back, so the Bundle passed in is modified.
     */
    public static VideoListFragment newInstance(NavigationElement navElement, Bundle args) {
        args.putSerializable("NAV_ELEMENT", navElement);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by onReady to move off child 3, the screen showLoading displays.
     */
    private void showLoading2() {
        errorScreens.setDisplayedChild(0);
        presenter.setRefreshing(false);
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            // Nulled so that a later call does nothing and the old snackbar is not kept.
            snackbar = null;
        }
    }

    private void showBadDataMessage() {
        String content_name = getString(R.string.bad_data_videos_description);
        // The bad-data template has a {content_name} placeholder, filled here with the
        // video-specific wording.
        String text = getString(R.string.bad_data_msg).replace("{content_name}", content_name);
        badDataSubheading.setText(text);
    }

    private void showEmptyMessage() {
        emptyViewHeading.setText(R.string.no_articles_message);
    }

    private void tintProgressBar() {
        // The drawable may be null; SRC_ATOP colours its visible pixels and keeps their
        // transparency.
        if (loadingProgressBar.getIndeterminateDrawable() != null)
            loadingProgressBar.getIndeterminateDrawable()
                .setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Uses a centred grid when the screen is at least video_grid_min_device_width pixels wide,
     * otherwise a single-column list.
     */
    private void setupRecyclerView() {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float minimumWidth = resources.getDimension(R.dimen.video_grid_min_device_width);
        if (metrics.widthPixels >= minimumWidth) {
            int columnCount = resources.getInteger(R.integer.video_grid_columns);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // An item the adapter cannot return takes one cell; an item the adapter marks
                    // as full-width spans every column, e.g. all 3 cells of a 3-column grid.
                    ConfigIndexItem item = adapter.getItem(i);
                    if (item == null) {
                        return 1;
                    }
                    return adapter.shouldFillAllColumns(i) ? columnCount : 1;
                }
            });
            float width = resources.getDimension(R.dimen.video_grid_width);
            int padding = (int) resources.getDimension(R.dimen.video_grid_header_padding);
            // Centre the grid horizontally on wide screens
            int margins = (int) Math.max(0, (metrics.widthPixels - width) / 2);
            // Example: a 1600 px screen with a 1200 px grid width gives 200 px of padding on each
            // side; a grid wider than the screen clamps this to 0.
            recyclerView.setPadding(margins, padding, margins, padding);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * Hides the list and shows the given flipper child; each view is null-checked, so views that
     * are not bound are skipped.
     */
    private void showErrorScreen(int childIndex) {
        if (errorScreens != null) {
            errorScreens.setVisibility(View.VISIBLE);
            errorScreens.setDisplayedChild(childIndex);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (swipeRefreshLayoutVideos != null) {
            swipeRefreshLayoutVideos.setVisibility(View.GONE);
            swipeRefreshLayoutVideos.setRefreshing(false);
        }
    }

    @Override
    public void onVideoClicked(VideoMetadata video, ImageView imageView) {
        // Kept for the transition in playVideo, which the presenter may trigger from selectVideo.
        videoImage = imageView;
        if (presenter != null) {
            presenter.selectVideo(video);
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Switches to child 0 only when child 3, the loading screen, is showing.
        if (errorScreens != null && errorScreens.getDisplayedChild() == 3) {
            showLoading2();
        }
    }

    /**
     * The module is built once and cached, but the component is resolved from the
     * application-level component on every call. The host activity must implement ErrorPopup or
     * the cast throws ClassCastException.
     */
    protected VideoListComponent getVideoListComponent() {
        if (component == null) {
            component = new VideoListModule(requireActivity(), (ErrorPopup) requireActivity(), this, navElement);
        }
        return FlavourComponentResolver
            .resolveComponent(getContext().getApplicationContext())
            .plusVideoList(component);
    }

    /**
     * Hands the items to the adapter, then the renderer; updateRenderer throws if the adapter has
     * no row renderer.
     */
    @Override
    public void showVideos(List<? extends ConfigIndexItem> videos, VideoRenderer renderer) {
        dismissSnackbar();
        swipeRefreshLayoutVideos.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        errorScreens.setVisibility(View.GONE);
        adapter.setContent(videos);
        adapter.updateRenderer(renderer);
    }

    @Override
    public void showLoading() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(3);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayoutVideos.setVisibility(View.GONE);
        swipeRefreshLayoutVideos.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Same layout switch as showLoading, with child 2 instead of 3.
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayoutVideos.setVisibility(View.GONE);
        swipeRefreshLayoutVideos.setRefreshing(false);
    }

    @Override
    public void showRefreshSnackbar(final OnRefreshListener listener) {
        swipeRefreshLayoutVideos.setRefreshing(false);
        // Kept so that dismissSnackbar can close it on the next refresh, reconnect or list update.
        snackbar = hostListener.createSnackbar(listener);
    }

    /**
     * Restores the list with its current content and stops the refresh indicator without touching
     * the adapter.
     */
    @Override
    public void showNoChange() {
        dismissSnackbar();
        recyclerView.setVisibility(View.VISIBLE);
        swipeRefreshLayoutVideos.setVisibility(View.VISIBLE);
        errorScreens.setVisibility(View.GONE);
        swipeRefreshLayoutVideos.setRefreshing(false);
    }

    public void setupViews() {
        // Pull-to-refresh dismisses any snackbar and asks the presenter to refresh.
        swipeRefreshLayoutVideos.setOnRefreshListener(VideoListFragment.this::refreshVideos);
        // navElement is set in onCreateView, so this must run after it; its title serves as the
        // accessibility description of both views.
        swipeRefreshLayoutVideos.setContentDescription(navElement.getTitle());
        String videosTitle = navElement.getTitle();
        recyclerView.setContentDescription(videosTitle);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(int messageId) {
        DialogHelper.showAlertFromResource(getContext(), messageId);
    }

    @Override
    public void showSlotFailure(AdSpacer spacer) {
        // A failed ad slot is handled by refreshing the whole adapter.
        adapter.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads back the element newInstance stored; getArguments() must be non-null, so the
        // fragment must be created with these arguments.
        navElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
        // Injection must come before the next line, which dereferences adapter.
        getVideoListComponent().inject(this);
        adapter.setColumnCount(getResources().getInteger(R.integer.video_grid_columns));
        rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        // Activity-level views captured for the shared-element transition in playVideo; the status
        // and navigation bar backgrounds may be null, and playVideo checks them.
        appBarView = requireActivity().findViewById(R.id.appbarlayout);
        statusBarView = requireActivity().findViewById(android.R.id.statusBarBackground);
        navigationBarView = requireActivity().findViewById(android.R.id.navigationBarBackground);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onRefreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with attach in onResume, so the presenter holds this view only while the fragment
        // is resumed.
        presenter.detach();
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        dismissSnackbar();
        presenter.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attach(this);
        BaseActivity activity = (BaseActivity) requireActivity();
        // The host activity must be a BaseActivity or the cast throws ClassCastException.
        activity.maybeSchedulePrompt();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before setupViews attaches the adapter; the later steps fill
        // in the texts and colour of the status screens.
        setupRecyclerView();
        setupViews();
        showBadDataMessage();
        tintProgressBar();
        showEmptyMessage();
    }

    /**
     * Reached through the adapter's dispatchItemsChanged. When the adapter has no items and no
     * content, flipper child 1 replaces the list; otherwise only the refresh indicator is stopped.
     */
    @Override
    public void onItemsUpdated(List<ConfigIndexItem> videos) {
        if (adapter.hasNoItems() && adapter.isContentEmpty()) {
            showErrorScreen(1);
        } else {
            if (swipeRefreshLayoutVideos != null) {
                swipeRefreshLayoutVideos.setRefreshing(false);
            }
        }
    }

    /**
     * Called by the presenter when a login is needed before playing. With the login prompt enabled
     * it opens the prompt with a scene transition; otherwise it starts LogInActivity for a result
     * with request code 999.
     */
    @Override
    public void playVideo(VideoMetadata video) {
        if (FlavourLoginPromptActivity.isEnabled()) {
            Intent loginPromptIntent = LoginPromptActivity.createIntent(getContext(), getString(R.string.login_prompt_video_list_title),
                getTitleText(), getString(R.string.create_account));
            loginPromptIntent.putExtra("video_url", video.getImage());
            loginPromptIntent.putExtra("video_image_transisition_name", video.getVideoImageTransitionName());
            List<Pair> pairs = new ArrayList<>();
            Bundle bundle = new Bundle();
            // videoImage must have been set by onVideoClicked or this throws NullPointerException;
            // it is given the video's transition name, which is also sent as an extra.
            videoImage.setTransitionName(video.getVideoImageTransitionName());

            // Looked up again in case onCreateView found none.
            if (statusBarView == null && requireActivity() != null) {
                statusBarView = requireActivity().findViewById(android.R.id.statusBarBackground);
            }

            // Shared elements for the transition into the login prompt
            if (navigationBarView != null) {
                pairs.add(Pair.create(navigationBarView, "android:navigation:background"));
            }

            pairs.add(Pair.create(appBarView, "appBar"));
            if (statusBarView != null) {
                pairs.add(Pair.create(statusBarView, "android:status:background"));
            }
            pairs.add(Pair.create(videoImage, videoImage.getTransitionName()));

            // Each pair maps a view to the transition name its counterpart in the login prompt
            // must use, e.g. the row image to the video's own transition name.
            bundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity(),
                pairs.toArray(new Pair[pairs.size()])).toBundle();
            startActivity(loginPromptIntent, bundle);
        } else {
            Intent loginIntent = new Intent(getContext(), LogInActivity.class);
            startActivityForResult(loginIntent, 999);
        }
    }
}
