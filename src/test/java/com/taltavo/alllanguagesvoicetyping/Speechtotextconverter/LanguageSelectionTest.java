/*
 * Robolectric tests drive the home screen into the language list and check what a chosen language
 * leaves behind. That includes three stored preference strings, the MIC_LANGUAGE_CHECK flag, the
 * list screen finishing, and the EXTRA_LANGUAGE that home puts on the recognizer intent after the
 * next mic tap. The second test first feeds HomeFragment a recognizer language reply, which
 * replaces the list shown and changes the tag later sent to the recognizer.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ui.home.HomeFragment;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LanguageSelectionTest extends AppTest {

    /** The current language is marked, search filters, a tap stores the language and home uses it. */
    @Test
    public void chooseLanguageFromHome() throws Exception {
        SharedPref prefs = SharedPref.getInstance(RuntimeEnvironment.getApplication());
        // The flag is set to 1 beforehand so the later check that it reads 0 shows the tap reset
        // it.
        prefs.savePref(Constants.MIC_LANGUAGE_CHECK, 1);
        ActivityController<Activity> home = start();
        Activity screen = openLanguages(home.get());
        // 16 rows is the count this test expects when no recognizer list has been supplied.
        assertEquals(16, count(screen));
        assertEquals(View.VISIBLE, row(screen, R.id.rv_language, 0).findViewById(R.id.selection_iv).getVisibility());
        assertEquals(View.GONE, row(screen, R.id.rv_language, 1).findViewById(R.id.selection_iv).getVisibility());

        ((EditText) screen.findViewById(R.id.edt_search)).setText("japan");
        // The lowercase query "japan" must leave exactly one row, and row 0 is then the Japanese
        // entry.
        assertEquals(1, count(screen));
        click(row(screen, R.id.rv_language, 0));
        // The expected name comes from the JVM default locale, so this assertion follows whatever
        // locale the tests run under.
        String name = Locale.forLanguageTag("ja-JP").getDisplayName();
        assertEquals(Arrays.asList(name, "ja-JP", "ja"), Arrays.asList(prefs.getStringPref(Constants.KEY_LAN_FROM, null),
                prefs.getStringPref(Constants.KEY_LOCALE_FROM, null), prefs.getStringPref(Constants.KEY_LANG_CODE_FROM, null)));
        assertEquals(0, prefs.getIntPref(Constants.MIC_LANGUAGE_CHECK, -1));
        assertTrue(screen.isFinishing());

        // Pausing and resuming makes home show the stored choice, and idle runs queued main-looper
        // work before from_text is read.
        home.pause().resume();
        idle();
        assertEquals(name, ((TextView) home.get().findViewById(R.id.from_text)).getText().toString());
        assertEquals("ja-JP", askedLanguage(home.get()));
    }

    /** The recognizer's own (short) list: its tags are listed, mic_change is set and Chinese maps to Mandarin. */
    @Test
    public void recognizerListIsUsedWhenKnown() throws Exception {
        ActivityController<Activity> home = start();
        // Takes the first attached fragment, so this relies on HomeFragment being at index 0.
        HomeFragment fragment = (HomeFragment) ((FragmentActivity) home.get()).getSupportFragmentManager().getFragments().get(0);
        Bundle details = new Bundle();
        details.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES,
                new ArrayList<>(Arrays.asList("de-DE", "sw", "cmn-Hans-CN", "ja-JP")));
        // An ordered broadcast whose initial result extras carry the list stands in for the
        // recognizer's reply; LanguageDetailsChecker is an inner class, hence fragment.new.
        home.get().sendOrderedBroadcast(new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), null,
                fragment.new LanguageDetailsChecker(), null, Activity.RESULT_OK, null, details);
        idle();
        // Four tags go in, three come out: "sw" is absent, "cmn-Hans-CN" is kept as "zh-CN", and
        // order is preserved.
        assertEquals(Arrays.asList("de-DE", "zh-CN", "ja-JP"), Constants.mSupportedLanguages);
        Activity screen = openLanguages(home.get());
        assertEquals(3, count(screen));
        // Row 1 is "zh-CN", the second entry of the list above.
        click(row(screen, R.id.rv_language, 1));
        SharedPref prefs = SharedPref.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("zh-CN", prefs.getStringPref(Constants.KEY_LOCALE_FROM, null));
        assertEquals(1, prefs.getIntPref(Constants.MIC_LANGUAGE_CHECK, 0));

        home.pause().resume();
        idle();
        assertEquals("cmn-Hans-CN", askedLanguage(home.get()));
    }

    private static Activity openLanguages(Activity home) throws Exception {
        click(home.findViewById(R.id.btn_selectlng));
        // follow returns a controller for the activity that home just started.
        Activity screen = follow(home).get();
        assertEquals(LanguageSelectionActivity.class, screen.getClass());
        return screen;
    }

    private static int count(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_language)).getAdapter().getItemCount();
    }

    private static String askedLanguage(Activity home) {
        click(home.findViewById(R.id.img_mic));
        // The recorded intent is consumed here, so each call reads the intent from its own mic
        // tap.
        return shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }
}
