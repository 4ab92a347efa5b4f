package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads' AdMetadataListener. */
public abstract class AdMetadataListener {
    public abstract void onAdMetadataChanged();
}
