/*
 * Callbacks that GoogleAds uses to report an interstitial loaded, failed or closed.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads;

public interface AdmobInterstitialAdListener {
    void adLoaded();

    void AdFailed();

    void adClosed();
}
