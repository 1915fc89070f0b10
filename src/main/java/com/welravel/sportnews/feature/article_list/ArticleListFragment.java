/*
 * Shows a news list in a RecyclerView inside a SwipeRefreshLayout and sends each opened item to an
 * article, web, video, live-stream or pager screen. onCreateView reads the navigation element and
 * presenter type from the arguments, injects dependencies through getArticlePresenter and
 * registers on the event bus. onViewCreated then sets up the layout manager, attaches the adapter
 * and fills the fixed texts of the error views. The chosen ViewTypeDelegate loads content and
 * calls back through the ArticleListView methods, which switch between the list and the children
 * of a ViewFlipper of error screens. Item-height events from the bus adjust the scroll listener,
 * and onDestroyView undoes the registration.
 */
package com.welravel.sportnews.feature.article_list;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.features.config_indexes.ConfigIndexListener;
import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.article_list.adapter.ArticleListAdapter;
import com.welravel.sportnews.feature.article_list.analytics.AnalyticsItem;
import com.welravel.sportnews.feature.article_list.di.ArticleListSubModule;
import com.welravel.sportnews.feature.article_list.di.FragmentInjector;
import com.welravel.sportnews.feature.article_list.loader.AdSpacer;
import com.welravel.sportnews.feature.article_list.loader.FixedHeightItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.live_event_tile.network.models.LiveStreamEvent;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login_prompt.FlavourLoginPromptActivity;
import com.welravel.sportnews.feature.login_prompt.LoginPromptActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.sap_articles.ArticleActivity;
import com.welravel.sportnews.network.model.video.Video;
import com.welravel.sportnews.network.model.video.VideoMetadata;
import com.welravel.sportnews.utils.DialogHelper;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.DialogBuilder;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.AppUtils2;

import app.di.config.BaseActivity;
import app.carousel.model.CarouselVideoItem;
import app.bus.core.EventBusWrapper;
import app.sport.video.consent.ConsentManager;
import app.di.FlavourComponentResolver;
import com.welravel.sportnews.feature.login.model.event.LogoutEvent;
import app.lifecycle.AppPreferences;
import app.lifecycle.OptInFlow;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ArticleListView for the load callbacks and ConfigIndexListener for config index
 * items; both sets of callbacks end in the same screen-switching and navigation helpers below.
 */
public class ArticleListFragment extends BaseFragment implements ArticleListView, ConfigIndexListener {

    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;

