/*
 * Shows simulated progress, then copies the bundled fnaf.mcaddon asset into the app's external
 * files directory and follows it with an interstitial or the install dialog. The loop sleeps
 * between steps and posts every view change through runOnUiThread; the copy and the cleanup also
 * run in one posted block. State such as the progress counter, the output directory and the output
 * stream lives in fields of the given activity, which this task both reads and writes.
 */
package app.ixvevan.ads;

import android.content.res.AssetManager;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafModsDernier;

import java.io.FileOutputStream;
import java.io.InputStream;

public class AddonCopyTask implements Runnable {
    public final FreddyFnafModsDernier activity;

    public AddonCopyTask(FreddyFnafModsDernier activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Advance a simulated progress counter until it reaches 3000, then copy the bundled addon.
        while (activity.progressCount < 3000) {
            try {
                Thread.sleep(200);
            } catch (Exception e) {}
            // Each step adds 0 to 99, so the counter can pass 3000: for example, 2950 plus 80
            // gives 3030. A step of 0 is possible, so the loop has no fixed number of passes; at
            // about 50 per step it takes some 60 steps of 200 ms.
            activity.progressCount += activity.random.nextInt(100);

            // The posted block reads progressCount when it runs, not when it is posted, so it may
            // show a later value.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressBar.setProgress(activity.progressCount);
                    // For example, 1500 gives 50 percent, while 3030 gives 101, which the next
                    // check cuts to 100.
                    activity.progressFraction = ((float) activity.progressCount / 3000.0f) * 100.0f;
                    if (activity.progressFraction > 100.0f) {
                        activity.progressFraction = 100.0f;
                    }
                    activity.progressText.setText((int) (activity.progressFraction) + "%");
                }
            });
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.outputDir = activity.self.getExternalFilesDir(null);
                AssetManager assetMngr = activity.getAssets();

                try {
                    InputStream inputStream = assetMngr.open("fnaf.mcaddon");

                    // FileOutputStream truncates an existing file, so each run replaces the copy
                    // left by an earlier run.
                    String outputPath = activity.outputDir.getAbsolutePath() + "/fnaf.mcaddon";
                    activity.outputStream = new FileOutputStream(outputPath);
                    byte[] buffer = new byte[1024];
                    int read;

                    // Only the bytes actually read are written, so a last short chunk adds no
                    // padding; read returns -1 only at end of stream.
                    while ((read = inputStream.read(buffer)) != -1) {
                        activity.outputStream.write(buffer, 0, read);
                    }

                    inputStream.close();

                    activity.outputStream.flush();
                    activity.outputStream.close();

                    // The install dialog appears after the interstitial closes or fails to load or
                    // show, or at once when none is loaded.
                    if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                        Appodeal.show(activity, Appodeal.INTERSTITIAL);
                        Appodeal.setInterstitialCallbacks(new InterstitialCloseListener(activity));
                    } else {
                        activity.showInstallDialog();
                    }
                } catch (Exception e) {
                    // Any exception from opening, reading or writing lands here, and then no
                    // install dialog or interstitial follows.
                    b.k.a.a.a.a_2.a(activity, "Download failed.", 5000).show();
                }

                // The progress views are reset and hidden even when the copy throws; a message then
                // tells of the failure.
                activity.progressCount = 0;
                activity.progressFraction = 0.0f;
                activity.progressText.setText((int) (activity.progressFraction) + "%");
                activity.progressBar.setProgress(activity.progressCount);
                activity.progressText.setVisibility(View.INVISIBLE);
                activity.progressBar.setVisibility(View.INVISIBLE);
                activity.downloadLayout.setVisibility(View.INVISIBLE);
            }
        });
    }
}
