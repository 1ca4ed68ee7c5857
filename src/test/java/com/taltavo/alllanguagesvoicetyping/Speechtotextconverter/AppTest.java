package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
    }

    static Activity launch() throws Exception {
        return start().get();
    }

    /** Home as a controller, to pause and resume it. */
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

    /** The row view at position i of the list, laying the list out if it has not been yet. */
    static View row(Activity activity, int listId, int i) {
        RecyclerView rv = activity.findViewById(listId);
        if (rv.findViewHolderForAdapterPosition(i) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text that a chooser offers to share. */
    static String chosenText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        return inner.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Every MediaPlayer made from now on, each playable. */
    static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    /** The speech URL that the app streams for this text and language code. */
    static DataSource speechUrl(String code, String text) {
        return DataSource.toDataSource("http://translate.google.com/translate_tts?client=tw-ob&v=2.0&ie=UTF-8&tl=" + code
                + "&q=" + Uri.encode(text));
    }
}
