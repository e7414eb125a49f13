package com.torvilia.meishi001.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/** The host's part that Robolectric records but does not play: following starts and tab intents. */
public final class Host {

    /** The app's start: LoadActivity, its splash, then the MainActivity that it starts. */
    public static MainActivity startMain() {
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // The splash starts MainActivity after a delay; five seconds of looper time covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return follow(load, MainActivity.class);
    }

    /** Builds the activity that the given one started last, as the host would show it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so each start is followed once.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getSimpleName() + ", got " + next);
        }
        // Always a new instance; the starting activity is left as it was.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Builds the content of the main screen's tab with the given tag. */
    public static <T extends Activity> T openTab(MainActivity main, String tag, Class<T> type) {
        // Each call builds a fresh screen that reads the current data.
        return Robolectric.buildActivity(type, tabIntent(main, tag)).setup().get();
    }

    /** The content intent of the main screen's tab with the given tag. */
    public static Intent tabIntent(MainActivity main, String tag) {
        ShadowTabHost host = Shadow.extract(main.getTabHost());
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(host.getSpecByTag(tag));
        return spec.getContentAsIntent();
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time, since the background threads run in real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Lets those threads run between passes of the looper.
            Thread.sleep(20);
        }
    }
}
