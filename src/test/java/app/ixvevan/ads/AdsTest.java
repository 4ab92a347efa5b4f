/*
 * Robolectric tests of the ad flow: the loaded native ad placed in its screen, the main-screen
 * banner used when no native ad comes, and the interstitial that must come and go before the mod
 * detail or the install dialog opens. They also cover AdBannerSize equality and
 * AdapterMetadataListener's forwarding. Each test starts from Screens.reset, and the main looper
 * is run by hand wherever a step is posted rather than done at once.
 */
package app.ixvevan.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.banner.AdBannerSize;
import app.banner.listener.AdapterMetadataListener;
import com.appodeal.ads.Appodeal;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdSize;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafMainAtcivity;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafModViewer;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafModsDernier;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Native ads, the interstitial gates, and app.banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        // Ad settings are static and carry from test to test. Reset marks the ad setup as not yet
        // done, turns interstitial auto-caching off and native auto-caching on, and clears the
        // banner view id.
        Screens.reset();
    }

    @Test
    public void aLoadedNativeAdFillsItsScreensContainer() {
        FreddyFnafModViewer list = Robolectric.setupActivity(FreddyFnafModViewer.class);
        // The container's first child is the ad view added by the native listener, and that view's
        // first child is expected to hold the ad's text.
        ViewGroup ad = (ViewGroup) ((ViewGroup) list.findViewById(R.id.native_mods_detail)).getChildAt(0);
        assertEquals("Test native ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutANativeAdTheMainBannerGoesToItsView() {
        FreddyFnafMainAtcivity main = Robolectric.setupActivity(FreddyFnafMainAtcivity.class);
        // Calling the failure callback directly avoids waiting on a load. Afterwards, showing
        // BANNER_VIEW must succeed and put the banner into the main screen's own banner slot.
        new MainActivityNativeAdListener(main).onNativeFailedToLoad();
        assertTrue(Appodeal.show(main, Appodeal.BANNER_VIEW));
        ViewGroup banner = main.findViewById(R.id.appodealBanner_main_activity);
        assertEquals("Test banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void aLoadedInterstitialGoesBeforeTheModDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FreddyFnafModViewer list = Robolectric.setupActivity(FreddyFnafModViewer.class);
        Appodeal.cache(list, Appodeal.INTERSTITIAL);
        list.findViewById(R.id.imageNum1).performClick();
        // The tap used up the cached interstitial, and the detail screen starts only once the
        // looper runs the posted work; imageNum1 maps to Num_1.
        assertFalse(Appodeal.isLoaded(Appodeal.INTERSTITIAL));
        assertNull(shadowOf(list).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Num_1", shadowOf(list).getNextStartedActivity().getStringExtra("modNum"));
    }

    @Test
    public void theInstallDialogFollowsTheInterstitialsCloseOrFailure() throws Exception {
        FreddyFnafModsDernier download = Screens.open(FreddyFnafModsDernier.class, "Num_4");
        Appodeal.cache(download, Appodeal.INTERSTITIAL);
        Screens.startDownload(download);
        // The wait stops as soon as the copy has opened its output stream. The install dialog must
        // still be absent, because it follows the interstitial's close, which arrives through the
        // main looper.
        Screens.runPostsUntil(() -> download.outputStream != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog afterClose = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(afterClose.isShowing());
        // A failed interstitial load must also bring up the install dialog, as a fresh dialog
        // rather than the one already showing.
        new InterstitialCloseListener(download).onInterstitialFailedToLoad();
        assertNotSame(afterClose, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void bannerSizesEqualAndHashAsTheirAdSize() {
        assertEquals(AdBannerSize.BANNER_320X50, new AdBannerSize(new AdSize(320, 50)));
        assertEquals(new AdSize(320, 50).hashCode(), AdBannerSize.BANNER_320X50.hashCode());
        assertNotEquals(AdBannerSize.BANNER_320X50, AdBannerSize.FULL_BANNER_468X60);
        // Equality holds only between AdBannerSize objects: a bare AdSize of the same 320 by 50 is
        // unequal, even though the hash codes agree.
        assertNotEquals(AdBannerSize.BANNER_320X50, new AdSize(320, 50));
    }

    @Test
    public void metadataIsForwardedOnlyWhenTheAdapterHasItsAdAndListener() {
        Bundle metadata = new Bundle();
        List<Bundle> received = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {};
        adapter.listener = received::add;
        // The first call has a listener but no ad, the second an ad but no listener, and the third
        // both. Only the third may deliver, so exactly one bundle arrives.
        new AdapterMetadataListener(adapter).onAdMetadataChanged();
        adapter.ad = () -> metadata;
        adapter.listener = null;
        new AdapterMetadataListener(adapter).onAdMetadataChanged();
        adapter.listener = received::add;
        new AdapterMetadataListener(adapter).onAdMetadataChanged();
        assertEquals(List.of(metadata), received);
    }
}
