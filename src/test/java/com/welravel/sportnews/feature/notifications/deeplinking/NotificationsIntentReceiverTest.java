/*
 * Hands push messages to the Airship notification listener and follows where the app goes from
 * there. Every open is expected to start the main screen first. startedBy then builds that main
 * screen and returns the screen it starts next. News, match, action URI, missing-article and
 * unknown-type messages are each checked, and the news message is followed on into the pager and
 * its article page. The one-element navigation is served before each test, and tests that need
 * articles or the sample config then serve the sample content.
 */
package com.welravel.sportnews.feature.notifications.deeplinking;

import static com.welravel.sportnews.testing.Views.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushMessage;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerFragment;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationsIntentReceiverTest {
    /**
     * A root with id 1 and no items; startedBy waits for element 1, so this id must stay in step
     * with it.
     */
    private static final String NAVIGATION = "{\"type\": \"root\", \"id\": 1, \"items\": []}";
    /**
     * Its shadow records activities started from the application context, which is where the
     * listener's main-screen intent is read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final ServedContent server = new ServedContent();

    /** Opens a push message the way Airship reports it, and returns the main-screen intent it sent. */
    private Intent open(String typeId, String id) {
        // type_id picks the kind of target and id names the item; when id is null the key is left
        // out, not set to an empty string.
        Bundle push = new Bundle();
        push.putString("type_id", typeId);
        if (id != null) {
            push.putString("id", id);
        }
        return open(push);
    }

    private Intent open(Bundle push) {
        // The listener installed on the shared Airship instance is called as if the user tapped
        // the notification, with 1 as the notification id.
        UAirship.shared().getPushManager().getNotificationListener()
                .onNotificationOpened(new NotificationInfo(new PushMessage(push), 1));
        // getNextStartedActivity removes the intent it returns, so each open is read exactly once,
        // before the next message is opened.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Every message type is expected to pass through the main screen first; this fails at once
        // if one starts another screen directly.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The main screen's navigation (served, of one element) answers before the test goes on: an
     * answer left queued for the main thread at the end of a test holds back the bus's later ones.
     */
    @Before
    public void serve() throws Exception {
        server.serve(Content.folder("", NAVIGATION));
    }

    /**
     * Returns the next screen the main screen starts from the push's intent, or null if it started
     * none.
     */
    private static Intent startedBy(Intent toMain) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Element 1 is the root of the served navigation, so finding it shows that the navigation
        // answer has been handled.
        MainLooper.runUntil(() -> main.getNavigator().getElement(1) != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aNewsMessageOpensItsArticle() throws Exception {
        // Article 102 comes from the sample content, so that content is served before the main
        // screen is built.
        server.serve(SampleContent.copy());
        Intent next = startedBy(open("1", "102"));
        NewsPagerActivity pager = Robolectric.buildActivity(NewsPagerActivity.class, next).setup().get();
        Fragment pages = pager.getSupportFragmentManager().findFragmentByTag(NewsPagerFragment.TAG);
        // runUntil's result is asserted, so the test fails here if the pager never adds a page
        // fragment; the first child fragment is then taken as the article page.
        assertTrue(MainLooper.runUntil(() -> !pages.getChildFragmentManager().getFragments().isEmpty()));
        WebView article = pages.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.web_container_webview);
        assertTrue(MainLooper.runUntil(() -> shadowOf(article).getLastLoadDataWithBaseURL() != null
                && shadowOf(article).getLastLoadDataWithBaseURL().data.contains("A goal in the last minute")));
    }

    /**
     * From the launcher on the sample content: a web page opens the web page screen; the sample
     * config's channel shortcut plays its channel (108, free) from the main screen, which stays.
     */
    @Test
    public void aMessageWithAnActionUriOpensItsPageOrPlaysItsChannel() throws Exception {
        server.serve(SampleContent.copy());
        SampleContent.launch();
        Bundle push = new Bundle();
        // The ^d action carries a plain page URL, which reaches the web page screen unchanged in
        // the url extra.
        push.putString("com.urbanairship.actions", "{\"^d\": \"https://club.example/tickets\"}");
        Intent page = startedBy(open(push));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://club.example/tickets", page.getStringExtra("url"));

        // The same bundle is reused with only the action changed; this URL matches the channel
        // shortcut and gives the main screen the live_stream action instead of a page.
        push.putString("com.urbanairship.actions", "{\"^d\": \"https://www.sportsapp.example/tv/sport-news-live\"}");
        Intent live = startedBy(open(push));
        assertEquals("live_stream", live.getAction());
        // Kept as a controller so the same main screen can later receive a new intent and be
        // destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, live).setup();
        MainActivity main = controller.get();
        // The video screen starts asynchronously, so the test peeks for it without taking it, then
        // takes it on the next line.
        assertTrue(MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(VideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The main screen stays open behind the video, and DEEPLINK_TO_STREAM reads false once the
        // stream has started.
        assertFalse(main.isFinishing());
        assertFalse(((SkySportsApplication) app).getCommonComponent().getAppPreferences().getBoolean("DEEPLINK_TO_STREAM", false));

        // The running main screen, given the shortcut again, plays the channel on the document it has.
        controller.newIntent(startedBy(open(push)));
        assertTrue(MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(VideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Taken through pause, stop and destroy so this main screen does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aMatchMessageOpensTheMatchPage() {
        // type_id 0 is a match message; only the class of the started screen is checked, so the
        // navigation served in setup is enough.
        Intent next = startedBy(open("0", "815"));
        assertEquals(MatchWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewsMessageWithoutAnArticleShowsTheErrorMessage() {
        // Without an id the news message still reaches the main screen, whose view tree under
        // root_layout must come to show the notification error text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open("1", null)).setup().get();
        String message = app.getString(R.string.notification_error_msg);
        assertTrue(MainLooper.runUntil(() -> hasText(main.findViewById(R.id.root_layout), message)));
    }

    @Test
    public void anUnknownTypeOpensTheHomePage() {
        // type_id 7 matches no known kind, so the main-screen intent carries the home page action.
        assertEquals("action_open_home_page", open("7", "1").getAction());
    }

    @Test
    public void startUpTurnsPushOnFromTheOptInPreference() {
        // No message is opened here; the flag comes from application startup alone.
        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

}
