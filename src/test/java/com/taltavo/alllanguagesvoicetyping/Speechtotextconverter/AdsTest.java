/*
 * Launches the launcher activity in a fresh process and checks, through log lines tagged
 * AppOpenManager, that an app-open ad is requested when the process lifecycle moves from CREATED
 * to STARTED and not before.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app-open ad is asked for when the process comes to the foreground. */
public class AdsTest extends AppTest {

    @Before
    public void clearLog() {
        // Log entries persist across tests, so an earlier launch could otherwise satisfy the
        // failure-message check.
        ShadowLog.clear();
    }

    private static List<String> appOpenLog() {
        // Only the message text is kept, so assertions compare plain strings.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startingTheAppAsksForAnAppOpenAd() throws Exception {
        ActivityController<Activity> launcher = launcher().create();
        idle();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        // Creating the activity alone must not request an ad.
        assertEquals(List.of(), appOpenLog());

        // ON_START reaches AppOpenManager.onStart through AppOpenManager_LifecycleAdapter, which
        // asks for an ad; the stand-in has none
        launcher.start();
        idle();
        assertEquals(Lifecycle.State.STARTED, process.getCurrentState());
        // The log is also the assertion's message, so a failure prints everything that was logged.
        assertTrue(appOpenLog().toString(), appOpenLog().contains("onAdFailedToLoad: No fill"));
    }
}
