package com.welravel.sportnews.feature.notifications.deeplinking;

import static com.welravel.sportnews.testing.Views.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushMessage;
import com.welravel.sportnews.feature.article_list.article_web_view.MatchWebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.testing.MainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationsIntentReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a push message the way Airship reports it, and returns the main-screen intent it sent. */
    private Intent open(String typeId, String id) {
        Bundle push = new Bundle();
        push.putString("type_id", typeId);
        if (id != null) {
            push.putString("id", id);
        }
        UAirship.shared().getPushManager().getNotificationListener()
                .onNotificationOpened(new NotificationInfo(new PushMessage(push), 1));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent startedBy(Intent toMain) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aNewsMessageOpensItsArticle() {
        Intent next = startedBy(open("1", "4711"));
        assertEquals(NewsPagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4711", next.getStringExtra("articleId"));
    }

    @Test
    public void aMatchMessageOpensTheMatchPage() {
        Intent next = startedBy(open("0", "815"));
        assertEquals(MatchWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewsMessageWithoutAnArticleShowsTheErrorMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open("1", null)).setup().get();
        String message = app.getString(R.string.notification_error_msg);
        assertTrue(MainLooper.runUntil(() -> hasText(main.findViewById(R.id.root_layout), message)));
    }

    @Test
    public void anUnknownTypeOpensTheHomePage() {
        assertEquals("action_open_home_page", open("7", "1").getAction());
    }

    @Test
    public void startUpTurnsPushOnFromTheOptInPreference() {
        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

}
