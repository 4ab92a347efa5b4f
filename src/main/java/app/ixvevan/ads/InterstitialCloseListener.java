package app.ixvevan.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafModsDernier;

/**
 * Shows the install dialog when the interstitial closes. It also shows it when the interstitial
 * fails to load or to show.
 */
public class InterstitialCloseListener implements InterstitialCallbacks {
    public final FreddyFnafModsDernier activity;

    public InterstitialCloseListener(FreddyFnafModsDernier activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialClosed() {
        activity.showInstallDialog();
    }

    @Override
    public void onInterstitialShown() {}

    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialExpired() {}

    @Override
    public void onInterstitialFailedToLoad() {
        activity.showInstallDialog();
    }

    @Override
    public void onInterstitialLoaded(boolean b) {}

    @Override
    public void onInterstitialShowFailed() {
        activity.showInstallDialog();
    }
}
