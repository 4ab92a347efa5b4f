/*
 * Mod list screen: it loads four remote cover images into image views, and each tap opens
 * FreddyFnafModsStarter through InterstitialLauncher with the extra "modNum" set to one of Num_1
 * to Num_4. The banner is bound to this layout's own container before it is shown. Native ads are
 * requested the same way as on the menu. On Android 6.0 and later it also checks the external
 * storage write permission, and either asks for it or shows a message.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.ixvevan.ads.AdInitActivity;
import app.ixvevan.ads.InterstitialLauncher;
import app.ixvevan.ads.ModViewerNativeAdListener;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;

public class FreddyFnafModViewer extends AdInitActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freddyfnafmods_detail);
        initAppodeal();
        // The banner container must be set before Appodeal.show so the banner lands in this
        // layout's view.
        Appodeal.setBannerViewId(R.id.appodeal_mods_detail);
        if (initialized){
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        initAds();
        ImageView img_1 = findViewById(R.id.image1);
        ImageView img_2 = findViewById(R.id.image2);
        ImageView img_3 = findViewById(R.id.image3);
        ImageView img_4 = findViewById(R.id.image4);

        //Loading Cover Images
       Picasso.with(this).load("http://dl.dropboxusercontent.com/s/8a8fcequvxepkvz/fnaf01.png?dl=0").into(img_1, null);
       Picasso.with(this).load("http://dl.dropboxusercontent.com/s/opwnxvb9wob7phs/fnaf02.png?dl=0").into(img_2, null);
       Picasso.with(this).load("http://dl.dropboxusercontent.com/s/qv4afz8m00r3ewz/fnaf03.png?dl=0").into(img_3, null);
       Picasso.with(this).load("http://dl.dropboxusercontent.com/s/wsyauolm6bbkf7p/fnaf04.png?dl=0").into(img_4, null);

        // The tap targets are views separate from the images that the covers load into.
        findViewById(R.id.imageNum1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The key "modNum" and the values Num_1 to Num_4 must match the strings that
                // FreddyFnafModsStarter and FreddyFnafModsDernier compare against, or those
                // screens show no title or image.
                InterstitialLauncher.launchWithInterstitial(FreddyFnafModViewer.this, FreddyFnafModsStarter.class,"modNum","Num_1");
            }
        });

        findViewById(R.id.imageNum2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialLauncher.launchWithInterstitial(FreddyFnafModViewer.this, FreddyFnafModsStarter.class,"modNum","Num_2");            }
        });

        findViewById(R.id.imageNum3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialLauncher.launchWithInterstitial(FreddyFnafModViewer.this, FreddyFnafModsStarter.class,"modNum","Num_3");            }
        });

        findViewById(R.id.imageNum4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialLauncher.launchWithInterstitial(FreddyFnafModViewer.this, FreddyFnafModsStarter.class,"modNum","Num_4");            }
        });

        /**
         * Request the permission
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean hasPermission = (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                // This is true after the user has declined once, so the text is shown through
                // a_2.a with 5000 and no new request is made on this visit.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    b.k.a.a.a.a_2.a(this, "Write External Storage permission allows us to do store images.\nPlease allow this permission in App Settings.\nOr ReTheInstall the app.", 5000).show();
                } else {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // The request uses code 0.
                    requestPermissions(permissions, 0);
                }
            }

        }
    }

    /**
     * With native auto-caching off, this single cache call is the request. Its results go to
     * ModViewerNativeAdListener, which holds this activity.
     */
    public void initAds() {
        /**
         * Native ADs
         */
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(FreddyFnafModViewer.this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new ModViewerNativeAdListener(this));

    }
}
