/*
 * Fills the main activity's native ad container with one Appodeal native ad once it loads. If
 * loading fails, only the banner view id is set, and no banner is shown from here.
 */
package app.ixvevan.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.FreddyFnafMainAtcivity;
import com.ixvevan.freddy_fnaf_addons.animatronic_mod.R;

import java.util.List;

public class MainActivityNativeAdListener implements NativeCallbacks {
    public final FreddyFnafMainAtcivity activity;

    public MainActivityNativeAdListener(FreddyFnafMainAtcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeFailedToLoad() {
        Appodeal.setBannerViewId(R.id.appodealBanner_main_activity);
    }

    @Override
    public void onNativeLoaded() {
        // At most one ad is requested, and index 0 is read without checking, so an empty list
        // would throw.
        List<NativeAd> nativeAds = Appodeal.getNativeAds(1);
        NativeAdViewContentStream nativeAdView = activity.findViewById(R.id.native_main_activity);
        // A new view is added as a child at each load, so repeated loads stack several ads in the
        // container.
        nativeAdView.addView(new NativeAdViewContentStream(activity, nativeAds.get(0)));
    }

    @Override
    public void onNativeShown(NativeAd nativeAd) {}

    @Override
    public void onNativeClicked(NativeAd nativeAd) {}

    @Override
    public void onNativeExpired() {}

    @Override
    public void onNativeShowFailed(NativeAd nativeAd) {}
}
