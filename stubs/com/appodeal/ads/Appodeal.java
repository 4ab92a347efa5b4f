package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal ad SDK (not rebuilt): a test-ad network on the device, with no network
 * or server. Each loaded type holds one test ad. Callbacks are posted to the main looper, so the
 * callbacks set right after a call get its reports.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 4;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int initialized;
    private static int autoCache = -1;
    private static int loaded;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;

    /**
     * Empty here, while Appodeal's call turns off the SDK's location permission check.
     */
    public static void disableLocationPermissionCheck() {
    }

    /**
     * The activity and app key are ignored, and nothing goes over the network, unlike Appodeal; it
     * only records the types and queues one test ad for each auto-cached type.
     */
    public static void initialize(Activity activity, String appKey, int types) {
        initialized = types;
        loaded = 0;
        for (int type : new int[]{INTERSTITIAL, BANNER_VIEW, REWARDED_VIDEO, NATIVE}) {
            if ((types & type) != 0 && (autoCache & type) != 0) {
                load(type);
            }
        }
    }

    public static void setAutoCache(int type, boolean on) {
        autoCache = on ? autoCache | type : autoCache & ~type;
    }

    public static void cache(Activity activity, int type) {
        if ((initialized & type) == type) {
            load(type);
        } else {
            MAIN.post(() -> {
                if (type == INTERSTITIAL && interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                } else if (type == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
                } else if (type == NATIVE && nativeCallbacks != null) {
                    nativeCallbacks.onNativeFailedToLoad();
                }
            });
        }
    }

    /** Loads one test ad of the type and reports it, unless one is loaded already. */
    private static void load(int type) {
        if ((loaded & type) != 0) {
            return;
        }
        loaded |= type;
        MAIN.post(() -> {
            if (type == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            } else if (type == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            } else if (type == NATIVE && nativeCallbacks != null) {
                nativeCallbacks.onNativeLoaded();
            }
        });
    }

    /** Uses up the loaded ad; with auto-cache on, the next one loads. */
    private static void use(int type) {
        loaded &= ~type;
        if ((autoCache & type) != 0) {
            load(type);
        }
    }

    public static boolean isLoaded(int type) {
        return (loaded & type) != 0;
    }

    /**
     * Appodeal shows a real full-screen ad here, but this only posts the shown, finished and
     * closed callbacks back to back, with a fixed reward of 1.
     */
    public static boolean show(Activity activity, int type) {
        if (!isLoaded(type)) {
            return false;
        }
        if (type == INTERSTITIAL) {
            MAIN.post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
        } else if (type == REWARDED_VIDEO) {
            MAIN.post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, "test reward");
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
            });
        } else if (type == BANNER_VIEW) {
            ViewGroup bannerView = activity.findViewById(bannerViewId);
            if (bannerView != null) {
                TextView banner = new TextView(activity);
                banner.setText("Test banner");
                bannerView.addView(banner);
            }
        }
        use(type);
        return true;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /** Hands out up to count loaded native ads. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        if (count > 0 && isLoaded(NATIVE)) {
            ads.add(new NativeAd("Test native ad"));
            use(NATIVE);
        }
        return ads;
    }
}
