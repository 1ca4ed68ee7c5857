/*
 * Watches two lifecycles at once: the process lifecycle, whose ON_START triggers show-or-load, and
 * every activity's lifecycle, which keeps currentActivity pointing at the latest started or
 * resumed screen. The ad load is asynchronous; its callbacks set appOpenAd and clear isLoadingAd,
 * and the show callbacks clear appOpenAd again. All of this state lives in the one instance
 * created with the application.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;

/**
 * Shows an app-open ad when the app comes to the foreground. A null appOpenAd means no ad is
 * ready; then a foreground start asks for one, to be shown on the next start.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    /**
     * Guards against a second load while the first is still in flight.
     */
    private boolean isLoadingAd = false;
    /**
     * Needed because show requires an Activity, and the process-level ON_START carries none.
     */
    private Activity currentActivity;
    private final Application myApplication;

    public AppOpenManager(Application application) {
        myApplication = application;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Both registrations last for the life of the process, since nothing here unregisters
        // them.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Called by AppOpenManager_LifecycleAdapter when the process comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Shows only when both an ad and an activity exist; with an ad but no activity it falls
        // through to fetchAd, which returns at once because appOpenAd is set.
        if (appOpenAd != null && currentActivity != null) {
            showAdIfAvailable();
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        if (appOpenAd != null || isLoadingAd) {
            return;
        }
        // Set before the asynchronous load so that another ON_START during loading is turned away
        // by the check above.
        isLoadingAd = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, myApplication.getString(R.string.admob_app_open), adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                        Log.d(LOG_TAG, "App open ad loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // appOpenAd stays null, so the next ON_START tries a fresh load.
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    private void showAdIfAvailable() {
        // The callback is installed before show so that dismissal or failure is caught.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An app-open ad is shown only once; the next start asks for a new one.
                appOpenAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                Log.d(LOG_TAG, "The ad failed to show: " + adError.getMessage());
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only if the destroyed activity is still the current one. Example: when A opens B,
        // B's start sets currentActivity to B before A is destroyed, so A's destruction leaves B
        // in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
