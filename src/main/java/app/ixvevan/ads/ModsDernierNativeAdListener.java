/*
 * Appodeal native-ad callbacks for the FreddyFnafModsDernier screen. When Appodeal reports a
 * loaded native ad, one ad is fetched, wrapped in a new NativeAdViewContentStream built in this
 * activity's context, and added inside the screen's native_laster view. That view must itself be a
 * NativeAdViewContentStream, or the assignment fails with a ClassCastException. The other five
 * callbacks do nothing, so shows, clicks, expiry and show failures change no state.
 */
package app.ixvevan.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafModsDernier;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;

import java.util.List;

/**
 * Fills the download screen's native ad container with the first loaded native ad. A failed load
 * leaves the container as it is.
 */
public class ModsDernierNativeAdListener implements NativeCallbacks {
    public final FreddyFnafModsDernier mods;

    public ModsDernierNativeAdListener(FreddyFnafModsDernier mods) {
        this.mods = mods;
    }

    @Override
    public void onNativeLoaded() {
        // Only the first ad is used. If the list comes back empty, get(0) throws.
        List<NativeAd> nativeAds = Appodeal.getNativeAds(1);
        NativeAdViewContentStream nativeAdView = mods.findViewById(R.id.native_laster);
        nativeAdView.addView(new NativeAdViewContentStream(mods, nativeAds.get(0)));
    }

    @Override
    public void onNativeFailedToLoad() {}

    @Override
    public void onNativeShown(NativeAd nativeAd) {}

    @Override
    public void onNativeClicked(NativeAd nativeAd) {}

    @Override
    public void onNativeExpired() {}

    @Override
    public void onNativeShowFailed(NativeAd nativeAd) {}
}
