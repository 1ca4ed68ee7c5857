package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows one native ad as headline, body and call to action. Its views are built here in code: a
 * NativeAdView holding a vertical LinearLayout with three TextViews.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private final NativeAdView nativeAdView;
    private final TextView headlineView;
    private final TextView bodyView;
    private final TextView callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        headlineView = new TextView(context);
        headlineView.setTypeface(Typeface.DEFAULT_BOLD);
        bodyView = new TextView(context);
        callToActionView = new TextView(context);

        content.addView(headlineView);
        content.addView(bodyView);
        content.addView(callToActionView);
        nativeAdView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(nativeAdView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
    }

    /**
     * Kept for the ad shown next.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * Fills the texts from the ad, hiding any the ad lacks, then hands the ad to the NativeAdView.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setText(headlineView, nativeAd.getHeadline());
        setText(bodyView, nativeAd.getBody());
        setText(callToActionView, nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }

    private void setText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
