/*
 * Splash screen: it shows its layout, logs a start event, and after a 3000 ms delay opens the main
 * menu and finishes itself.
 */
package com.ixvevan.freddy_fnaf_addons.animatronic_mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.microsoft.appcenter.analytics.Analytics;

public class FreddyFnafSplash extends Activity {

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freddyfnafmy_splash);
        scheduleMainStart();
    }
    public void scheduleMainStart(){
        Analytics.getInstance().a("Start "+getPackageName(), null, null, 1);

        // A Handler built with no arguments binds to this thread's looper, which is the main
        // thread here, so the delayed start runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(new Intent(this, FreddyFnafMainAtcivity.class));
            // Finishing removes the splash from the back stack, so back on the menu does not
            // return here.
            finish();
        },3000);
    }

    @Override
    public void onDestroy() {
        // Back or a restart within the 3000 ms drops the pending start of the main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
