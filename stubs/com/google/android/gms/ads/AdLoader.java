// Stand-in for the Google Mobile Ads SDK, which is not served here. It never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private AdLoader() {
    }

    /** Nothing to serve, and no failure listener to tell: no native ad is ever delivered. */
    public void loadAd(AdRequest adRequest) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
