/*
 * A command-line entry point that runs the nested Run test under JUnit, so that Robolectric
 * supplies the Android environment, and prints what a user would see. Run opens the launcher
 * activity of the app's own package, prints it, lets 3000 ms pass on the main looper and prints
 * the screen that was started. print walks each view tree depth-first, in child order.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app on Robolectric, the stand-in for Android: the launcher activity, then, after its
 * 3000 ms, the screen it opened; each printed as shown.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        // Failures are printed as full traces, and the exit code is 0 only if every test passed.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() {
            String app = RuntimeEnvironment.getApplication().getPackageName();
            Activity splash = Screens.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
            print(splash);
            ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
            print(Screens.next(splash));
        }
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // Only shown TextViews with text are printed. Clickable ones are marked as buttons, and
        // line breaks become spaces so each view stays on one output line.
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            String kind = view.isClickable() ? "[button] " : "";
            System.out.println(kind + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
