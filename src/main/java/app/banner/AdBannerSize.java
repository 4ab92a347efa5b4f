/*
 * Wraps the Google Ads AdSize in a small immutable value type and offers common banner sizes as
 * constants. Equality, hash code and text form are all taken from the wrapped AdSize, so two
 * instances built from the same dimensions compare equal and hash alike.
 */
package app.banner;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class AdBannerSize {
    /**
     * The values -1 and -2 go straight to AdSize as width and height; they are not checked here.
     */
    public static final AdBannerSize FULL_WIDTH_AUTO_HEIGHT = new AdBannerSize(-1, -2);
    public static final AdBannerSize BANNER_320X50 = new AdBannerSize(320, 50);
    public static final AdBannerSize MEDIUM_RECTANGLE_300X250 = new AdBannerSize(300, 250);
    public static final AdBannerSize FULL_BANNER_468X60 = new AdBannerSize(468, 60);
    public static final AdBannerSize LEADERBOARD_728X90 = new AdBannerSize(728, 90);
    public static final AdBannerSize WIDE_SKYSCRAPER_160X600 = new AdBannerSize(160, 600);
    public final AdSize adSize;

    public AdBannerSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdBannerSize(int i, int i2) {
        this(new AdSize(i, i2));
    }

    public final boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(obj instanceof AdBannerSize)) {
            return false;
        }
        return this.adSize.equals(((AdBannerSize) obj).adSize);
    }

    public final int hashCode() {
        return this.adSize.hashCode();
    }

    public final String toString() {
        return this.adSize.toString();
    }
}
