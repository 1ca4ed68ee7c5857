/*
 * Loads one AdMob interstitial at a time, shows it on request and reports the outcome to an
 * optional listener. A successful load stores the ad in mInterstitialAd and attaches full-screen
 * callbacks to it. Dismissal, or a failed show, clears that field again, so each loaded ad is
 * shown at most once and a new load is needed afterwards. Showing requires the constructor's
 * context to be an Activity. When nothing is loaded, showInterstitialAds answers a set listener at
 * once, so the listener hears back even without an ad.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;

public class GoogleAds {
    private static final String LOG_TAG = "Ads";
    /**
     * Holds the ready ad. The load, dismiss, show-failure and load-failure callbacks are where it
     * is written.
     */
    public InterstitialAd mInterstitialAd = null;
    private AdView adview;
    private Context context;
    /**
     * Optional. Every callback checks it for null, so it can be set before or after a load starts.
     * Only a listener that is present when a callback fires is told.
     */
    private AdmobInterstitialAdListener listener = null;

    /**
     * The context is used for loading. It must be an Activity if showInterstitialAds is called,
     * because show casts it.
     */
    public GoogleAds(Context con) {
        context = con;
    }


    /**
     * Starts SDK initialization and the ad load together, without waiting for initialization to
     * finish. Each call requests a fresh ad, and its result overwrites mInterstitialAd.
     */
    public void initializeInterstitialAd() {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit ID comes from the admob_intersitial string resource. The callback runs
        // later, so this method returns before any ad is available.
        InterstitialAd.load(context, context.getString(R.string.admob_intersitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.v("interstitial Ad", "Loaded");

                        if (listener != null) {
                            listener.adLoaded();
                        }
                        Log.i("TAG", "onAdLoaded");
                        // Callbacks are attached to each loaded ad, so they govern only this ad's
                        // showing.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                if (listener != null) {
                                    listener.adClosed();
                                }
                                // Cleared so the shown ad is not shown again.
                                // isInterstitialAdLoaded returns false until another load
                                // succeeds.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                Log.d("Ads", "The ad failed to show.");
                                // Unlike on dismissal, the field is cleared here before the
                                // listener is told.
                                mInterstitialAd = null;
                                if (listener != null) {
                                    listener.AdFailed();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.

                                Log.d("TAG", "The ad was shown.");

                                Log.d("interstitial Ad", "Closed");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;

                        // Builds a log line from the error's domain, numeric code and message.
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Log.d("Ads", "onAdFailedToLoad: " + error);
                        if (listener != null) {
                            listener.AdFailed();
                        }
                    }
                });


    }

    /**
     * Ignores isRefresh and always starts a new load.
     */
    public void callInterstitialAds(boolean isRefresh) {
        initializeInterstitialAd();
    }

    /**
     * isLoad matters only when no ad is ready: true reports AdFailed and false reports adClosed,
     * so the listener gets one outcome callback either way. When an ad is ready, the outcome
     * arrives later through its full-screen callbacks.
     */
    public void showInterstitialAds(boolean isLoad) {

        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
        } else {
            if (listener != null) {
                if (isLoad) listener.AdFailed();
                else listener.adClosed();
            }
        }
    }

    /**
     * True from a successful load until the ad is dismissed, fails to show, or a later load fails.
     */
    public boolean isInterstitialAdLoaded() {
        if (mInterstitialAd != null) {
            return true;
        } else {
            return false;
        }
    }

    public void setInterstitialAdListener(AdmobInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Maps four AdRequest error codes to short text. Any other code yields an empty string.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }
}
