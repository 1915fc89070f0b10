/*
 * Hosts an article page in an ObservableWebView inside a fragment and forwards most of its page,
 * video and visibility events to an injected ArticleWebViewContract presenter. onCreateView
 * injects dependencies, inflates and binds views, restores saved URL state and hands itself to the
 * presenter. onViewCreated then sets the web settings, the WebViewClient and the key listener, and
 * that client routes page start and finish back into this fragment. On those events the fragment
 * injects the JavaScript bridge namespace and notifies an optional OnPageStateListener. Pager
 * visibility is tracked in showWebView through onShown and onHidden, and it gates sharing, video
 * playback, page script preparation and state saving.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.sport.video.consent.OutbrainScriptLoader;
import app.di.FlavourComponentResolver;
import io.reactivex.Scheduler;
import timber.log.Timber;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.outbrain_module.common.OutbrainUrlOpener;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.injection.ArticleWebViewNetworkModule;
import com.welravel.sportnews.feature.java_script.BridgeUtils;
import com.welravel.sportnews.feature.java_script.JavascriptBridge;
import com.welravel.sportnews.feature.java_script.js_Interfaces.BridgeInterface;
import com.welravel.sportnews.feature.java_script.model.Widget;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.utils.DialogHelper;
import com.welravel.sportnews.utils.WebViewClientWrapper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.ConnectivityChecker;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleWebViewFragment extends BaseFragment implements ArticleWebViewHost, BridgeInterface, VisibilityAwareView,
        ObservableWebView.OnScrollChangedCallback, OutbrainScriptLoader.OutbrainCallback {
    public static final String TAG = ArticleWebViewFragment.class.getSimpleName();
    /**
     * Argument keys are written by newInstanceWithArgs and read back in readArguments. The
     * deep-link flag uses the literal key isFromDeepLink in both places instead of a constant, so
     * those two literals must stay equal.
     */
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_URL = "initialUrl";
    private static final String KEY_SHOULD_INIT_TOOLBAR = "should_init_toolbar";
    private static final String KEY_TO_LAZY_ENTITLEMENT = "lazy_entitlements_check";
    private static final String KEY_IS_ARTICLE = "is_article";
    private static final String KEY_ARTICLE_ID = "articleId";
    private static final String KEY_ARTICLE_SPORT_TYPE = "article_sport_type";
    private static final String KEY_ARTICLE_NAVIGATION_ELEMENT = "article_navigation_element";
    private static final String KEY_STATUS_BAR_COLOR = "status_bar_color";

    /**
     * Saved-state keys are written by onSaveInstanceState only while the fragment is visible in
     * the pager, and read back in onCreateView.
     */
    private static final String VISIBLE_IN_PAGER = "visibleInPager";
    private static final String SHAREURL = "shareURL";
    private static final String BASEURL = "baseURL";
    private static final String CURRENTURL = "currentUrl";

    /**
     * These are request codes for startActivityForResult, and onActivityResult tells the two login
     * flows apart by them. With the first, a widget list comes back in the result; with the
     * second, the bridge reapplies its own list.
     */
    private static final int SHOW_AUTHENTICATION_DIALOG = 2875;
    private static final int SHOW_USER_LOGIN = 2876;

    @BindView(R.id.webViewLayout)
    protected LinearLayout webViewLayout;

    @BindView(R.id.web_container_webview)
    protected ObservableWebView webView;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;

    @BindView(R.id.no_internet)
    protected View noInternetView;

    @BindView(R.id.reconnectButton)
    protected Button reconnectButton;

    @BindView(R.id.bad_data_warning)
    protected View badDataView;

    @BindView(R.id.bad_data_subheading)
    protected TextView badDataSubheading;

    protected boolean fromDeepLink;
    /**
     * Set by onPageFinished and never reset here; onShown prepares the page script only once this
     * is true.
     */
    protected boolean pageLoaded = false;
    /**
     * True while the fragment is shown in the pager. onShown sets it, onHidden clears it, it is
     * restored from saved state, and isVisibleInPager returns it.
     */
    protected boolean showWebView;
    /**
     * argSportType comes from the arguments, while sportType is replaced by onVideoStarted;
     * presenter.playVideo receives both.
     */
    protected String argSportType;
    protected String sportType;
    /**
     * Restored from saved state. In onResume it is reset to initialUrl unless it already equals
     * baseUrl, and each page start passes it to presenter.loadUrl.
     */
    private String currentUrl;
    protected GlideRequests glideRequests;
    protected ConnectivityChecker connectivityChecker;
    private String initialUrl;
    /**
     * Defaults to false and is handed to javascriptBridge.attach in getJavascriptBridge.
     */
    private boolean lazyEntitlements;
    private boolean shouldInitToolbar;
    protected WebViewClient webViewClient;
    protected Config config;
    JwtLoginSession loginSession;

    JavascriptBridge javascriptBridge;
    DeepLinkHandler deepLinkHandler;
    OutbrainScriptLoader outbrainScriptLoader;

    protected ArticleWebViewContract presenter;

    protected Scheduler subscriptionOne;
    protected Scheduler subscriptionTwo;
    protected AppUtils appUtils;
    /**
     * Holds the last URL reported by onUrlOpened, or the one restored from saved state; it stays
     * null until then, and every use checks for null.
     */
    protected String shareUrl;
    protected WebViewClientWrapper webViewClientWrapper;
    protected RatingManager ratingManager;
    private String articleId;
    private String statusBarColor;

    private String pendingScript;
    private boolean backKeyPressed;
    /**
     * Used as the base URL by both loadDataWithBaseURL calls and returned by getCurrentUrl; saved
     * state may replace it.
     */
    private String baseUrl = "https://news.example/";
    private OnPageStateListener listener;
    /**
     * Makes checkScrollEntitlements count the rating session at most once per fragment instance.
     */
    private boolean entitlementsChecked;
    /**
     * Set by onFinished and passed to prepareBridge on later page finishes and in onShown; nothing
     * here clears it.
     */
    private boolean loginPending = false;

    // Consumes the back key press only when the presenter handles it
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        // Returning true consumes the event, so a back key-down while the presenter reports
        // fullscreen goes no further. Any other key, or a key-up, returns false.
        backKeyPressed = (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);
        return backKeyPressed && presenter.isFullscreen();

    }

    @Override
    public void setOnPageStateListener(OnPageStateListener listener) {
        this.listener = listener;
    }

    @Override
    public String getCurrentUrl() {
        return baseUrl;
    }

    @Override
    public void onHidden() {
        // The old flag is read before it is cleared, so sharing happens only on a change from
        // visible to hidden, not on repeated onHidden calls.
        boolean needsShare = showWebView;
        showWebView = false;
        if (shareUrl != null && needsShare) {
            presenter.shareUrl(shareUrl);
        }
    }

    @Override
    public void onUrlOpened(String url) {
        shareUrl = url;
        // The URL is stored even while hidden so onShown can play it later; playback starts at
        // once only while visible.
        if (isVisibleInPager() && url != null) {
            presenter.playVideo(url, sportType, getSportType(), 0, 0, 0, 0);
        }
    }

    @Override
    public void onVideoStarted(String sport) {
        sportType = sport;
    }

    @Override
    public void onVideoEnded(String state) {
        // Loads the state string as HTML content with baseUrl as its origin, which replaces the
        // current page.
        webView.loadDataWithBaseURL(baseUrl, state, "text/html", "UTF-8", null);
    }

    protected void bindViews(View root) {
        ButterKnife.bind(this, root);
    }

    public String getSportType() {
        return argSportType;
    }

    @Override
    public void onPageReady() {
        webView.setVisibility(View.INVISIBLE);
        badDataView.setVisibility(View.VISIBLE);
    }

    protected boolean isCurrentUrlBase() {
        // Returns false when currentUrl is null; otherwise returns true if it matches either
        // baseUrl or the initial argument URL.
        return currentUrl != null && (currentUrl.equals(baseUrl) || currentUrl.equals(initialUrl));
    }

    @Override
    public void onShareRequested(String shareUrl, String title) {
        // The title is kept as the script to inject. From then on, injectJavascript adds it to
        // the namespace script on every page start and finish.
        pendingScript = title;
        // The shareUrl argument is loaded as HTML content under baseUrl, not as an address to
        // navigate to.
        webView.loadDataWithBaseURL(baseUrl, shareUrl, "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinished() {
        // The flag is stored first, so any later onPageFinished or onShown also passes true to
        // prepareBridge.
        loginPending = true;
        if (isVisibleInPager()) {
            outbrainScriptLoader.prepareBridge(javascriptBridge, true);
        }
    }

    public void loadUrl(String baseUrl) {
        webView.loadUrl(baseUrl);
    }

    @Override
    public boolean isLoggedIn() {
        return webView.canGoBack();
    }

    protected void checkScrollEntitlements() {
        // Runs only while visible. onScrollChanged calls it on every downward scroll step, so
        // refresh can fire many times while the session count moves once.
        if (showWebView) {
            if (shareUrl != null) {
                presenter.refresh();
            }
            if (!entitlementsChecked) {
                ratingManager.incrementSessionCount();
                entitlementsChecked = true;
            }
        }
    }

    protected void onPageFinished(String url) {
        pageLoaded = true;
        presenter.setTitle(url);
        if (presenter.canGoBack()) {
            notifyListener();
        }
        if (javascriptBridge != null) {
            injectJavascript();
        }
        if (isVisibleInPager()) {
            outbrainScriptLoader.prepareBridge(javascriptBridge, loginPending);
        }
    }

    protected void onPageStarted(String url) {
        if (javascriptBridge != null) {
            injectJavascript();
        }
        // Passes the stored currentUrl, not the URL of the page that is starting.
        presenter.loadUrl(currentUrl);
        notifyListener();

    }

    @Override
    public void onPageError() {
        progressBar.setVisibility(View.GONE);
    }

    private void refreshIfConnected() {
        // Acts only when the no-internet view is showing and the device is connected again. The
        // null check covers calls that arrive before the views are bound.
        if (noInternetView != null && (noInternetView.getVisibility() == View.VISIBLE)) {
            if (connectivityChecker.isConnected()) {
                noInternetView.setVisibility(View.GONE);
                badDataView.setVisibility(View.GONE);
                presenter.hideProgress();
            }
        }
    }

    @Override
    public boolean isPageLoaded() {
        // Returns true before the presenter is set; after that it follows presenter.canGoBack().
        return presenter == null || presenter.canGoBack();
    }

    /**
     * SuppressLint silences the lint warning that enabling JavaScript raises; DOM storage is
     * turned on alongside it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
    }

    protected void attachKeyListener() {
        webView.setOnKeyListener(createKeyListener());
    }

    /**
     * Protected so a subclass can supply its own key handling; attachKeyListener installs whatever
     * this returns.
     */
    protected View.OnKeyListener createKeyListener() {
        return (v, keyCode, event) -> handleKeyEvent(v, keyCode, event);
    }

    /**
     * onCreateView inflates this layout. A subclass may return another one, provided it holds
     * every view its binding requires.
     */
    protected int getLayoutId() {
        return R.layout.fragment_article_webview;
    }

    /**
     * Needs a bound webView, so onViewCreated calls it after onCreateView. The client is
     * registered with webViewClientWrapper under the name article_webview, kept in webViewClient
     * and set on the WebView, together with a chrome client that drives the progress bar.
     */
    private void configureWebClient() {
        WebViewClient client = new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ArticleWebViewFragment.this.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ArticleWebViewFragment.this.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Cleartext pages cannot be shown here, so they are handed to an external app
                if (description.contains("CLEARTEXT")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl)));
                } else {
                    presenter.setProgress(errorCode);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load, so such pages never display.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates on its own, and clicks are
                // dropped when the fragment has no context. Checks run in order: a handled deep
                // link stops there; otherwise, if the presenter says so, the URL goes to the
                // external opener; failing both, a new activity starts.
                if (getContext() != null) {

                    if (deepLinkHandler.handleDeepLink(requireActivity(), url)) {

                    } else if (presenter.shouldOverrideUrl(url)) {
                        OutbrainUrlOpener.openUrl(getContext(), url);
                    } else {
                        startNavigation(url);
                    }
                }
                return true;
            }

            private void startNavigation(String url) {
                // URLs that BridgeUtils accepts open in the video-capable web view activity. All
                // others open in the plain web view activity with this fragment's status bar
                // color.
                if (BridgeUtils.isUrlFromSkyDomain(url)) {
                    startActivity(WebViewWithVideoSupportActivity.createIntent(getContext(), null, url));
                } else {
                    startActivity(WebViewActivity.createIntentWithStatusBarColor(getContext(), null, url, statusBarColor));
                }
            }
        };
        webViewClientWrapper.wrapClient("article_webview", client);
        webViewClient = client;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new ProgressChromeClient());
    }


    @Override
    public void hideLoading() {
        webView.reload();
    }

    public void updateVisibility() {
        // Shows exactly one of the WebView and the no-internet view, based on connectivity when it
        // is called.
        boolean isConnected = connectivityChecker.isConnected();
        webView.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        noInternetView.setVisibility(isConnected ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes no widget state.
        if (data != null) {
            // After the video login, each widget returned in the result is applied to the bridge.
            // After the plain login, the bridge reapplies its own widget list.
            if (requestCode == SHOW_AUTHENTICATION_DIALOG) {

                // This extra key must match the one that showLoginScreen(ArrayList) puts on the
                // request.
                ArrayList<Widget> widgetList = data.getParcelableArrayListExtra("brightcove_video_widget_list");
                if (widgetList != null) {
                    for (Widget widget : widgetList) {
                        javascriptBridge.getBrightcoveJavascriptBridge().setVideoState(widget);
                    }
                }
            } else if (requestCode == SHOW_USER_LOGIN) {
                List<Widget> widgetList = javascriptBridge.getBrightcoveJavascriptBridge().getVideoWidgetList();
                for (Widget widget : widgetList) {
                    javascriptBridge.getBrightcoveJavascriptBridge().setVideoState(widget);
                }

            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so initialUrl, articleId and the flags are
        // set when the view is built.
        readArguments();
        requireActivity();
        // Only with this does the fragment take part in the options menu that
        // onOptionsItemSelected handles.
        if (shouldInitToolbar) {
            setHasOptionsMenu(true);
        }

    }

    private void readArguments() {
        Bundle args = getArguments();

        // Without arguments, every field keeps its default of null strings and false flags.
        if (args != null) {
            NavigationElement navigationElement = (NavigationElement) args.getSerializable(KEY_ARTICLE_NAVIGATION_ELEMENT);
            args.getString(KEY_TITLE);
            fromDeepLink = args.getBoolean("isFromDeepLink");
            initialUrl = args.getString(KEY_URL);
            shouldInitToolbar = args.getBoolean(KEY_SHOULD_INIT_TOOLBAR);
            lazyEntitlements = args.getBoolean(KEY_TO_LAZY_ENTITLEMENT, false);
            articleId = args.getString(KEY_ARTICLE_ID);
            argSportType = args.getString(KEY_ARTICLE_SPORT_TYPE);
            statusBarColor = args.getString(KEY_STATUS_BAR_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component's inject(this) runs before anything below touches the presenter or the
        // other collaborators.
        FlavourComponentResolver
                .resolveComponent(getContext().getApplicationContext())
                .plusArticleWebView(new ArticleWebViewNetworkModule(this)).inject(this);

        // Inflates with the flavour theme applied to the inflater.
        LayoutInflater localInflater = inflaterWithTheme(inflater, R.style.FlavouredAppTheme);
        View root = localInflater.inflate(getLayoutId(), container, false);
        bindViews(root);
        // Restores only what onSaveInstanceState wrote. If it wrote nothing because the fragment
        // was hidden, getString falls back to the current field values, and showWebView reads as
        // false.
        if (savedInstanceState != null) {
            showWebView = savedInstanceState.getBoolean(VISIBLE_IN_PAGER, false);
            shareUrl = savedInstanceState.getString(SHAREURL, shareUrl);
            baseUrl = savedInstanceState.getString(BASEURL, baseUrl);
            currentUrl = savedInstanceState.getString(CURRENTURL, currentUrl);
            webView.restoreState(savedInstanceState);
        }
        webView.setContentDescription(articleId);
        updateVisibility();
        setBadDataText();
        // The presenter receives this host before showDialog is called with the initial URL and
        // article id.
        presenter.setHost(this);
        attachScrollCallback();

        presenter.showDialog(initialUrl, articleId);
        // hideProgress runs unless a restored currentUrl equals baseUrl; on a first creation
        // currentUrl is null, so it runs.
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.equals(baseUrl)) {
            presenter.hideProgress();
        }
        return root;
    }

    @Override
    public void unbindViews() {
        //Nothing to do
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // webView is null when no view was ever bound, but javascriptBridge.detach is called
        // either way.
        if (webView != null) {
            webView.stopLoading();
        }
        javascriptBridge.detach();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            WebBackForwardList backForwardList = webView.copyBackForwardList();
            int currentPageIndex = backForwardList.getCurrentIndex();
            // An index of 0 means there is no earlier page in the history, so the activity
            // finishes with its exit transition. Otherwise only presenter.isFullscreen() is
            // called.
            if (currentPageIndex - 1 < 0) {
                onPause();
                ActivityCompat.finishAfterTransition(requireActivity());
            } else {
                presenter.isFullscreen();
            }
        }
        // Always defers to super, so this method never reports the home item as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        if (presenter != null) {
            // Shares only while visible, and not while the activity is being recreated for a
            // configuration change such as rotation.
            if (showWebView && shareUrl != null && !requireActivity().isChangingConfigurations()) {
                presenter.shareUrl(shareUrl);
            }
            presenter.onAction();
        }
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        noInternetView.setVisibility(View.GONE);
        presenter.hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onDismiss();
        if (webView != null) {
            webView.onResume();
        }
        // Unless currentUrl already equals baseUrl, it is set back to initialUrl, so both null and
        // any other URL become the argument URL.
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.equals(baseUrl)) {
            currentUrl = initialUrl;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes nothing while the fragment is hidden, so a later onCreateView keeps its field
        // defaults.
        if (isVisibleInPager()) {
            webView.saveState(outState);
            outState.putBoolean(VISIBLE_IN_PAGER, true);
            outState.putString(SHAREURL, shareUrl);
            outState.putString(BASEURL, baseUrl);
            outState.putString(CURRENTURL, currentUrl);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound webView, which all three calls use.
        configureWebSettings();
        configureWebClient();
        attachKeyListener();
    }

    public static ArticleWebViewFragment newInstance(NavigationElement navigationElement, boolean shouldInitToolbar,
                                                     boolean isArticle, String articleId, String sportType, String statusBarColor, boolean isFromDeepLink) {
        // Takes the title and link from the navigation element, which must be non-null, and always
        // turns lazy entitlements on.
        return newInstanceWithArgs(navigationElement.getTitle(), navigationElement.getLink(), shouldInitToolbar,
                true, isArticle, articleId, sportType, navigationElement, statusBarColor, isFromDeepLink);
    }

    public static ArticleWebViewFragment newInstanceWithArgs(String title, String webUrl, boolean shouldInitToolbar,
                                                             boolean lazyEntitlements, boolean isArticle, String articleId, String sportType,
                                                             NavigationElement navigationElement, String statusBarColor, boolean isFromDeepLink) {
        // Packs every parameter under the keys that readArguments reads, and sets the arguments
        // right after construction, before the fragment is attached.
        ArticleWebViewFragment fragment = new ArticleWebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_URL, webUrl);
        args.putBoolean(KEY_SHOULD_INIT_TOOLBAR, shouldInitToolbar);
        args.putBoolean(KEY_TO_LAZY_ENTITLEMENT, lazyEntitlements);
        args.putBoolean(KEY_IS_ARTICLE, isArticle);
        args.putString(KEY_ARTICLE_ID, articleId);
        args.putString(KEY_ARTICLE_SPORT_TYPE, sportType);
        args.putSerializable(KEY_ARTICLE_NAVIGATION_ELEMENT, navigationElement);
        args.putString(KEY_STATUS_BAR_COLOR, statusBarColor);
        args.putBoolean("isFromDeepLink", isFromDeepLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onPageStarted3() {

        webView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the new vertical offset, so only downward scrolls check entitlements; for example,
        // 120 after 80 triggers the check, but 80 after 120 does not.
        if (t > oldt) {
            checkScrollEntitlements();
        }
    }

    public void attachScrollCallback() {
        webView.setOnScrollChangedCallback(this);
    }

    protected void setBadDataText() {
        String contentName = getString(R.string.bad_data_article_description);
        // Fills the {content_name} placeholder in the message with the article description string.
        String subHeading = getString(R.string.bad_data_msg).replace("{content_name}", contentName);
        badDataSubheading.setText(subHeading);
    }

    @Override
    public void onReload() {
        webView.goBack();
    }

    private void notifyListener() {
        // Does nothing until setOnPageStateListener has been called; otherwise it passes the
        // presenter's canGoBack result.
        if (listener != null) {
            listener.onPageStateChanged(this, presenter.canGoBack());
        }
    }

    /**
     * Called on both page start and page finish, so the namespace is injected twice for each page
     * load.
     */
    private void injectJavascript() {
        Timber.d("Inject javascript called %s", this);
        // A pending script, once set, is never cleared here. It goes along with the namespace
        // script on every later injection.
        if (pendingScript != null) {
            this.javascriptBridge.getVelmenixJavascriptBridge().injectNamespaceWith(pendingScript);
        } else {
            this.javascriptBridge.getVelmenixJavascriptBridge().injectNamespace();
        }
    }

    @Override
    public void onPlayerClosed() {
        webView.setVisibility(View.INVISIBLE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view is attached, so a hint that arrives early does not
        // try a reconnect.
        if (isVisible() && isVisibleToUser) {
            refreshIfConnected();
        }
    }

    @Override
    public void showDialog(int message) {
        DialogHelper.showAlertFromResource(getContext(), message);
    }

    @Override
    public void showLoginScreen(ArrayList<Widget> videoWidgetList) {
        Intent videoAuthenticationIntent = new Intent(requireContext(), LogInActivity.class);
        // The same widget list comes back through onActivityResult under
        // SHOW_AUTHENTICATION_DIALOG.
        videoAuthenticationIntent.putParcelableArrayListExtra("brightcove_video_widget_list", videoWidgetList);
        startActivityForResult(videoAuthenticationIntent, SHOW_AUTHENTICATION_DIALOG);
    }

    @Override
    public boolean isVisibleInPager() {
        return showWebView;
    }

    @Override
    public JavascriptBridge getJavascriptBridge() {
        // Each call attaches the bridge again with the activity, the WebView, this fragment and
        // the argument values, so it needs an attached activity and a bound view.
        javascriptBridge.attach(requireActivity(), webView, this, initialUrl, lazyEntitlements, this, fromDeepLink);
        return javascriptBridge;
    }

    @Override
    public void onShown() {
        showWebView = true;
        // Starts playback of a URL that arrived while the fragment was hidden.
        if (shareUrl != null) {
            presenter.playVideo(shareUrl, sportType, getSportType(), 0, 0, 0, 0);
        }
        // If no page has finished yet, preparation waits for onPageFinished, which prepares the
        // script while visible.
        if (pageLoaded) {
            outbrainScriptLoader.prepareBridge(javascriptBridge, loginPending);
        }
    }

    @Override
    public void showLoginScreen() {
        startActivityForResult(new Intent(requireContext(), LogInActivity.class), SHOW_USER_LOGIN);
    }

    /**
     * Shows WebView load progress, from 0 to 100, on the progress bar; onPageError hides the bar.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

}
