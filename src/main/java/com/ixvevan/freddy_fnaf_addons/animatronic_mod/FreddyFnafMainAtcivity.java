/*
 * Main menu screen: it starts the ad SDK through the inherited initAppodeal, shows a banner only
 * when the inherited initialized flag is set, and requests one native ad. Three buttons lead away
 * from here. One opens the mod list through InterstitialLauncher, one opens the privacy page in a
 * browser, and one builds a star-rating dialog. The rating dialog is built from scratch on every
 * tap, and its stars, OK, later and stop buttons get their listeners from d_2, e_2, f_2 and g_2.
 * Back asks for confirmation instead of closing at once.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ixvevan.ads.AdInitActivity;
import app.ixvevan.ads.MainActivityNativeAdListener;
import app.ixvevan.ads.InterstitialLauncher;

import c.a.d_2;
import c.a.e_2;
import c.a.f_2;
import c.a.g_2;
import c.a.h;

import com.appodeal.ads.Appodeal;

public class FreddyFnafMainAtcivity extends AdInitActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.freddyfnafmain_activity);
        initAppodeal();
        if (initialized){
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        initAds();
        findViewById(R.id.startActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty key and value mean no extra data reaches the mod list screen.
                InterstitialLauncher.launchWithInterstitial(FreddyFnafMainAtcivity.this, FreddyFnafModViewer.class,"","");
            }
        });

        findViewById(R.id.mayPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy")));
            }
        });

        findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anonymous listener's own this is not a Context, so the outer activity is
                // captured for the builder, the inflater and the listeners below.
                Activity activity = FreddyFnafMainAtcivity.this;
                // Parses to 0xFF2196F3 (opaque). It is reused below for the background, the OK
                // button tint and the text colours.
                int PRIMARY_COLOR = Color.parseColor("#2196F3");

                // These two steps run before any view is built, so they happen even if inflating
                // the dialog fails.
                h.b_4 = false;
                h.b(activity,System.currentTimeMillis());

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_rate, null);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                // With both calls false, neither the back key nor a tap outside closes the dialog,
                // so only its own buttons can.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                RelativeLayout backLAY = dialogView.findViewById(R.id.alert_LAY_back);
                AppCompatButton okBTN = dialogView.findViewById(R.id.alert_BTN_ok);
                Button laterBTN = dialogView.findViewById(R.id.alert_BTN_later);
                Button stopBTN = dialogView.findViewById(R.id.alert_BTN_stop);
                TextView titleLBL = dialogView.findViewById(R.id.alert_LBL_title);
                TextView contentLBL = dialogView.findViewById(R.id.alert_LBL_content);
                TextView googleLBL = dialogView.findViewById(R.id.alert_LBL_google);
                View starsLAY = dialogView.findViewById(R.id.alert_LAY_stars);
                ImageView googleIMG = dialogView.findViewById(R.id.alert_IMG_google);
                ImageButton[] stars = new ImageButton[]{dialogView.findViewById(R.id.alert_BTN_star_1), dialogView.findViewById(R.id.alert_BTN_star_2), dialogView.findViewById(R.id.alert_BTN_star_3), dialogView.findViewById(R.id.alert_BTN_star_4), dialogView.findViewById(R.id.alert_BTN_star_5)};

                // Set up some views
                googleLBL.setVisibility(android.view.View.GONE);
                googleIMG.setVisibility(android.view.View.GONE);

                // Set custom color
                backLAY.setBackgroundColor(PRIMARY_COLOR);
                // MULTIPLY tints the button's existing background drawable rather than replacing
                // it, so its shape is kept.
                okBTN.getBackground().setColorFilter(PRIMARY_COLOR, PorterDuff.Mode.MULTIPLY);
                titleLBL.setTextColor(PRIMARY_COLOR);
                contentLBL.setTextColor(PRIMARY_COLOR);
                // Masking with 0xFFFFFF drops the alpha byte: 0xFF2196F3 becomes 0x2196F3 and is
                // formatted as "#2196F3". That string goes to h.a with -33, and the result must
                // still be a colour string that Color.parseColor accepts.
                laterBTN.setTextColor(Color.parseColor(h.a(String.format("#%06X", 0xFFFFFF & PRIMARY_COLOR),-33)));
                stopBTN.setTextColor(Color.parseColor(h.a(String.format("#%06X", 0xFFFFFF & PRIMARY_COLOR),-33)));


                // Set custom star
                final d_2 starListener = new d_2(stars, R.drawable.ic_star_active, R.drawable.ic_star_deactive, okBTN, "Continue");
                // All five stars share one listener instance, which holds the full stars array and
                // okBTN.
                stars[0].setOnClickListener(starListener);
                stars[1].setOnClickListener(starListener);
                stars[2].setOnClickListener(starListener);
                stars[3].setOnClickListener(starListener);
                stars[4].setOnClickListener(starListener);

                // Set strings for labels
                    titleLBL.setText("Rate Us");
                    contentLBL.setText("Tell others what you think about this app");

                if (!"Continue".equals("")) {
                    okBTN.setText("Continue");
                    // This overwrites the plain text set one line above.
                    okBTN.setText("?/5" + "\n" + "Continue");

                    final e_2 submitListener = new e_2(4, activity, "Thanks for the feedback", dialog, titleLBL, contentLBL, starsLAY, stopBTN, googleLBL, googleIMG, "Please take a moment and rate us on Google Play", okBTN,"click here", laterBTN, "Cancel");
                    okBTN.setOnClickListener(submitListener);
                }else{
                    okBTN.setVisibility(View.INVISIBLE);
                }
                // The button is disabled after its text and listener are set; okBTN was also
                // handed to the star listener.
                okBTN.setEnabled(false);

                // set listeners
                laterBTN.setText("Ask me later");
                laterBTN.setOnClickListener(new f_2(dialog));
                stopBTN.setText("Never ask again");
                stopBTN.setOnClickListener(new g_2(activity, dialog));

                // Set never visibility
                    laterBTN.setText("Cancel");
                    stopBTN.setVisibility(View.GONE);
                dialog.show();
            }
        });

    }
    /**
     * Auto-caching is turned off for native ads, so the cache call below is the only request made
     * here. MainActivityNativeAdListener gets this activity, and it is registered after the
     * request is issued.
     */
    public void initAds() {
        /**
         * Native ADs
         */
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(FreddyFnafMainAtcivity.this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new MainActivityNativeAdListener(this));

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only when Yes runs finish().
        // No has a null listener, which only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exit App")
                .setMessage("Are you sure you want to exit this app?")
                .setPositiveButton("Yes", (arg0, arg1) -> finish())
                .setNegativeButton("No", null)
                .show();
    }
}
