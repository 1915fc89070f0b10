/*
 * Shows one navigation section's schedule list and opens F1 or golf screens for tapped rows.
 * onCreateView reads the NavigationElement argument and injects presenter, adapter and helpers;
 * onViewCreated binds views, attaches the still-empty adapter and loads an optional inline banner.
 * onResume starts a stale-ok load through presenter.onDismiss, and onPause cancels it through
 * presenter.onAction. The presenter answers through the SchedulesView methods, which switch the
 * ViewFlipper to child 2 or 3 or show the list. Swipe-to-refresh, the reconnect button and onReady
 * on child 3 all run refreshSchedules for a fresh load.
 */
package com.welravel.sportnews.feature.schedules;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivity;
import com.welravel.sportnews.feature.schedules.di.SchedulesModule;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.welravel.sportnews.feature.schedules.network.model.f1.F1Event;
import com.welravel.sportnews.feature.schedules.network.model.golf.GolfEvent;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivity;
import com.welravel.sportnews.utils.DateHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.snackbar.Snackbar;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.TypefaceSpan;

import app.sport.video.consent.events.EventManager;
import app.di.FlavourComponentResolver;
import app.config.ServerSettings;

import de.sky.sportnews.R;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class SchedulesFragment extends BaseFragment implements SchedulesView, SwipeRefreshLayout.OnRefreshListener, ScheduleClickListener {
    @BindView(R.id.ad_container)
    LinearLayout adContainer;
    @BindView(R.id.ad_holder)
    LinearLayout adHolder;
    /**
     * Filled by the inject call in onCreateView, like presenter, adapter, dateFormatter,
     * typefaceProvider, analytics and uiHelper, so none of them can be used before that call.
     */
    BannerAdFactory adLoader;
    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;
    protected ErrorPopup uiHelper;
    private NavigationElement navigationElement;
    @BindView(R.id.schedules_recyclerView)
    RecyclerView schedulesRecyclerView;
    @BindView(R.id.schedules_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    SchedulesPresenter presenter;
    ScheduleAdapter adapter;
    DateHelper dateFormatter;
    TypefaceCache typefaceProvider;
    EventManager analytics;


    /**
     * The last snackbar from showErrorSnackbar, or null; it is kept so that refreshSchedules can
     * dismiss it.
     */
    private Snackbar snackbar;

    // The "webOverrides" attribute holds comma separated "eventId;url" pairs
    private String getWebOverrideUrl(GolfEvent event) {
        String webOverridesAttr = navigationElement.getAttribute("webOverrides");
        if (webOverridesAttr != null) {
            String[] overrides = webOverridesAttr.split(",");
            for (String override : overrides) {
                // Each entry needs a ';' followed by a URL. split drops trailing empty strings, so
                // "42;" or "42" gives one element and [1] throws ArrayIndexOutOfBoundsException.
                String[] eventUrlPair = override.split(";");
                String eventId = eventUrlPair[0];
                String webUrl = eventUrlPair[1];
                // Matches the id as decimal text, and the first match wins: for "41;a,42;b" and id
                // 42 the result is "b". With no match or no attribute the result is empty, never
                // null.
                if (eventId.equals(String.valueOf(event.getId()))) {
                    return webUrl;
                }
            }
        }
        return "";
    }

    /**
     * Returns Unit so the method reference fits a Kotlin callback parameter of loadBannerAd, as
     * does hideAdHolder.
     */
    private Unit showAdHolder() {
        adHolder.setVisibility(View.VISIBLE);
        return null;
    }

    private Unit hideAdHolder() {
        adHolder.setVisibility(View.GONE);
        return null;
    }

    private void loadInlineBanner() {
        String inlineBannerName = navigationElement.getAttribute("inlineBannerKey");
        if (inlineBannerName != null) {
            PublisherAdView bannerAdView = adLoader.createBannerAd(inlineBannerName, AdSize.BANNER);
            adLoader.loadBannerAd(bannerAdView, this::showAdHolder, this::hideAdHolder);
            // The ad view joins adContainer right away, before loading ends; adHolder visibility
            // is left to the two callbacks.
            adContainer.addView(bannerAdView);
        }
    }

    /**
     * Writes the element into the caller's bundle under "NAV_ELEMENT", the key onCreateView reads,
     * and uses that same bundle as the fragment's arguments.
     */
    public static SchedulesFragment newInstance(NavigationElement navigationElement, Bundle bundle) {
        bundle.putSerializable("NAV_ELEMENT", navigationElement);
        SchedulesFragment fragment = new SchedulesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Child 0 stays visible until a SchedulesView callback hides the flipper or picks child 2 or
     * 3.
     */
    private void refreshSchedules() {
        dismissSnackbar();
        errorScreens.setDisplayedChild(0);
        presenter.loadSchedules(true);
    }

    private void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Fills the {content_name} placeholder with the webpage description; a message without the
     * placeholder is used as is.
     */
    private void showBadDataMessage() {
        String contentName = getString(R.string.bad_data_webpage_description);
        String badDataMessage = getString(R.string.bad_data_msg).replace("{content_name}", contentName);
        badDataSubheading.setText(badDataMessage);
    }

    private void tintProgressBar() {
        if (loadingProgressBar.getIndeterminateDrawable() != null) {
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * True only when the attribute exists and has an entry for this event's id with a non-empty
     * URL.
     */
    private Boolean hasWebOverride(GolfEvent event) {
        String webOverridesAttr = navigationElement.getAttribute("webOverrides");
        return webOverridesAttr != null && !getWebOverrideUrl(event).isEmpty();
    }

    private void openStrokePlayTables(GolfEvent event, int sportColor) {
        startActivity(TablesContainerActivity.createIntent(getContext(), event.getEventName(), event.formatDateSchedulesList(), "", String.valueOf(event.getId()), 2, false, navigationElement, sportColor));
    }

    private void openF1Event(F1Event event, int sportColor) {
        String eventDates = dateFormatter.formatDateRange(event.getDate().getStart(), event.getDate().getEnd());
        String eventURL = String.format("https://api.sportsdata.example/api/sports-app/v1/f1/grandprix/%s/%s", event.getGuid(), String.valueOf(dateFormatter.parseDayNumber(event.getDate().getStart())));
        String eventTitle = event.getName().getFull();
        String circuitName = event.getCircuit().getName().getFull();
        Intent intent = TablesContainerActivity.createIntent(getContext(), eventTitle, circuitName, eventDates, eventURL, 1, true, navigationElement, sportColor);
        startActivity(intent);
    }

    /**
     * Passes the raw sportColor attribute string, not the parsed int. Nothing opens when no
     * override URL matches.
     */
    private void openGolfWebView(GolfEvent event, String sportColor) {
        String url = getWebOverrideUrl(event);
        if (!TextUtils.isEmpty(url)) {
            startActivity(WebViewActivity.createIntentWithStatusBarColor(getContext(), null, url, sportColor));
        }
    }

    /**
     * Uses the first child element whose eventType is "match-play"; without one, the tap does
     * nothing.
     */
    private void openMatchPlay(GolfEvent event, int sportColor) {
        for (NavigationElement element : navigationElement.getItems()) {
            if ("match-play".equals(element.getAttribute("eventType"))) {
                startActivity(MatchPlayContainerActivity.createIntent(getContext(), event.getEventName(), event.formatDateSchedulesList(), event.getStatus().getDescription(), String.valueOf(event.getId()), element, sportColor));
                break;
            }
        }
    }

    @Override
    public SpannableStringBuilder formatWinnerName(String winnerName) {
        Typeface boldTypeFace = typefaceProvider.getStyledTypeface(getContext(), Typeface.BOLD);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        Context context = getContext();
        if (context != null) {
            stringBuilder.append(context.getString(R.string.winner));
        }
        stringBuilder.append(winnerName);
        // Bolds only the trailing name. An 8-character label plus "Ann" gives length 11 and a span
        // from 8 to 11; with no context the label is skipped and the span covers all the text.
        stringBuilder.setSpan(new TypefaceSpan(boldTypeFace), stringBuilder.length() - winnerName.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    public void onReady() {
        super.onReady();
        // Child 3 is the one showErrorScreen selects, so onReady retries only while the error
        // screen shows. The null check covers a call when views are not bound.
        if (errorScreens != null && errorScreens.getDisplayedChild() == 3) {
            refreshSchedules();
        }
    }

    @Override
    public void showErrorScreen() {
        // Hides the list and stops the spinner so that only flipper child 3 is visible;
        // showEmptyScreen does the same with child 2.
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(3);
        schedulesRecyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyScreen() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
        schedulesRecyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorSnackbar(OnRefreshListener action) {
        // Stops the spinner but leaves the current list in place.
        swipeRefreshLayout.setRefreshing(false);
        snackbar = uiHelper.createSnackbar(action);
    }

    @Override
    public void showContent() {
        errorScreens.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onScheduleClicked(ScheduleEvent event) {
        // Color.parseColor throws IllegalArgumentException for an unparsable value, so a malformed
        // sportColor makes the tap throw; the same holds for the parent's value below.
        String sportColorString = navigationElement.getParent().getParent().getAttribute("sportColor");

        // -999 stands for "no sport colour set"
        int sportColor = -999;
        if (sportColorString != null && !sportColorString.isEmpty()) {
            sportColor = Color.parseColor(sportColorString);
        }

        // Status types 0 and 4 open nothing. Other events go by class, and anything that is
        // neither F1 nor golf is ignored.
        if (event.getTypeOfStatus() != 0) {
            if (event.getTypeOfStatus() != 4) {
                if (event instanceof F1Event) {
                    String eventColor = navigationElement.getParent().getAttribute("sportColor");
                    // F1 prefers the parent's sportColor over the grandparent's.
                    int eventColorCode = eventColor != null && !eventColor.isEmpty() ? Color.parseColor(eventColor) : sportColor;
                    openF1Event((F1Event) event, eventColorCode);
                } else if (event instanceof GolfEvent) {
                    GolfEvent golfEvent = (GolfEvent) event;
                    // The web override wins over the golf type, and only this path sends an
                    // analytics event, named after the event.
                    if (hasWebOverride(golfEvent)) {
                        analytics.trackEvent(event.getEventName());
                        openGolfWebView(golfEvent, sportColorString);
                    } else if ("stroke-play".equals(golfEvent.getType())) {
                        openStrokePlayTables(golfEvent, sportColor);
                    } else {
                        openMatchPlay(golfEvent, sportColor);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshSchedules();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must hold NAV_ELEMENT, as newInstance sets it, and the host activity must
        // be an ErrorPopup or the cast throws ClassCastException. Injection here precedes
        // onViewCreated, which needs the adapter.
        navigationElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
        FlavourComponentResolver.resolveComponent(getContext().getApplicationContext())
                .plusSchedules(new SchedulesModule((ErrorPopup) getBaseActivity(), this, ServerSettings.rewrite(navigationElement.getLink()), this, getBaseActivity()))
                .inject(this);
        return inflaterWithTheme(inflater, R.style.FlavouredAppTheme).inflate(R.layout.fragment_schedules, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes pending loads so no result reaches the paused fragment. onResume starts a new
        // stale-ok load, while only refreshSchedules asks for fresh data.
        presenter.onAction();
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        refreshSchedules();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onDismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every view field below is null until it runs.
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        schedulesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        schedulesRecyclerView.setAdapter(adapter);
        schedulesRecyclerView.setContentDescription(navigationElement.getTitle() + "_recycler");
        adapter.setEvents(Collections.emptyList());
        showBadDataMessage();
        tintProgressBar();
        loadInlineBanner();
    }

    @Override
    public void showSchedules(List<ScheduleEvent> events, int headerIndex) {
        Context context = getContext();
        // Skips results that arrive while the fragment has no context.
        if (context == null) {
            return;
        }
        errorScreens.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        schedulesRecyclerView.setVisibility(View.VISIBLE);
        // The adapter keeps this very list, the presenter's displayedItems, which is rebuilt in
        // place on each load, so notifyDataSetChanged must follow.
        adapter.setEvents(events);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        schedulesRecyclerView.scrollToPosition(headerIndex);
    }
}
