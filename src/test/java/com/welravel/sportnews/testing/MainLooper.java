package com.welravel.sportnews.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Work that the app starts on other threads (job intents, network calls) posts its results to the
 * main looper; this runs the main looper until a condition holds, or ten seconds have passed.
 */
public final class MainLooper {
    private MainLooper() {
    }

    public static boolean runUntil(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
