/*
 * Robolectric tests of app start-up. A ServedContent rule serves a folder of stub responses, and
 * SampleContent's launcher helpers return the intent the launcher leads to. startMain builds the
 * main screen and waits for its view pager. Each test serves its folder before starting anything.
 * Every controller created by startMain goes into a static list, which the @After method pauses,
 * stops and destroys before clearing it. The tests check the bottom bar and toolbar tabs, the
 * options menu items, toolbar colours, onboarding on a first run, and a launcher that finds no
 * config.
 */
package com.welravel.sportnews.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.about_menu.FlavourAboutActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.onboarding.FlavourOnboardingActivity;
import com.welravel.sportnews.feature.privacy_settings.PrivacyActivity;
import com.welravel.sportnews.feature.video_list.VideoListActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit rule that serves stub responses; each test points it at a folder through serve.
     */
    @Rule
    public final ServedContent server = new ServedContent();
    // Destroyed after each test: a main screen left running keeps its navigation on the shared bus.
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /**
     * Paths are relative to the directory the tests run in, such as stubs/server/content.
     */
    private void serve(String folder) throws Exception {
        server.serve(Paths.get(folder));
    }

    @After
    public void leaveTheScreens() {
        // Steps each screen through pause, stop and destroy in lifecycle order. Clearing the list
        // afterwards keeps the next test from tearing down the same controllers again.
        started.forEach(controller -> controller.pause().stop().destroy());
        started.clear();
    }

    private static MainActivity startMain(Intent intent) {
        // Robolectric's setup drives create, start and resume and makes the activity visible. The
        // controller is kept so the @After method can destroy it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        MainActivity main = controller.get();
        // The view pager exists only after the navigation has been built, so later lookups wait
        // for it here instead of getting null.
        MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
        return main;
    }

    /**
     * Joins the toolbar tab titles with commas and no spaces. For example, three tabs give
     * Latest,Top stories,Transfers, and no tabs give an empty string.
     */
    private static String tabs(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.toolbar_tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    @Test
    public void theLauncherLeadsToTheMainScreenWithTheServedSections() throws Exception {
        serve("stubs/server/content");
        SkySportsApplication app = (SkySportsApplication) RuntimeEnvironment.getApplication();
        // Marks onboarding as done so the launcher goes to the main screen. Without this step the
        // launcher leads to onboarding, as theFirstRunGoesThroughOnboarding shows.
        app.getCommonComponent().getAppPreferences().setOnboarding(false);

        Intent next = SampleContent.fromTheLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = startMain(next);
        BottomNavigationView bottomBar = main.findViewById(R.id.bottom_bar);
        assertEquals("News", bottomBar.getMenu().getItem(0).getTitle().toString());
        assertEquals("Scores", bottomBar.getMenu().getItem(1).getTitle().toString());
        assertEquals("Latest,Top stories,Transfers", tabs(main));
        // The first section's three tabs match its three pager pages.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.base_view_pager)).getAdapter().getCount());
    }

    @Test
    public void theOptionsMenuShowsTheServedItemsAndOpensTheChosenOne() throws Exception {
        serve("stubs/server/content");
        MainActivity main = startMain(MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        // 22 is the sample menu's item id for About; the next line reads that item's title.
        Intent about = choose(main, 22);
        assertEquals("About", shadowOf(main).getOptionsMenu().findItem(22).getTitleCondensed().toString());
        assertEquals(FlavourAboutActivity.class.getName(), about.getComponent().getClassName());
    }

    /** Chooses the item once the sample's menu shows its four items, and returns the intent it started. */
    private static Intent choose(MainActivity main, int item) {
        // The options menu is built from served content, so at first it may be null or only partly
        // filled. Waiting for exactly four items ties this helper to the sample folder's menu.
        MainLooper.runUntil(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().size() == 4);
        assertTrue(shadowOf(main).clickMenuItem(item));
        // The activity may start after posted work has run. The wait uses peek so the intent stays
        // queued for getNextStartedActivity to return.
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The sample menu's video list (24) shows its feed's clips; its privacy item (25) opens the privacy settings. */
    @Test
    public void theMenusVideoListAndPrivacyItemsOpenTheirScreens() throws Exception {
        serve("stubs/server/content");
        // The launcher loads the config, whose video platforms the list's clips play on.
        MainActivity main = startMain(SampleContent.launch());

        // The video list screen is built from the intent that menu item 24 started.
        ActivityController<VideoListActivity> list = Robolectric.buildActivity(VideoListActivity.class, choose(main, 24)).setup();
        VideoListActivity videos = list.get();
        // Lays the list out again on every poll, because clips can arrive after the first layout.
        // assertTrue fails if runUntil gives up before the text appears.
        assertTrue(MainLooper.runUntil(() -> {
            Views.layOut(videos.findViewById(R.id.videos_recyclerView), 4000);
            return Views.hasText(videos.findViewById(R.id.videos_recyclerView), "Full match replay");
        }));
        assertTrue(Views.hasText(videos.findViewById(R.id.videos_recyclerView), "Derby highlights"));
        // Torn down here by hand, because only main screens are kept in the started list.
        list.pause().stop().destroy();

        assertEquals(PrivacyActivity.class.getName(), choose(main, 25).getComponent().getClassName());
    }

    @Test
    public void aSectionWithoutSportColourDrawsItsToolbarAndTabsUnlikeTheirTexts() throws Exception {
        serve("stubs/server/content");
        MainActivity main = startMain(MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // Idles the main looper for one second of simulated time so the section's styling is in
        // place before colours are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        TextView title = null;
        // Keeps the last TextView child of the toolbar as the title. If the toolbar has no
        // TextView, title stays null and the next assertion throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            title = toolbar.getChildAt(i) instanceof TextView ? (TextView) toolbar.getChildAt(i) : title;
        }
        assertEquals("News", title.getText().toString());
        // The cast assumes a plain colour background; the check is only that the text colour and
        // the background colour differ.
        assertNotEquals(title.getCurrentTextColor(), ((ColorDrawable) toolbar.getBackground()).getColor());
        TabLayout tabs = main.findViewById(R.id.toolbar_tabs);
        // Same check for the tabs: the default tab text colour differs from the tab strip's
        // background.
        assertNotEquals(tabs.getTabTextColors().getDefaultColor(), ((ColorDrawable) tabs.getBackground()).getColor());
    }

    @Test
    public void choosingAnotherBottomBarItemShowsItsSection() throws Exception {
        serve("stubs/server/content");
        MainActivity main = startMain(MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        BottomNavigationView bottomBar = main.findViewById(R.id.bottom_bar);
        // Selecting item id 1 switches to the second section, whose tabs replace those of the
        // first.
        bottomBar.setSelectedItemId(1);
        MainLooper.runUntil(() -> "Fixtures,Live".equals(tabs(main)));

        assertEquals("Fixtures,Live", tabs(main));
    }

    /** Only the first four bottom bar items get menu entries; a fifth that is the home section still opens. */
    @Test
    public void aHomeSectionPastTheFourthBottomBarItemStillOpens() throws Exception {
        // Works on a copy of the sample folder, so writing navigation.json leaves the shared stubs
        // unchanged.
        java.nio.file.Path content = SampleContent.copy();
        StringBuilder sections = new StringBuilder();
        // Builds five sections, S1 to S5, with ids 11 to 15. Each holds one web page, with ids 21
        // to 25, titled Page i. append(i == 5) writes true only for S5, which makes S5 the only
        // initial home section.
        for (int i = 1; i <= 5; i++) {
            sections.append(i == 1 ? "" : ",").append("{\"id\":").append(10 + i).append(",\"type\":\"sections\",\"title\":\"S").append(i)
                    .append("\",\"attributes\":{\"initialHomeView\":\"").append(i == 5).append("\"},\"items\":[{\"id\":").append(20 + i)
                    .append(",\"type\":\"webFragment\",\"title\":\"Page ").append(i).append("\",\"link\":\"https://www.sportsapp.example/news/top\"}]}");
        }
        // Replaces the navigation with a root that holds one bottom bar menu over those five
        // sections.
        Files.write(content.resolve("api.sportsapp.example/api/navigation.json"), ("{\"type\":\"root\",\"items\":[{\"id\":1,\"type\":\"bottomBarMenu\","
                + "\"attributes\":{\"initialHomeView\":\"true\"},\"items\":[" + sections + "]}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        serve(content.toString());
        MainActivity main = startMain(MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));

        // The home section's single page is the only tab, so the joined tab string is exactly Page
        // 5.
        assertTrue(MainLooper.runUntil(() -> "Page 5".equals(tabs(main))));
        // The bottom bar has four items even though five sections were served.
        assertEquals(4, ((BottomNavigationView) main.findViewById(R.id.bottom_bar)).getMenu().size());
    }

    @Test
    public void theFirstRunGoesThroughOnboarding() throws Exception {
        serve("stubs/server/content");

        Intent next = SampleContent.fromTheLauncher();
        // Onboarding was not marked done in this test, so the launcher leads to onboarding.
        assertEquals(FlavourOnboardingActivity.class.getName(), next.getComponent().getClassName());
        FlavourOnboardingActivity onboarding = Robolectric.buildActivity(FlavourOnboardingActivity.class, next).setup().get();
        assertNotNull(onboarding.findViewById(R.id.onboardingViewPager));
    }

    @Test
    public void withNoConfigTheLauncherStillMovesOn() throws Exception {
        // An empty temporary folder, so no request finds a response file.
        java.nio.file.Path empty = Files.createTempDirectory("no-config");
        serve(empty.toString());

        Intent next = SampleContent.fromTheLauncher();
        // Checks only that the launcher chooses some next screen, not which one.
        assertTrue(next != null);
    }
}
