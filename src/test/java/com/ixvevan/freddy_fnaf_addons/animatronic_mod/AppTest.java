/*
 * Robolectric tests of start-up and the main screen. Application start-up must end in a
 * NullPointerException once its package check fails, and the splash must open the main screen only
 * after 3000 ms. The tests also cover the main screen's buttons, its exit dialog, and the rate
 * dialog's three paths: a low rating thanked by toast, a high rating sent on to the store, and
 * cancel. Messages under the Analytics log tag serve as the record of events.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

/** Start-up, splash, main screen and its rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The app's package name, which the tests expect inside the analytics log messages and the
     * store link.
     */
    private static final String APP = "com.ixvevan.freddy_fnaf_addons.animatronic_mod";

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * True when any message logged under the Analytics tag equals event exactly, not merely
     * contains it.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals(event));
    }

    @Test
    public void startUpStopsWhenThePackageCheckFails() {
        FreddyFnafMyApp app = new FreddyFnafMyApp();
        // attachBaseContext is protected, so reflection gives the new application a base context
        // before onCreate runs, as the system would.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        // onCreate is expected to throw after logging the Info message and before anything is
        // logged under the AppCenter tag.
        assertThrows(NullPointerException.class, app::onCreate);
        assertTrue(logged("Info: " + APP));
        assertTrue(ShadowLog.getLogsForTag("AppCenter").isEmpty());
    }

    @Test
    public void splashOpensTheMainScreenAfter3Seconds() {
        FreddyFnafSplash splash = Robolectric.setupActivity(FreddyFnafSplash.class);
        assertTrue(logged("Start " + APP));
        // At 2900 ms nothing has started. The next 100 ms reach 3000, and the main screen must
        // then be started and the splash finishing.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(Screens.next(splash) instanceof FreddyFnafMainAtcivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensTheModListThePrivacyPageAndAsksBeforeExit() {
        FreddyFnafMainAtcivity main = Robolectric.setupActivity(FreddyFnafMainAtcivity.class);
        main.findViewById(R.id.startActivity).performClick();
        assertTrue(Screens.next(main) instanceof FreddyFnafModViewer);

        main.findViewById(R.id.mayPrivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy", privacy.getDataString());

        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(exit).getTitle().toString());
        // AlertDialog buttons dismiss through a posted message, so the looper must run before
        // isShowing turns false. The negative button keeps the app open, and the positive one
        // finishes it.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /**
     * Taps rateApp and returns the newest dialog of any kind, since the rate dialog is checked
     * through its own views rather than through AlertDialog buttons.
     */
    private static Dialog openRateDialog(FreddyFnafMainAtcivity main) {
        main.findViewById(R.id.rateApp).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void lowRatingIsThankedAndClosesTheDialog() {
        Dialog rate = openRateDialog(Robolectric.setupActivity(FreddyFnafMainAtcivity.class));
        Button ok = rate.findViewById(R.id.alert_BTN_ok);
        assertTrue(rate.isShowing());
        // OK stays disabled until a star is tapped. The star listener then enables it and writes
        // the rating above the given text, here 3/5 and Continue on two lines.
        assertFalse(ok.isEnabled());
        rate.findViewById(R.id.alert_BTN_star_3).performClick();
        assertTrue(ok.isEnabled());
        assertEquals("3/5\nContinue", ok.getText().toString());
        ok.performClick();
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
    }

    @Test
    public void highRatingAsksForGooglePlayThenOpensTheStorePage() {
        FreddyFnafMainAtcivity main = Robolectric.setupActivity(FreddyFnafMainAtcivity.class);
        Dialog rate = openRateDialog(main);
        Button ok = rate.findViewById(R.id.alert_BTN_ok);
        rate.findViewById(R.id.alert_BTN_star_5).performClick();
        // With 5 stars, the first OK tap only changes the dialog: the stars are hidden, the store
        // prompt is shown, the button is relabelled, and nothing is started.
        ok.performClick();
        assertTrue(rate.isShowing());
        assertEquals(View.GONE, rate.findViewById(R.id.alert_LAY_stars).getVisibility());
        TextView google = rate.findViewById(R.id.alert_LBL_google);
        assertEquals(View.VISIBLE, google.getVisibility());
        assertEquals("Please take a moment and rate us on Google Play", google.getText().toString());
        assertEquals("click here", ok.getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());
        // The second tap opens the market details page for this package and dismisses the dialog.
        ok.performClick();
        assertEquals("market://details?id=" + APP, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
    }

    @Test
    public void cancelClosesTheRateDialog() {
        Dialog rate = openRateDialog(Robolectric.setupActivity(FreddyFnafMainAtcivity.class));
        Button cancel = rate.findViewById(R.id.alert_BTN_later);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertFalse(rate.isShowing());
    }
}
