package com.google.ads.mediation;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' mediation adapter: holds its ad and the ad's listener. */
public abstract class AbstractAdViewAdapter {
    public Ad ad;
    public Listener listener;

    /** Its listener. */
    public static Listener zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    /** Its ad. */
    public static Ad zzb(AbstractAdViewAdapter adapter) {
        return adapter.ad;
    }

    /** An ad that carries metadata. */
    public interface Ad {
        Bundle getAdMetadata();
    }

    /** Receives the ad's metadata. */
    public interface Listener {
        void zzb(Bundle adMetadata);
    }
}
