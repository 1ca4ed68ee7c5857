package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Starts the app as Android does, from the manifest's launcher activity, with the process state a
 * new process would have.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() throws Exception {
        Field manager = DBManager_Translator.class.getDeclaredField("manager");
        manager.setAccessible(true);
        if (manager.get(null) != null) DBManager_Translator.getInstance(null).close();
        manager.set(null, null);
        SharedPref.sSharedPref = null;
        Constants.mSupportedLanguages = new ArrayList<>();
        // No activity of an earlier test counts as started: the process comes to the foreground anew.
        Object owner = ProcessLifecycleOwner.get();
        for (String[] f : new String[][]{{"mStartedCounter", "0"}, {"mResumedCounter", "0"}, {"mPauseSent", "true"}, {"mStopSent", "true"}}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            if (field.getType() == int.class) field.setInt(owner, Integer.parseInt(f[1]));
            else field.setBoolean(owner, Boolean.parseBoolean(f[1]));
        }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
    }

    static Activity launch() throws Exception {
        return start().get();
    }

    /** Home as a controller, to pause and resume it. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> start() throws Exception {
        ActivityController<Activity> home = launcher().setup();
        idle();
        return home;
    }

    /** The manifest's launcher activity, built from the launch intent as Android would. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launcher() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent);
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
