/*
 * Download screen for one mod: it reads "modNum", shows the matching title, cover image and info
 * text, and sets a progress bar to a range of 0–3000. Tapping the download area hides that area,
 * shows the progress views and starts AddonCopyTask on a new thread with this activity. The public
 * fields hold the views, counters, output directory and stream, and they are reachable by that
 * task through the activity reference. showInstallDialog offers to open fnaf.mcaddon from
 * outputDir with an external viewer through a FileProvider URI.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.ixvevan.ads.AddonCopyTask;
import app.ixvevan.ads.AdInitActivity;
import app.ixvevan.ads.ModsDernierNativeAdListener;
import b.l.a.d_2;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class FreddyFnafModsDernier extends AdInitActivity {
    /**
     * These fields are public so that code holding the activity, such as the AddonCopyTask it is
     * handed to, can read and update them.
     */
    public ImageView modImage;
    public TextView progressText;
    public Random random;
    public int progressCount = 0;
    public ProgressBar progressBar;
    public LinearLayout downloadLayout;
    public String modNumber;
    public File outputDir;
    public FileOutputStream outputStream;
    public float progressFraction = 0.0f;
    /**
     * The activity is captured as a field so that anonymous listeners, where this is the listener,
     * can still pass the activity around.
     */
    public final FreddyFnafModsDernier self = this;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freddyfnaflaster);
        initAppodeal();
        Appodeal.setBannerViewId(R.id.appodeal_laster);
        if (initialized){
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        initAds();
        TextView titleMod = findViewById(R.id.titleMod);
        progressBar = findViewById(R.id.pb);
        downloadLayout = findViewById(R.id.startDownload);
        progressText = findViewById(R.id.tvProgress);
        modImage = findViewById(R.id.finalPic);
        TextView main_descript = findViewById(R.id.main_descript);
        // If the extra is absent, modNumber is null and the first equals call below throws
        // NullPointerException.
        modNumber = getIntent().getStringExtra("modNum");
        random = new Random();
        // The progress range is 0 to 3000, and it starts empty on every create.
        progressBar.setMax(3000);
        progressBar.setProgress(0);

        // Any value other than Num_1 to Num_4 leaves the title, image and description at their
        // layout defaults.
        if (modNumber.equals("Num_1")){
            titleMod.setText("[1] Five Nights At Freddys");
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/8a8fcequvxepkvz/fnaf01.png?dl=0").into(modImage, null);
            main_descript.setText(R.string.freddyfnafmyinfo);
        }else if (modNumber.equals("Num_2")){
            titleMod.setText("[2] Five Nights At Freddys");
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/opwnxvb9wob7phs/fnaf02.png?dl=0").into(modImage, null);
            main_descript.setText(R.string.freddyfnafmyinfo);
        }else if (modNumber.equals("Num_3")){
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/qv4afz8m00r3ewz/fnaf03.png?dl=0").into(modImage, null);
            titleMod.setText("[3] Five Nights At Freddys");
            main_descript.setText(R.string.freddyfnafmyinfo);
        }else if (modNumber.equals("Num_4")) {
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/wsyauolm6bbkf7p/fnaf04.png?dl=0").into(modImage, null);
            titleMod.setText("[4] Five Nights At Freddys");
            main_descript.setText(R.string.freddyfnafmyinfo);
        }
        findViewById(R.id.startDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                // An INVISIBLE view does not receive clicks, so hiding the tapped area stops a
                // second tap from starting another copy thread.
                downloadLayout.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.VISIBLE);
                // The copy runs off the UI thread. The task gets the activity so it can reach the
                // fields above.
                new Thread(new AddonCopyTask(self)).start();
            }
        });
    }
    public void initAds() {
        /**
         * Native ADs
         */
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(FreddyFnafModsDernier.this, Appodeal.NATIVE);
        // Native results go to ModsDernierNativeAdListener, which holds this activity.
        Appodeal.setNativeCallbacks(new ModsDernierNativeAdListener(this));

    }

    /**
     * The builder's fields b, c and d get the two strings and false before the buttons are added.
     */
    public void showInstallDialog(){
        d_2.a_2 builder = new d_2.a_2(this);
        builder.b = "Installer Success";
        builder.c = "Just Launch with minecraft\n\n To start import\n1. Create/Edit World.\n2. Apply Behavior and Resource Pack.\n3. Play :)";
        builder.d = false;

        builder.b("Launch", new b.l.a.c_2.a_2() {
            @Override
            public final void a(b.l.a.i.a_2 dialog, int which) {
                // The activity is finished first, and the viewer is then started through self.
                finish();
                // The path depends on outputDir being set before this runs. A null outputDir
                // throws here.
                String outputPath = self.outputDir.getAbsolutePath() + "/fnaf.mcaddon";
                File myfile = new File(outputPath);
                // If the file is missing, the Launch button only closes this screen.
                if (myfile.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must equal the one declared for the FileProvider, or
                    // getUriForFile throws IllegalArgumentException.
                    String authority = self.getApplicationContext().getPackageName() + ".fileProvider";
                    Uri addonUri = FileProvider.getUriForFile(self, authority, myfile);
                    intent.setDataAndType(addonUri, "application/octet-stream");
                    // setFlags replaces any flags already set; the read grant lets the receiving
                    // app open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    self.startActivity(intent);
                }
            }
        });
        builder.a("Cancel", new b.l.a.c_2.a_2() {
            @Override
            public final void a(b.l.a.i.a_2 dialog, int which) {
                ((b.l.a.c_2) dialog).a();
            }
        });
        builder.a().b();
    }
}
