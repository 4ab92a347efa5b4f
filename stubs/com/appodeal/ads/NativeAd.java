package com.appodeal.ads;

/** Stand-in for Appodeal's native ad: a test ad with a title. */
public class NativeAd {
    private final String title;

    NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
