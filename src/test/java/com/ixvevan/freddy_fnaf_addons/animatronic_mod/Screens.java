/*
 * Test helpers that start activities through Robolectric from an intent, the way Android would,
 * and follow one screen to the next by taking the intent it started. They also reset static ad
 * settings between tests and drive the download screen. runPostsUntil steps the main looper by
 * hand while a background copy thread posts its work to it.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ixvevan.ads.AdInitActivity;
import com.appodeal.ads.Appodeal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Random;
import java.util.function.BooleanSupplier;

/** Opens screens as Android would, for the launcher and the tests. */
public final class Screens {
    /** Starts the screen that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The unchecked cast means a caller expecting another activity type gets a
            // ClassCastException where the result is assigned. An unknown class name fails the
            // test as an AssertionError.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given one started last. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return open(intent);
    }

    /** Tests: the ads start again with the next screen, with no interstitial unless one is cached. */
    public static void reset() {
        AdInitActivity.initialized = false;
        Appodeal.setAutoCache(Appodeal.INTERSTITIAL, false);
        Appodeal.setAutoCache(Appodeal.NATIVE, true);
        Appodeal.setBannerViewId(0);
    }

    public static <T extends Activity> T open(Class<T> screen, String modNum) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("modNum", modNum));
    }

    /** Taps download with the progress one step short of the end. */
    public static void startDownload(FreddyFnafModsDernier screen) {
        screen.progressCount = 2950;
        // nextInt always returns its largest value, bound - 1, for example 9 for nextInt(10), so
        // every random draw is as large as it can be.
        screen.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        screen.findViewById(R.id.startDownload).performClick();
    }

    /** Runs the main thread's posts one at a time, waiting for the copy thread's, until done. */
    public static void runPostsUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop runs at most 500 rounds: a busy looper runs one task, and an idle one sleeps 10
        // ms so the copy thread can post, so waiting tops out near 5 seconds. If done never holds,
        // the method just returns and leaves the caller's next check to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
    }
}
