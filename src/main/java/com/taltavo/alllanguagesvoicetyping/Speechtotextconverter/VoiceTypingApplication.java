package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import android.app.Application;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.AppOpenManager;

/**
 * Application named in the manifest; it sets the app-open ads going.
 */
public class VoiceTypingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