    /**
     * Delegates keyed by the presenterType argument; onCreateView picks one into currentPresenter,
     * which then loads articles and receives the pause and resume hooks.
     */
    protected SparseArray<ViewTypeDelegate> presenters;
    protected BaseArticleListAdapter adapter;
    protected ErrorPopup navigator;
    @BindView(R.id.empty_view_heading)
    TextView emptyViewHeading;
    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;
    /**
     * dialogWindow and dialogStyle are passed together into each DialogBuilder this fragment
     * creates.
     */
    protected TypefaceCache dialogWindow;
    protected ArticleListSubModule articlePresenter;
    protected NavigationElement navigationElement;
    /**
     * Set only in the single-column layout when the network monitor reports no connection;
     * scrollRecyclerBy feeds it synthetic deltas and does nothing while it is null.
     */
    protected RecyclerView.OnScrollListener scrollListener;
    protected ViewTypeDelegate currentPresenter;
    protected JwtLoginSession loginManager;
    protected AppUtils2 dialogStyle;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    AppPreferences tracker;
    AppUtils networkMonitor;
    @BindView(R.id.ic_no_connection)
    ImageView noConnectionLogo;
    EventBusWrapper eventBus;
    OptInFlow contentLoader;
    ConsentManager authGate;
    StreamLauncher streamLauncher;
    @BindView(R.id.reconnectButton)
    Button reconnectButton;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.latest_news_recyclerView)
    protected RecyclerView recyclerView;
    ConfigIndexAdapterDelegate listenerFactory;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.swipeRefreshLayoutNews)
    protected SwipeRefreshLayout swipeRefreshLayoutNews;
    /**
     * At most one snackbar is kept; dismissSnackbar nulls it so the next showSnackbar can create a
     * fresh one.
     */
    private Snackbar snackbar;
    /**
     * True only when the parent navigation element's sap2 attribute parses as true; decides
     * whether articles without an external link open ArticleActivity.
     */
    protected boolean sapEnabled;

    /**
     * Extends the caller's list in place with the navigation bar background when present, the app
     * bar under the name appBar and the status bar background, then turns all pairs into
     * scene-transition options.
     */
    private Bundle makeTransitionOptions(List<Pair<View, String>> sharedElements) {
        Activity activity = getHostActivity();
        if (activity != null) {
            View statusBar = activity.findViewById(android.R.id.statusBarBackground);
            View navBar = activity.findViewById(android.R.id.navigationBarBackground);
            if (navBar != null) {
                sharedElements.add(Pair.create(navBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
            }
            sharedElements.add(Pair.create(activity.findViewById(R.id.appbarlayout), "appBar"));
            sharedElements.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
        }
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements.toArray(new Pair[sharedElements.size()])).toBundle();
    }

    /**
     * Returns the parent navigation element's sportColor attribute, or null when there is no
     * parent or it has no attributes; callers send it as the status_bar_color extra.
     */
    private String getStatusBarColor() {
        if (navigationElement.getParent() != null && navigationElement.getParent().getAttributes() != null) {
            return navigationElement.getParent().getAttributes().get("sportColor");
        }
        return null;
    }

    /**
     * Does not move the list: it calls the scroll listener directly with a vertical delta of
     * -offset, so the caller's sign is inverted before the listener sees it.
     */
    private void scrollRecyclerBy(int offset) {
        if (scrollListener != null) {
            scrollListener.onScrolled(recyclerView, 0, -offset);
        }
    }

    /**
     * Retries without forcing a refresh, then shows the CMP again through authGate when it is
     * enabled.
     */
    private void onReconnectClicked(View reconnectButton) {
        loadArticles(false);
        if(authGate.isCmpEnabled()) {
            authGate.showCmp(requireActivity(), false);
        }
    }

    private void onRefreshRequested() {
        loadArticles(true);
    }

    /**
     * Writes the navigation element and presenter type into the caller's Bundle, which is
     * modified, before attaching it; the type is stored as a boxed Integer, which the getInt reads
     * in onCreateView and onDismissed still return.
     */
    public static ArticleListFragment newInstance(NavigationElement navigationElement, Bundle args, int presenterType) {
        args.putSerializable("NAV_ELEMENT", navigationElement);
        args.putSerializable("presenterType", presenterType);
        ArticleListFragment articleListFragment = new ArticleListFragment();
        articleListFragment.setArguments(args);
        return articleListFragment;
    }

    @Override
    public void launchIntent(Intent i) {
        startActivity(i);
    }

    /**
     * Wraps the carousel item as a Video; videoImageResource is passed on to openVideo, which
     * reads it as a string resource for the prompt message.
     */
    @Override
    public void loadImage(CarouselVideoItem item, int videoImageResource, ImageView sharedView) {
        openVideo(new Video(item), videoImageResource, sharedView);
    }

    /**
     * Shows a locked-content dialog with only an OK button and no click listener, so closing it
     * triggers nothing further.
     */
    protected void showLockedContentDialog() {
        resetFirstRun();

        DialogBuilder builder = new DialogBuilder(dialogWindow, dialogStyle, getContext());
        builder.setMessage(R.string.locked_sky_sports_sub_content_message);
        builder.setTitle(R.string.locked_sky_sports_sub_content_title);
        builder.setPositiveButton(R.string.ok, null);
        builder.create().show();
    }

    protected int getLayoutId() {
        return R.layout.fragment_article_list;
    }

    /**
     * Branches are checked in order and only the first match runs: locked, SAP with no external
     * link, type id 50, external link, else the pager. So with sapEnabled true an article with
     * type id 50 and no link opens ArticleActivity; with SAP off it goes to streamLauncher.
     * Nothing happens when shouldRunOnce returns false.
     */
    @Override
    public void onArticleClicked(Article article, List<ConfigIndexItem> itemList, String eventSource) {
        if (shouldRunOnce()) {
            if (article.isLockedContent()) {
                showLockedContentDialog();
            } else if (sapEnabled && (article.getExternalLink() == null || article.getExternalLink().isEmpty())) {
                startActivity(ArticleActivity.ArticleIntentFactory.createIntent(requireContext(), itemList, article.getId(), navigationElement));
            } else if (article.getArticleTypeId() == 50) {
                if (streamLauncher != null) {
                    streamLauncher.launchLiveStream(getHostActivity(), (LiveStreamEvent) article, eventSource);
                }
            } else if (article.getExternalLink() != null && !article.getExternalLink().isEmpty()) {
                openWebPage(article.getTitle(), article.getExternalLink());
            } else {
                // Reached for articles with no external link while SAP is off: onDismissed opens
                // the news pager at this article.
                onDismissed(article.getItemId(), article.getTag());
            }
        }
    }

    /**
     * A false value dismisses the snackbar; either value re-checks whether to show the list or the
     * empty screen.
     */
    @Override
    public void onLoadStateChanged(boolean isLoaded) {
        if(!isLoaded) {
            dismissSnackbar();
        }
        refreshContentState();
    }

    /**
     * With SAP on, a config index article without an external link opens ArticleActivity, as
     * onArticleClicked does for an Article; anything else goes to the list's delegate.
     */
    @Override
    public void openItem(ConfigIndexItem item) {
        if (sapEnabled && item instanceof ConfigIndexArticle && ((ConfigIndexArticle) item).isExternalLinkEmpty()) {
            // ArticleActivity receives every item currently in the adapter, in adapter order, plus
            // the id to start at.
            List<ConfigIndexItem> items = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                items.add(adapter.getItem(i));
            }
            startActivity(ArticleActivity.ArticleIntentFactory.createIntent(requireContext(), items, ((ConfigIndexArticle) item).getId(), navigationElement));
        } else {
            listenerFactory.bind(this, item);
        }
    }

    @Override
    public void openWebPage(String title, String link) {
        Intent i = WebViewActivity.createIntent(getContext(), title, link);
        i.putExtra("status_bar_color", getStatusBarColor());
        // On Lollipop and later the host window slides out toward the start edge, resolved to left
        // or right by layout direction, with the status bar background excluded from the slide;
        // earlier versions just start the activity through launchIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = requireActivity().getWindow();
            Slide slide = new Slide(GravityCompat.getAbsoluteGravity(Gravity.START, getResources().getConfiguration().getLayoutDirection()));
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            window.setExitTransition(slide);
            startActivity(i);
        } else {
            launchIntent(i);
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Only the generic error screen, child 3, triggers a reload when the fragment becomes
        // ready; the empty and no-connection screens are left as they are.
        if (errorScreens != null && errorScreens.getDisplayedChild() == 3) {
            loadArticles(false);
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void showGenericError() {
        showErrorScreen(3);
    }

    /**
     * Creates the sub module once and reuses it, but asks FlavourComponentResolver for a new
     * component on each call; the host activity must implement ErrorPopup for the cast to succeed.
     */
    protected FragmentInjector getArticlePresenter() {
        if (articlePresenter == null) {
            articlePresenter = new ArticleListSubModule(getHostActivity(), (ErrorPopup) getHostActivity(), this, navigationElement);
        }
       return FlavourComponentResolver.resolveComponent(requireContext().getApplicationContext()).plusArticleList(articlePresenter);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void showNoConnectionError() {
        showErrorScreen(2);
    }

    @Override
    public void showSnackbar(OnRefreshListener listener) {
        // Stops the pull-to-refresh spinner; a snackbar is created only if none is kept, so a
        // second call before dismissal keeps the first one and ignores the new listener.
        if (swipeRefreshLayoutNews != null) {
            swipeRefreshLayoutNews.setRefreshing(false);
        }
        if (snackbar == null) {
            snackbar = navigator.createSnackbar(listener);
        }
    }

    @Override
    public void showArticles(List<? extends ConfigIndexItem> articles) {
        // ArticleListAdapter gets the list through submitList with refreshContentState as its
        // completion callback, so the state check sees the new list; other adapters take the
        // content directly and are checked at once. Nothing happens when no adapter was injected.
        dismissSnackbar();
        if (adapter != null) {
            if (adapter instanceof ArticleListAdapter) {
                ((ArticleListAdapter)adapter).submitList(articles, this::refreshContentState);
            } else {
                adapter.setContent(articles);
                refreshContentState();
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void refreshContentState() {
        // The empty screen shows only when both hasNoItems and isContentEmpty are true; otherwise
        // the list is shown, the error flipper hidden, refreshing stopped and pending live-stream
        // positions cleared.
        if (adapter.hasNoItems() && adapter.isContentEmpty()) {
            showErrorScreen(1);
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (errorScreens != null) {
                errorScreens.setVisibility(View.GONE);
            }
            if (swipeRefreshLayoutNews != null) {
                swipeRefreshLayoutNews.setVisibility(View.VISIBLE);
                swipeRefreshLayoutNews.setRefreshing(false);
            }

            clearPendingItems();
        }
    }

    /**
     * Shows a dialog built from three string resource ids: body, title and the label of a positive
     * button with no listener.
     */
    @Override
    public void setSpacing(int bodyTextResId, int titleTextResId, int msgButtonResId) {
        String body = getContext().getString(bodyTextResId);
        String title = getContext().getString(titleTextResId);
        DialogBuilder builder = new DialogBuilder(dialogWindow, dialogStyle, getContext());
        builder.setPositiveButton(msgButtonResId, null);
        builder.setMessage(body);
        builder.setTitle(title);
        builder.create().show();
    }

    @Override
    public void showErrorMessage(String message) {
        ArticleListMessages.showMessage(this, message);
    }

    @Override
    public void onItemLoadFailed(AdSpacer item) {
       adapter.refresh();
    }

    /**
     * The loaded list is not used; only the content state is re-evaluated from the adapter.
     */
    @Override
    public void onArticlesLoaded(List<ConfigIndexItem> articleList) {
        refreshContentState();
    }

    /**
     * Shows an alert for the given string resource; nothing is scrolled.
     */
    @Override
    public void scrollToPosition(int resourceId) {
        DialogHelper.showAlertFromResource(getContext(), resourceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: navigationElement must be read before getArticlePresenter passes it to
        // the sub module, and injection must finish before eventBus and presenters are used. A
        // missing presenterType falls back to 0, and a key with no delegate leaves
        // currentPresenter null.
        navigationElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
        getArticlePresenter().injectArticleList(this);
        LayoutInflater themedInflater = inflaterWithTheme(inflater, R.style.ArticleList);
        eventBus.register(this);
        currentPresenter = presenters.get(getArguments().getInt("presenterType", 0));
        if (navigationElement.getParent() != null && navigationElement.getParent().getAttributes() != null) {
            // parseBoolean yields true only for true in any letter case, so a missing sap2 value
            // gives false; with no parent or attributes sapEnabled keeps its value, false on a new
            // instance.
            sapEnabled = Boolean.parseBoolean(navigationElement.getParent().getAttributes().get("sap2"));
        }
        return themedInflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes away, then clears it and unregisters from the
        // bus that onCreateView registered with, tying registration to the view's lifetime.
        recyclerView.setAdapter(null);
        super.onDestroyView();
        adapter.clear();
        eventBus.unregister(this);
    }

    /**
     * Bus handlers are invoked by EventBus on the main thread, hence the unused warnings. A loaded
     * item of height 200 calls scrollRecyclerBy(-200), which reaches the scroll listener as dy =
     * 200.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemLoaded(FixedHeightItem item) {
        int adjustment = item.getHeight();
        scrollRecyclerBy(-adjustment);
    }

    /**
     * A failed ad spacer of height 200 refreshes the adapter and reports dy = -200, the opposite
     * direction to onItemLoaded.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemNotLoaded(AdSpacer item) {
        onItemLoadFailed(item);
        scrollRecyclerBy(item.getHeight());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOut(LogoutEvent signOutEvent) {
        // A LogoutEvent forces a fresh load of the list.
        loadArticles(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissSnackbar();
        // Pairs with onResume: pause calls the delegate's onAction, resume calls its onDismiss.
        currentPresenter.onAction();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayDigitalStream(AnalyticsItem analyticsItem) {
        if (streamLauncher != null) {
            streamLauncher.launchStream(getHostActivity(), analyticsItem.getItem(), analyticsItem.getAnalyticsEventSource());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPresenter.onDismiss();
        // The host must be a BaseActivity for the cast; when it is null the prompt is skipped.
        BaseActivity activity = (BaseActivity) getHostActivity();
        if (activity != null) {
            activity.maybeSchedulePrompt();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adapter state goes into the same Bundle that onViewCreated later hands to
        // onRestoreState.
        adapter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager comes first so the column count is set on the adapter before it is
        // attached, and state is restored only after attachment; savedInstanceState is null on
        // first creation and is passed on as is.
        setupLayoutManager();
        setupRecyclerView();
        adapter.onRestoreState(savedInstanceState);
        tintProgressBar();
        setupNoConnection();
        showBadDataMessage();
        showEmptyMessage();
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Used by reconnect and onReady with forceRefresh false, and by swipe refresh and logout with
     * true. Resets the flipper to child 0 without changing its visibility.
     */
    private void loadArticles(boolean forceRefresh) {
        dismissSnackbar();
        if (errorScreens != null) {
            errorScreens.setDisplayedChild(0);
        }
        currentPresenter.loadArticles(forceRefresh);
    }

    private void showBadDataMessage() {
        String genericTitle = getString(R.string.bad_data_news_description);
        String formatString = getString(R.string.bad_data_msg);
        // Fills the {content_name} placeholder with the news description: a format of "No
        // {content_name} here" with the description "news" would give "No news here".
        String badDataMsg = formatString.replace("{content_name}", genericTitle);
        badDataSubheading.setText(badDataMsg);
    }

    private void showEmptyMessage() {
        emptyViewHeading.setText(R.string.no_articles_message);
    }

    private void tintProgressBar() {
        if (loadingProgressBar.getIndeterminateDrawable() != null) {
            // SRC_ATOP paints the progress_bar color over the drawable's visible pixels, keeping
            // its shape.
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setupNoConnection() {
        String title = navigationElement.getTitle();
        // The description is the page title followed directly by the no_connection string, with no
        // separator added.
        noConnectionLogo.setContentDescription(title + getResources().getString(R.string.no_connection));
        reconnectButton.setOnClickListener( view -> onReconnectClicked(view));
    }

    private void setupLayoutManager() {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // getDimension returns pixels, so it compares directly with widthPixels.
        float minWidth = resources.getDimension(R.dimen.news_grid_min_device_width);

        if (displayMetrics.widthPixels >= minWidth) {
            // Multi-column grid on wide screens
            final int columns = resources.getInteger(R.integer.news_grid_columns);
            adapter.setColumnCount(columns);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columns);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Full-width items span all columns; every other position, including one with
                    // no item, takes one column.
                    ConfigIndexItem item = adapter.getItem(position);
                    if (item == null) {
                        return 1;
                    }

                    return adapter.shouldFillAllColumns(position) ? columns : 1;
                }
            });
            float gridWidth = resources.getDimension(R.dimen.news_grid_width);
            // Centers a grid of news_grid_width: a 1600 px screen with a 1200 px grid gets (int)
            // 400 / 2 = 200 px on each side.
            int paddingEachSide = (int) (displayMetrics.widthPixels - gridWidth) / 2;
            recyclerView.setPadding(paddingEachSide, 0, paddingEachSide, 0);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The scroll listener is attached only when isConnected and isAvailable both return
            // false; otherwise every scroll listener is removed. The grid branch never sets
            // scrollListener, so scrollRecyclerBy has no effect there.
            if (!(networkMonitor.isConnected(requireContext()) ||
                    networkMonitor.isAvailable(requireContext()))) {

                scrollListener = listenerFactory.getRecycledViewPool();
                recyclerView.addOnScrollListener(scrollListener);
            } else {
                recyclerView.clearOnScrollListeners();
            }
        }
    }

    private void setupRecyclerView() {
        // Pull-to-refresh always forces a refresh.
        swipeRefreshLayoutNews.setOnRefreshListener(() -> onRefreshRequested());
        recyclerView.setContentDescription(navigationElement.getTitle());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Flipper children: 0 is what loadArticles resets to, 1 the empty screen from
     * refreshContentState, 2 no connection, 3 generic error. Hides the list exactly where
     * refreshContentState shows it.
     */
    private void showErrorScreen(int screenIndex) {
        if (errorScreens != null) {
            errorScreens.setVisibility(View.VISIBLE);
            errorScreens.setDisplayedChild(screenIndex);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (swipeRefreshLayoutNews != null) {
            swipeRefreshLayoutNews.setVisibility(View.GONE);
            swipeRefreshLayoutNews.setRefreshing(false);
        }
    }

    private void clearPendingItems() {
        for(Integer index : adapter.getLiveStreamPositions()) {
            adapter.removeLiveStreamPosition(index);
        }
    }

    @Override
    public void onDismissed(String id, String tag) {
        // Writes the article id and tag into the shared navigationElement's attributes, where they
        // stay after return, and sends it with the presenter type to NewsPagerActivity. The color
        // extra is added only when non-null, whereas openWebPage always puts it.
        navigationElement.getAttributes().put("articleId", id);
        navigationElement.getAttributes().put("mySportsTag", tag);
        Intent intent = new Intent(getContext(), NewsPagerActivity.class);
        intent.putExtra("presenterType", getArguments().getInt("presenterType"));
        intent.putExtra("NAV_ELEMENT", navigationElement);
        if (getStatusBarColor() != null) {
            intent.putExtra("status_bar_color", getStatusBarColor());
        }
        startActivity(intent);
    }

    /**
     * With the login prompt enabled, videoImageId is read as a string resource for the prompt
     * message, and the image view becomes a shared element named by the video's transition name,
     * which is also sent as an extra; otherwise LogInActivity starts for a result with request
     * code 999.
     */
    public void openVideo(VideoMetadata video, int videoImageId, ImageView videoImageView) {
        if (FlavourLoginPromptActivity.isEnabled()) {
            Intent intent = LoginPromptActivity.createIntent(getContext(),
                    getString(R.string.login_prompt_video_list_title),
                    getString(videoImageId),
                    getString(R.string.create_account));

            intent.putExtra("video_url", video.getImage());
            intent.putExtra("video_image_transisition_name", video.getVideoImageTransitionName());

            List<Pair<View, String>> sharedElements = new ArrayList<>();
            Bundle sharedElementsBundle = new Bundle();
            videoImageView.setTransitionName(video.getVideoImageTransitionName());
            sharedElements.add(Pair.create(videoImageView, videoImageView.getTransitionName()));
            startActivity(intent, makeTransitionOptions(sharedElements));
        } else {
            startActivityForResult(new Intent(getContext(), LogInActivity.class), 999);
        }
    }
}
