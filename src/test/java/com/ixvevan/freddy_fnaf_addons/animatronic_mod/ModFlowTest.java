/*
 * Robolectric tests of the path from the mod list through a mod's detail to the download screen.
 * The list must open a detail for each mod image and handle the storage permission. The detail
 * shows the mod's title and random counts, and opens the download screen after its dialog. The
 * download screen copies the fnaf.mcaddon asset to the external files dir and, from its install
 * dialog, sends a read-only content URI for the copy.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** Mod list, mod detail and download. */
@RunWith(RobolectricTestRunner.class)
public class ModFlowTest {
    @Before
    public void setUp() {
        Screens.reset();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The banner stands in the screen's own banner slot. */
    private static void assertBanner(android.app.Activity screen, int slot) {
        // Exactly one child means the banner was placed once; zero children or two both fail.
        assertEquals(1, ((android.view.ViewGroup) screen.findViewById(slot)).getChildCount());
    }

    /**
     * Taps a button on the newest AlertDialog and runs the looper, so that the posted dismissal
     * and whatever the click starts take effect. It returns that dialog, not any newer one the
     * click opened.
     */
    private static AlertDialog clickInDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void eachModOfTheListOpensItsDetailAndStorageIsAskedFor() {
        FreddyFnafModViewer list = Robolectric.setupActivity(FreddyFnafModViewer.class);
        assertBanner(list, R.id.appodeal_mods_detail);
        int[] mods = {R.id.imageNum1, R.id.imageNum2, R.id.imageNum3, R.id.imageNum4};
        // Screens.next takes the started intent off the queue, so each turn sees only the detail
        // started by its own tap, with imageNum(i+1) giving Num_(i+1).
        for (int i = 0; i < mods.length; i++) {
            list.findViewById(mods[i]).performClick();
            FreddyFnafModsStarter detail = Screens.next(list);
            assertEquals("Num_" + (i + 1), detail.modNumber);
            assertBanner(detail, R.id.appodeal_starter);
        }
        // No permission was granted, so the list's last request must ask for write access to
        // external storage and nothing else.
        PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void modListShowsTheRationaleInsteadOfAskingAgain() {
        // When Android reports that a rationale should be shown, the list must show its toast and
        // request nothing.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        FreddyFnafModViewer list = Robolectric.setupActivity(FreddyFnafModViewer.class);
        assertNull(shadowOf(list).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
    }

    @Test
    public void detailShowsTheModAndStartOpensTheDownloadOnce() {
        FreddyFnafModsStarter detail = Screens.open(FreddyFnafModsStarter.class, "Num_2");
        assertEquals("[2] Five Nights At Freddys", text(detail, R.id.titleMod));
        assertEquals(detail.getString(R.string.freddyfnafmydescr), text(detail, R.id.main_descript));
        // The counts are random: views must fall in 105567 to 995567, downloads in 1456 to 12456,
        // and the size, once its MB suffix is dropped, in 6 to 23.
        int views = Integer.parseInt(text(detail, R.id.viewcount));
        int downloads = Integer.parseInt(text(detail, R.id.downloadscount));
        int size = Integer.parseInt(text(detail, R.id.sizecount).replace("MB", ""));
        assertTrue(views >= 105567 && views <= 995567 && downloads >= 1456 && downloads <= 12456 && size >= 6 && size <= 23);

        assertTrue(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO));
        detail.findViewById(R.id.mainBTN).performClick();
        // The dialog clicked is Start Downloading, and its positive button must start the download
        // screen exactly once, with the same modNum.
        assertEquals("Start Downloading", shadowOf(clickInDialog(AlertDialog.BUTTON_POSITIVE)).getTitle().toString());
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(FreddyFnafModsDernier.class.getName(), download.getComponent().getClassName());
        assertEquals("Num_2", download.getStringExtra("modNum"));
        assertNull("opened twice", shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void withoutAVideoStartOpensTheDownloadAndCancelOpensNothing() {
        // Auto-caching is off only while the detail opens, so no rewarded video is loaded. Reset
        // does not touch this setting, so it is turned back on at once for later tests.
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false);
        FreddyFnafModsStarter detail = Screens.open(FreddyFnafModsStarter.class, "Num_9");
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, true);
        assertEquals("", text(detail, R.id.titleMod));
        detail.findViewById(R.id.mainBTN).performClick();
        // The negative button closes the dialog and starts nothing. Asking again and taking the
        // positive button starts the download for Num_9 even with no video.
        assertFalse(clickInDialog(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.mainBTN).performClick();
        clickInDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Num_9", shadowOf(detail).getNextStartedActivity().getStringExtra("modNum"));
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void downloadCopiesTheAddonAndLaunchSendsItsContentUri() throws Exception {
        FreddyFnafModsDernier download = Screens.open(FreddyFnafModsDernier.class, "Num_1");
        assertEquals("[1] Five Nights At Freddys", text(download, R.id.titleMod));
        assertBanner(download, R.id.appodeal_laster);
        // startDownload sets the progress one step from the end, so a few posted steps reach 100%.
        // The test then waits until the copy's output stream exists and compares the copy with the
        // packaged asset byte for byte.
        Screens.startDownload(download);
        Screens.runPostsUntil(() -> text(download, R.id.tvProgress).equals("100%"));
        assertEquals("100%", text(download, R.id.tvProgress));
        Screens.runPostsUntil(() -> download.outputStream != null);
        byte[] addon = read(download.getAssets().open("fnaf.mcaddon"));
        File copy = new File(download.getExternalFilesDir(null), "fnaf.mcaddon");
        assertArrayEquals(addon, read(new java.io.FileInputStream(copy)));

        assertEquals("Installer Success", shadowOf(clickInDialog(AlertDialog.BUTTON_POSITIVE)).getTitle().toString());
        assertTrue(download.isFinishing());
        Intent launch = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        assertEquals("application/octet-stream", launch.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, launch.getFlags());
        Uri uri = launch.getData();
        assertEquals("content://com.ixvevan.freddy_fnaf_addons.animatronic_mod.fileProvider/fnaf.mcaddon", uri.toString());
        // Reading the content URI back through the resolver must give the same bytes as the asset.
        assertArrayEquals(addon, read(download.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void launchWithTheFileGoneSendsNothing() {
        FreddyFnafModsDernier download = Screens.open(FreddyFnafModsDernier.class, "Num_3");
        // outputDir is set by hand and the file removed, so the install dialog's positive button
        // meets a missing file and must start nothing.
        download.outputDir = download.getExternalFilesDir(null);
        new File(download.outputDir, "fnaf.mcaddon").delete();
        download.showInstallDialog();
        clickInDialog(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(download).getNextStartedActivity());
    }
}
