/*
 * Gives every fragment that extends it the same banner loader and store link as the base activity,
 * using the host activity as the context. showAdaptiveAds stores the container and starts the
 * shimmer placeholder. It then builds an AdView whose width getAdSize computes from that stored
 * container. The placeholder is hidden when the ad loads. Most calls that need the activity go
 * through getLifecycleActivity, which returns getActivity, so these methods expect the fragment to
 * be attached.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

public class BaseFragment extends Fragment {
    private AdView adView;
    public SharedPref mSharedPreference;
    FrameLayout adFrameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is the context here. Fragment.onCreate runs after onAttach, so
        // getActivity already returns the host.
        mSharedPreference = new SharedPref(getLifecycleActivity());
    }

    public void showAdaptiveAds(FrameLayout frameLayout, ShimmerFrameLayout mshimmer) {
        // Stored for getAdSize, which reads this field, so it has to be set before that call.
        adFrameLayout = frameLayout;
        adView = new AdView(getLifecycleActivity());
        mshimmer.startShimmerAnimation();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // Once the ad loads, the placeholder is hidden and the container wraps the
                    // banner's height. Any exception thrown here is ignored.
                    mshimmer.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    frameLayout.setLayoutParams(params);
                } catch (Exception ignored) {

                }
            }
        });
        adView.setAdUnitId(getString(R.string.admob_banner));
        // Removes earlier children, so calling this again holds only the new AdView.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        final AdSize adSize = getAdSize();
        // The size must be in place before loadAd is called.
        adView.setAdSize(adSize);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        frameLayout.setVisibility(View.VISIBLE);
        ((View) frameLayout.getParent()).setVisibility(View.VISIBLE);
    }

    private AdSize getAdSize() {
        Display display = getLifecycleActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // getWidth returns 0 until the container has been laid out, which is why the screen width
        // is used as a fallback.
        float widthPixels = adFrameLayout.getWidth();

        // Container not laid out yet: fall back to the screen width
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }

        float density = outMetrics.density;

        // Pixels are converted to dp. For example, 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getLifecycleActivity(), adWidth);
    }


    /**
     * Wraps getActivity. It is used for the preferences context, the AdView, the display metrics,
     * the adaptive size and the package name.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    void rateApp() {
        // Builds a market URI for the host's package, which opens this app's page in a store app.
        String url = "market://details?id=" + getLifecycleActivity().getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
