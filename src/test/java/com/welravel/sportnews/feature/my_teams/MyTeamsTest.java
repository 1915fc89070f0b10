package com.welravel.sportnews.feature.my_teams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.testing.MainLooper;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.sky.sportnews.R;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {
    private StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(Paths.get("stubs/server/content"));
        System.setProperty("sportnews.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("sportnews.server");
        server.stop();
    }

    private static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.item_headline);
            s.append(i == 0 ? "" : ",").append(t == null ? "?" : t.getText());
        }
        return s.toString();
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static String snack(MyTeamsActivity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static final String NAVIGATION = "{\"type\": \"root\", \"title\": \"Sport News\", \"items\": [{\"id\": 1,"
            + " \"type\": \"bottomBarMenu\", \"title\": \"Menu\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": [{\"id\": 11,"
            + " \"type\": \"sections\", \"title\": \"My Teams\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": [{\"id\": 111,"
            + " \"type\": \"myTeams\", \"title\": \"My Teams\", \"attributes\": {\"inlineBannerKey\": \"/1/myteams\"}}]}]}]}";

    @Test
    public void news() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        java.nio.file.Path content = java.nio.file.Files.createTempDirectory("myteams");
        java.nio.file.Path src = Paths.get("stubs/server/content");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(src)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = content.resolve(src.relativize(f).toString());
                if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to); else java.nio.file.Files.copy(f, to);
            }
        }
        java.nio.file.Files.write(content.resolve("api.sportsapp.example/api/navigation.json"), NAVIGATION.getBytes());
        server.stop();
        server = StandInServer.start(content);
        System.setProperty("sportnews.server", server.baseUrl());
        org.robolectric.android.controller.ActivityController<com.welravel.sportnews.feature.home.MainActivity> ctl = Robolectric.buildActivity(com.welravel.sportnews.feature.home.MainActivity.class,
            com.welravel.sportnews.feature.home.MainActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), false)).setup();
        com.welravel.sportnews.feature.home.MainActivity main = ctl.get();
        MainLooper.runUntil(() -> main.findViewById(R.id.my_teams_message) != null);
        System.out.println("MSG " + main.findViewById(R.id.my_teams_message).getVisibility() + " content " + main.findViewById(R.id.news_content).getVisibility());
        main.findViewById(R.id.choose_button).performClick();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("NEXT " + next);
        ctl.pause();
        org.robolectric.android.controller.ActivityController<MyTeamsActivity> c2 = Robolectric.buildActivity(MyTeamsActivity.class, next).setup();
        RecyclerView list = c2.get().findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getChildCount() > 0);
        click(list, 0);
        click(list, 0);
        click(list, 0);
        click(list, 1);
        c2.pause().stop().destroy();
        ctl.resume();
        RecyclerView news = main.findViewById(R.id.latest_news_recyclerView);
        MainLooper.runUntil(() -> news.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("MSG " + main.findViewById(R.id.my_teams_message).getVisibility() + " content " + main.findViewById(R.id.news_content).getVisibility());
        for (int i = 0; i < news.getChildCount(); i++) System.out.println("NEWS " + texts(news.getChildAt(i)));
    }

    @Test
    public void chooser() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MyTeamsActivity activity = Robolectric.buildActivity(MyTeamsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getChildCount() > 0);
        System.out.println("ROWS " + rows(list));
        click(list, 0);
        System.out.println("ROWS " + rows(list));
        click(list, 0);
        System.out.println("ROWS " + rows(list));
        click(list, 0);
        click(list, 1);
        System.out.println("ROWS " + rows(list));
        System.out.println("TEAMS " + ((com.welravel.sportnews.application.SkySportsApplication) org.robolectric.RuntimeEnvironment.getApplication()).getCommonComponent().getSharedPreferences().getString("teams", null));
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("ROWS " + rows(list));
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("ROWS " + rows(list));
        click(list, 1);
        click(list, 0);
        click(list, 0);
        click(list, 1);
        System.out.println("ROWS " + rows(list));
        System.out.println("TEAMS " + ((com.welravel.sportnews.application.SkySportsApplication) org.robolectric.RuntimeEnvironment.getApplication()).getCommonComponent().getSharedPreferences().getString("teams", null));
        System.out.println("SNACK " + snack(activity));
    }
}
