package app.ixvevan.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

/**
 * Starts a screen with one string extra. If an interstitial is loaded, the screen starts after it
 * closes or fails to show; otherwise it starts at once.
 */
public class InterstitialLauncher {
    public static void launchWithInterstitial(final Context context, final Class activityClass, final String extraKey, final String extraValue) {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            // context must be an Activity, or this cast throws.
            Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
            // This replaces any interstitial callbacks set earlier. onInterstitialClosed starts the
            // target screen, as does a failed show.
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialShown() {}
                @Override
                public void onInterstitialClicked() {}
                @Override
                public void onInterstitialExpired() {}
                @Override
                public void onInterstitialFailedToLoad() {}
                @Override
                public void onInterstitialLoaded(boolean b) {}
                @Override
                public void onInterstitialShowFailed() {
                    onInterstitialClosed();
                }

                @Override
                public void onInterstitialClosed() {
                    Intent intent = new Intent(context, activityClass);
                    intent.putExtra(extraKey, extraValue);
                    context.startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(extraKey, extraValue);
            context.startActivity(intent);
        }
    }
}
