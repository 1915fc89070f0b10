/*
 * Shows an article page in a WebView inside a pager and reports its visibility and load state. The
 * pager calls onShown and onHidden to flip visibleInPager, which gates the presenter tracking
 * calls in onPageLoaded, onHidden and onPause. A scroll listener is attached to the WebView's
 * ViewTreeObserver in onCreateView and removed in onDestroyView; it counts the first scroll made
 * while visible toward the ratings session count. Arguments written by newInstance are read back
 * in readArguments. The visible flag and share URL survive recreation through onSaveInstanceState,
 * but only when the page was visible at save time.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import java.util.regex.Pattern;

/**
 * WebView fragment for an article page shown in a pager.
 */
public class ArticleWebViewFragment2 extends VelmenixWebViewFragment implements VisibilityAwareView {

    /**
     * Stays null until setOnPageStateListener is called; both page callbacks skip it while null
     * and otherwise pass the current loaded flag.
     */
    private VisibilityAwareView.OnPageStateListener pageStateListener;

    /**
     * True between onShown and onHidden, and restored from saved state in onCreateView.
     */
    private boolean visibleInPager;
    /**
     * readArguments stores an empty string for a missing argument, but onCreateView overwrites it
     * from saved state, where it is null if the page was not visible when saved; null turns off
     * every tracking call below.
     */
    private String shareUrl;
    private String title;

    /**
     * Optional slash-ended directory segments, a non-empty name, then one listed extension at the
     * very end; only all-lower or all-upper case matches, so .Png or .JPEG do not.
     */
    private Pattern imageRegex =  Pattern.compile("(.*/)*.+\\.(png|jpg|gif|bmp|jpeg|PNG|JPG|GIF|BMP)$");  // matches png, jpg, gif, bmp and jpeg file urls

    /**
     * Latches on the first recorded scroll and is never reset, so the ratings count rises at most
     * once per fragment instance.
     */
    private boolean scrolled;

    /**
     * Kept in one final field so the same object is passed to add and remove; a new method
     * reference would be a different listener and would not be removed.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::updateScrollState;

    /**
     * Writes the values under the keys that readArguments and onCreateView read back.
     */
    public static ArticleWebViewFragment2 newInstance(String title, String url, boolean lazyEntitlementsCheck, boolean shouldInitToolbar, String shareUrl) {
        ArticleWebViewFragment2 fragment = new ArticleWebViewFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("url", url);
        arguments.putBoolean("should_init_toolbar", shouldInitToolbar);
        arguments.putBoolean("lazy_entitlements_check", lazyEntitlementsCheck);
        arguments.putString("share_url", shareUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void updateScrollState() {
        //only record the first scroll while the page is visible in the pager
        if (!scrolled && visibleInPager && (webView.getScrollY() > 0)) {
            // For example, a first scroll to 120 px while visible sets the latch, so later scrolls
            // no longer reach the ratings call.
            scrolled = true;
            ratingsHelper.incrementSessionCount();
        }

        // Runs on every scroll change, not only the first, and does not check visibility.
        if (shareUrl != null) {
            presenter.trackPage();
        }
    }

    /**
     * Sets the page state listener.
     */
    @Override
    public void setOnPageStateListener(VisibilityAwareView.OnPageStateListener listener) {
        this.pageStateListener = listener;
    }

    /*
    * Marks the page as no longer visible in the pager
     */
    @Override
    public void onHidden() {
        // Capturing the old value first makes tracking fire only on a visible-to-hidden change,
        // not on repeated onHidden calls.
        boolean fromVisible = visibleInPager;
        visibleInPager = false;

        // share the url of the page that was visible
           if(shareUrl != null && fromVisible){
           presenter.trackAction(shareUrl);
        }
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();

        // Without arguments, both fields keep their earlier values.
        if (arguments != null) {
            shareUrl = arguments.getString("share_url") != null ? arguments.getString("share_url") : "";

            title = arguments.getString("title") != null ? arguments.getString("title") : "";
        }
    }

    @Override
    protected void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);

        // notify the listener of the page state
        if (pageStateListener != null) {
            pageStateListener.onPageStateChanged(this, isPageLoaded());
        }

        // Tracked here only if the page is already visible; a page that loads while hidden is
        // tracked by onShown instead.
        if (shareUrl != null && visibleInPager) {
            presenter.trackVideo(shareUrl, this.title, 0, 0, 0, 0);
        }
    }

    @Override
    public void onPageStarted2(WebView view, String url, Bitmap favicon) {
        super.onPageStarted2(view, url, favicon);
        // Also reported at page start, so the listener learns of the new page before it finishes
        // loading.
        if (pageStateListener != null) {
            pageStateListener.onPageStateChanged(this, isPageLoaded());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes arguments are present, unlike readArguments, which checks for null.
        if (getArguments().getBoolean("should_init_toolbar")) {
            setHasOptionsMenu(true);
        }

        // Injection happens before the base view is built and before presenter, ratingsHelper or
        // webView are used.
        injectDependencies();


        if (savedInstanceState != null) {
            visibleInPager = savedInstanceState.getBoolean("visibleInPager", false);
            shareUrl = savedInstanceState.getString("share_url");
        }

        // The scroll listener is attached only after the base view exists.
        View view = super.onCreateView(inflater, container , savedInstanceState);
        ViewTreeObserver viewTreeObserver = webView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener(scrollListener);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removed before the base teardown, while webView is still reachable.
        ViewTreeObserver viewTreeObserver = webView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnScrollChangedListener(scrollListener);
        }
        super.onDestroyView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A current index of 0 means there is no earlier page: 0 - 1 = -1 < 0, so the activity
            // finishes, while at index 2 the result is 1 and the presenter handles back.
            if (webView.copyBackForwardList().getCurrentIndex() - 1 < 0) {
                // Calling onPause directly lets its share tracking run before the activity
                // finishes.
                onPause();
                ActivityCompat.finishAfterTransition(getHostActivity());
            } else {
                presenter.handleBackPress();
            }
        }
        // The base handler still runs for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the fragment is paused while visible in the pager, the url is shared,
     * unless the configuration is changing.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (shareUrl != null && visibleInPager) {
            //if configuration changing (i.e., the screen orientation has changed, then do nothing)
            //otherwise, assume the user pauses/goes out of the activity, so share this url out
            if (!getHostActivity().isChangingConfigurations()) {
                presenter.trackAction(shareUrl);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // When the page is not visible, these keys are absent, so onCreateView reads false and
        // null.
        if (isVisibleInPager()) {
            webView.saveState(outState);
            outState.putBoolean("visibleInPager", true);
            outState.putString("share_url", shareUrl);
        }
    }

    @Override
    public boolean isVisibleInPager() {
        return visibleInPager;
    }

    @Override
    public void onShown() {
        // Tracks on every call, even if the page was already visible.
        visibleInPager = true;

        if (shareUrl != null) {
            presenter.trackVideo(shareUrl, title, 0, 0, 0, 0);
        }
    }
}
