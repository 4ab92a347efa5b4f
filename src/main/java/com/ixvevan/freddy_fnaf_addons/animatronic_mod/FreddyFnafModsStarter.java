/*
 * Detail page for one mod: it reads "modNum", shows random view, download and size figures, and
 * loads the matching cover, title and description. The main button opens a dialog. Start shows a
 * rewarded video if one is loaded and otherwise calls openDownloadScreen. Closing the video opens
 * FreddyFnafModsDernier directly, a failed show falls back to openDownloadScreen, and both paths
 * carry the same modNum.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ixvevan.ads.AdInitActivity;
import app.ixvevan.ads.InterstitialLauncher;
import app.ixvevan.ads.ModsStarterNativeAdListener;
import b.l.a.d_2;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;
import com.appodeal.ads.RewardedVideoCallbacks;

import java.util.Random;

public class FreddyFnafModsStarter extends AdInitActivity {
    public String modNumber;
    public ImageView picView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freddyfnafstarter);
        // The extra is read before the callbacks are registered, because the callbacks and the
        // branches below forward or compare modNumber. A missing extra makes it null and the first
        // equals below throws.
        modNumber = getIntent().getStringExtra("modNum");

        initAppodeal();
        Appodeal.setBannerViewId(R.id.appodeal_starter);
        if (initialized){
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        initAds();
        picView = findViewById(R.id.picCon);

        TextView viewcount = findViewById(R.id.viewcount);
        TextView downloadscount = findViewById(R.id.downloadscount);
        TextView sizecount = findViewById(R.id.sizecount);
        TextView mainDescription = findViewById(R.id.main_descript);
        TextView titleMod = findViewById(R.id.titleMod);
        // These callbacks are registered on the SDK, not on a view, so they fire for any rewarded
        // video shown while they are set.
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {

            }

            @Override
            public void onRewardedVideoFailedToLoad() {

            }

            @Override
            public void onRewardedVideoShown() {

            }

            @Override
            public void onRewardedVideoShowFailed() {
                // A failed show still leads to the download screen, this time through the
                // interstitial launcher.
                openDownloadScreen();
            }

            @Override
            public void onRewardedVideoFinished(double amount, String reward) {

            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
                // This path starts the download screen directly, with no interstitial, unlike
                // openDownloadScreen.
                Intent intent = new Intent(FreddyFnafModsStarter.this, FreddyFnafModsDernier.class);
                intent.putExtra("modNum",modNumber);
                startActivity(intent);
            }

            @Override
            public void onRewardedVideoExpired() {

            }

            @Override
            public void onRewardedVideoClicked() {

            }
        });
        /**
         * Random figures shown as view count, download count and size
         */
        Random rand = new Random();
        // nextInt(890001) yields 0 to 890000, so views falls in 105567 to 995567. Downloads falls
        // in 1456 to 12456 (0 to 11000 plus 1456), and the size in 6 to 23 MB. New values are
        // drawn on every create.
        int views = rand.nextInt(890001) + 105567;
        int downloads = rand.nextInt(11001) + 1456;
        int sizeMb = rand.nextInt(18) + 6;

        viewcount.setText(String.valueOf(views));
        downloadscount.setText(String.valueOf(downloads));
        sizecount.setText(sizeMb + "MB");
        // Any other value leaves the cover, title and description at their layout defaults.
        if (modNumber.equals("Num_1")){
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/8a8fcequvxepkvz/fnaf01.png?dl=0").into(picView, null);
            titleMod.setText("[1] Five Nights At Freddys");
            mainDescription.setText(R.string.freddyfnafmydescr);
        }else if (modNumber.equals("Num_2")){
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/opwnxvb9wob7phs/fnaf02.png?dl=0").into(picView, null);
            titleMod.setText("[2] Five Nights At Freddys");
            mainDescription.setText(R.string.freddyfnafmydescr);
        }else if (modNumber.equals("Num_3")){
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/qv4afz8m00r3ewz/fnaf03.png?dl=0").into(picView, null);
            titleMod.setText("[3] Five Nights At Freddys");
            mainDescription.setText(R.string.freddyfnafmydescr);
        }else if (modNumber.equals("Num_4")) {
            Picasso.with(this).load("http://dl.dropboxusercontent.com/s/wsyauolm6bbkf7p/fnaf04.png?dl=0").into(picView, null);
            titleMod.setText("[4] Five Nights At Freddys");
            mainDescription.setText(R.string.freddyfnafmydescr);
        }
        findViewById(R.id.mainBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d_2.a_2 builder = new d_2.a_2(FreddyFnafModsStarter.this);
                builder.b = "Start Downloading";
                builder.c = "See one video ads to start downloading this mod";
                builder.d = false;

                builder.b("Start", new b.l.a.c_2.a_2() {
                    @Override
                    public final void a(b.l.a.i.a_2 dialog, int which) {

                        // Without a loaded video the user goes straight on, so the download is
                        // never blocked by a missing ad.
                        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                            Appodeal.show(FreddyFnafModsStarter.this, Appodeal.REWARDED_VIDEO);
                        }
                        else {
                            openDownloadScreen();
                        }
                        ((b.l.a.c_2) dialog).a();
                    }
                });
                builder.a("Cancel", new b.l.a.c_2.a_2() {
                    @Override
                    public final void a(b.l.a.i.a_2 dialog, int which) {
                        ((b.l.a.c_2) dialog).a();
                    }
                });
                // The dialog is built and shown anew on every tap of the main button.
                builder.a().b();
            }
        });
    }
    public void initAds() {
        /**
         * Native ADs
         */
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(FreddyFnafModsStarter.this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new ModsStarterNativeAdListener(this));

    }
    /**
     * The same "modNum" key is passed on, so FreddyFnafModsDernier reads the value this screen
     * received.
     */
    public void openDownloadScreen(){
        InterstitialLauncher.launchWithInterstitial(FreddyFnafModsStarter.this, FreddyFnafModsDernier.class, "modNum", modNumber);
    }
}
