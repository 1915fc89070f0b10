/*
 * Walks the app from the launcher to its main screen against a local content server, recording
 * each screen it reaches as a text view tree and a PNG. start() serves the content folder, points
 * the app's server setting at it, and follows each activity's next started intent, building the
 * new screen from it. Onboarding screens are clicked through, and the walk ends at the first
 * screen with a bottom bar once its feed has rows. write() numbers the files in the order screens
 * are met and uses describe() for the tree; the server and the setting are undone in the finally
 * block whether or not the walk succeeds.
 */
package com.welravel.sportnews.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.testing.MainLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;
import stubs.server.StandInServer;

/**
 * The README's start command (not part of the test run): serves the sample content, starts the
 * launcher and follows the app to the main screen, writing each screen's view tree (ids, classes,
 * texts) and a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Resolved against the working directory; created at the start of the run.
     */
    private final Path out = Paths.get("target", "screens");
    /**
     * Incremented before use, so the first file is numbered 01.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        Files.createDirectories(out);
        // The sportnews.content property picks another content folder; without it the sample
        // content is served.
        StandInServer server = StandInServer.start(Paths.get(System.getProperty("sportnews.content", "stubs/server/content")));
        System.setProperty("sportnews.server", server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
            write("splash", activity.getWindow().getDecorView());
            Dialog consent = ShadowDialog.getLatestDialog();
            // The consent dialog may not show, so it is only written and accepted when it is on
            // screen.
            if (consent != null && consent.isShowing()) {
                write("consent", consent.getWindow().getDecorView());
                consent.findViewById(app.gdpr.dialog.R.id.gdpr_accept).performClick();
            }
            // At most ten hand-overs between screens; the walk also stops when a screen starts
            // nothing.
            for (int step = 0; step < 10 && activity != null; step++) {
                Activity current = activity;
                // The wait gives up after ten seconds, in which case getNextStartedActivity
                // returns null and the walk ends.
                MainLooper.runUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                activity = start(next);
                // The main screen is written later, once its feed has rows, so an empty first
                // capture is skipped.
                if (activity.findViewById(R.id.bottom_bar) == null) {
                    write(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                }
                if (activity.findViewById(R.id.onboardingButton) != null) {
                    // Onboarding: its button moves through the pages, the last one opens the main screen.
                    View button = activity.findViewById(R.id.onboardingButton);
                    // At most twenty clicks; peek leaves the started intent in place, so the outer
                    // loop's next getNextStartedActivity still receives it.
                    for (int page = 0; page < 20 && shadowOf(activity).peekNextStartedActivity() == null; page++) {
                        button.performClick();
                        // The condition is already true, so this advances the main looper once by
                        // 100 ms and returns.
                        MainLooper.runUntil(() -> true);
                    }
                } else if (activity.findViewById(R.id.bottom_bar) != null) {
                    Activity main = activity;
                    MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
                    // The first page loads its feed once it is shown.
                    MainLooper.runUntil(() -> hasRows(main.findViewById(R.id.base_view_pager)));
                    write(main.getClass().getSimpleName(), main.getWindow().getDecorView());
                    break;
                }
            }
        } finally {
            System.clearProperty("sportnews.server");
            server.stop();
        }
        // Reached only when the walk finishes without an exception, because the finally block
        // rethrows after cleanup.
        System.out.println("Screens written to " + out.toAbsolutePath());
    }

    private Activity start(Intent intent) throws Exception {
        // Throws if the intent names a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        MainLooper.runUntil(() -> true);
        return activity;
    }

    private void write(String name, View root) throws IOException {
        // For example, the third screen written from MainActivity becomes 03-MainActivity.txt and
        // 03-MainActivity.png.
        String file = String.format("%02d-%s", ++screen, name);
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        Files.write(out.resolve(file + ".txt"), tree.toString().getBytes(StandardCharsets.UTF_8));
        // A root that was never laid out reports zero size, so a 1080 by 1920 canvas is used
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(out.resolve(file + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Depth first: true at the first RecyclerView whose adapter holds at least one item, while a
     * RecyclerView without items returns false without its children being searched.
     */
    private static boolean hasRows(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null
                    && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasRows(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One line per view, indented two spaces per level, e.g. '  TextView #title "Goal" (gone)'.
     * Views without a positive id get no name, and ids with no resource entry make
     * getResourceEntryName throw, so the number is printed instead.
     */
    private static void describe(View view, String indent, StringBuilder tree) {
        tree.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                tree.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            tree.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            tree.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        tree.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", tree);
            }
        }
    }
}
