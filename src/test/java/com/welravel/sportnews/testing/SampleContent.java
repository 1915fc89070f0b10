package com.welravel.sportnews.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;

/**
 * The sample content (stubs/server/content) copied to a folder of the test's own, with a navigation
 * document of one bottom-bar section holding the given pages, served by the stand-in server that
 * the `sportnews.server` setting points the app at. The activities started through it are destroyed
 * on close: a screen left running keeps its navigation on the shared bus, where it would answer the
 * next test's navigation.
 */
public final class SampleContent implements AutoCloseable {
    public final Path folder;
    private final ServedContent server = new ServedContent();
    private final List<ActivityController<?>> started = new ArrayList<>();

    private SampleContent(Path folder) throws IOException {
        this.folder = folder;
        server.serve(folder);
    }

    /** sectionTag: the section's tag (the sport the pages belong to); pages: JSON objects, comma separated. */
    public static SampleContent withSection(String sectionTag, String pages) throws IOException {
        Path folder = copy();
        String navigation = "{\"type\":\"root\",\"items\":[{\"id\":1,\"type\":\"bottomBarMenu\",\"items\":["
                + "{\"id\":2,\"type\":\"sections\",\"title\":\"Sport\",\"tag\":\"" + sectionTag + "\","
                + "\"attributes\":{\"initialHomeView\":\"true\",\"sportColor\":\"#112233\"},\"items\":[" + pages + "]}]}]}";
        Files.write(folder.resolve("api.sportsapp.example/api/navigation.json"), navigation.getBytes(StandardCharsets.UTF_8));
        return new SampleContent(folder);
    }

    /** A copy of the sample content in a folder of the test's own, which the test may change. */
    public static Path copy() throws IOException {
        return copy(Paths.get("stubs/server/content"), Files.createTempDirectory("content"));
    }

    /** Copies the files below from into to, over those already there, and returns to. */
    public static Path copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    /**
     * Runs the launcher with onboarding done, accepts the consent dialog it shows, and returns the
     * intent of the main screen it opens (the launcher has loaded the served config by then).
     */
    public static Intent launch() {
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getAppPreferences().setOnboarding(false);
        return fromTheLauncher();
    }

    /** Runs the launcher, accepts the consent dialog it shows, and returns the intent of the screen it opens. */
    public static Intent fromTheLauncher() {
        FlavourSplashActivity splash = Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(app.gdpr.dialog.R.id.gdpr_accept).performClick();
        }
        MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The list activity's intent as the "articleListActivity" route builds it: the element (JSON) and presenter type 5. */
    public static Intent listIntent(String element) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class);
        intent.putExtra("NAV_ELEMENT", new Gson().fromJson(element, NavigationElement.class));
        intent.putExtra("presenterType", 5);
        return intent;
    }

    public <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Taps the first row of the main screen's article list and starts the screen the tap opens. */
    public <T extends Activity> T openFirstRow(MainActivity main, Class<T> screen) {
        MainLooper.runUntil(() -> main.findViewById(R.id.latest_news_recyclerView) != null);
        RecyclerView list = main.findViewById(R.id.latest_news_recyclerView);
        MainLooper.runUntil(() -> {
            Views.layOut(list, 4000);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return start(screen, shadowOf(main).getNextStartedActivity());
    }

    @Override
    public void close() {
        started.forEach(controller -> controller.pause().stop().destroy());
        server.after();
    }
}
