/*
 * Exercises the home screen that the launcher opens: what it shows, the microphone, speech
 * playback, the clipboard buttons, sharing to apps and saving a note. Each test launches home
 * through AppTest and taps views with click, which runs the main looper so whatever the tap posted
 * has happened. Outcomes are read from Robolectric's shadows: the next started intent, the latest
 * toast or dialog, the clipboard, the created media players, or the database. A stored preference
 * sets the language used by the mic and speak buttons; with none stored, home uses English, en-US
 * and en.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeScreenTest extends AppTest {

    /** The app's start: prints what home shows (the README's start command runs this). */
    @Test
    public void launcherShowsHome() throws Exception {
        Activity activity = launch();
        View root = activity.findViewById(android.R.id.content);
        StringBuilder screen = new StringBuilder();
        // Prints the visible view tree as indented lines, so a run shows the screen as text.
        print(root, screen, "");
        System.out.println(screen);
        // With nothing stored, the source language shows English.
        assertEquals("English", ((TextView) activity.findViewById(R.id.from_text)).getText().toString());
        assertTrue(activity.findViewById(R.id.edittext_message).isShown());
        assertTrue(activity.findViewById(R.id.img_mic).isShown());
        assertTrue(activity.findViewById(R.id.shimmer_view_container).isShown());
    }

    /** The recognizer is asked in the stored locale; its first result is capitalised and appended; cancel is ignored; no recognizer: toast. */
    @Test
    public void micAppendsCapitalisedFirstResult() throws Exception {
        Activity activity = launch();
        EditText text = activity.findViewById(R.id.edittext_message);
        click(activity.findViewById(R.id.img_mic));
        // The recognizer request is captured, not answered, so the test can feed results back by
        // hand.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // en-US is the locale used when no other is stored.
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Only the first result is used: "hELLO world" becomes "Hello world " with the first
        // letter raised, the rest lowered and a trailing space, so the next result is appended
        // after it.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, results("hELLO world", "hello word"));
        idle();
        assertEquals("Hello world ", text.getText().toString());

        click(activity.findViewById(R.id.img_mic));
        asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result must leave the text as it was; the OK result after it still appends.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, results("ignored"));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, results("AGAIN"));
        idle();
        // "AGAIN" is turned into "Again" and appended after the earlier text and its space.
        assertEquals("Hello world Again ", text.getText().toString());

        // checkActivities makes starting an intent that no activity handles fail, so the mic tap
        // takes its not-supported path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no recognizer installed
        click(activity.findViewById(R.id.img_mic));
        assertEquals("Speech Not Supported", toast());
    }

    /**
     * Empty text is refused; text streams the speech URL for the stored language code, encoded.
     * A new tap, also one before the last player is ready, and leaving home release the earlier player.
     */
    @Test
    public void speakStreamsSpeechUrl() throws Exception {
        // Stores "ja" as the source code before home opens, so the speech URL must use it instead
        // of the default.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).savePref("lang_code_from", "ja");
        List<MediaPlayer> players = players();
        ActivityController<Activity> home = start();
        Activity activity = home.get();
        click(activity.findViewById(R.id.btnspeak));
        // With an empty field only the refusal toast appears and no player is created.
        assertEquals("Write Something first", toast());
        assertTrue(players.isEmpty());

        ((EditText) activity.findViewById(R.id.edittext_message)).setText("Hi there & you");
        click(activity.findViewById(R.id.btnspeak));
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        // The text is URL-encoded in the request, so its spaces and ampersand cannot break the
        // query string.
        assertEquals(speechUrl("ja", "Hi there & you"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // The first of two quick taps gets no idle, so its player is replaced before it is ready;
        // both earlier players must end released and only the third plays.
        activity.findViewById(R.id.btnspeak).performClick();
        click(activity.findViewById(R.id.btnspeak));
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(2)).getState());

        home.pause().stop().destroy();
        // Advancing the main looper by two seconds runs anything the teardown posted before the
        // last player's state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
    }

    /** Copy puts the text on the clipboard, clear empties the field, copy of nothing is refused, paste fills it. */
    @Test
    public void clearPasteCopy() throws Exception {
        Activity activity = launch();
        EditText text = activity.findViewById(R.id.edittext_message);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        text.setText("Note one");
        click(activity.findViewById(R.id.imgcopy));
        // Copy places the field's text as the clipboard's first item.
        assertEquals("Note one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.img_delete));
        assertEquals("", text.getText().toString());
        click(activity.findViewById(R.id.imgcopy));
        // The copy refusal's text ends in a space and must match exactly.
        assertEquals("Write Something first ", toast());

        // Paste reads the clipboard's primary clip into the empty field.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "from clipboard"));
        click(activity.findViewById(R.id.img_past));
        assertEquals("from clipboard", text.getText().toString());
    }

    /** An installed app gets the text, a missing one a toast; SMS carries sms_body; share opens the chooser. */
    @Test
    public void shareTextToApps() throws Exception {
        Activity activity = launch();
        click(activity.findViewById(R.id.img_whatapp));
        // With an empty field only the toast appears and no intent starts.
        assertEquals("Write something first", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package lets the button send the text to it.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        ((EditText) activity.findViewById(R.id.edittext_message)).setText("Hello");
        click(activity.findViewById(R.id.img_whatapp));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_TEXT));

        // This button's package was never registered, so a toast comes instead of an intent.
        click(activity.findViewById(R.id.img_twiter));
        assertEquals("Twitter is not installed", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.img_sms));
        sent = shadowOf(activity).getNextStartedActivity();
        // SMS uses an smsto URI and passes the text under sms_body rather than EXTRA_TEXT.
        assertEquals("smsto", sent.getData().getScheme());
        assertEquals("Hello", sent.getStringExtra("sms_body"));

        click(activity.findViewById(R.id.img_sharewith));
        assertEquals("Hello", chosenText(shadowOf(activity).getNextStartedActivity()));
    }

    /** Share app opens the chooser with a message naming the app and its store page. */
    @Test
    public void shareAppNamesTheApp() throws Exception {
        Activity activity = launch();
        click(activity.findViewById(R.id.cl_share));
        // The shared message must name the app and hold a store path built from the package name.
        String message = chosenText(shadowOf(activity).getNextStartedActivity());
        assertTrue(message, message.contains(activity.getString(R.string.app_name)));
        assertTrue(message, message.contains("details?id=" + activity.getPackageName()));
    }

    /** Empty text and empty title are refused; a title stores the note with its language and clears the field. */
    @Test
    public void saveStoresNote() throws Exception {
        Activity activity = launch();
        EditText text = activity.findViewById(R.id.edittext_message);
        // No title dialog opens while the field is empty.
        click(activity.findViewById(R.id.img_save));
        assertEquals("Write Something first", toast());
        assertNull(ShadowDialog.getLatestDialog());

        text.setText("Buy milk");
        click(activity.findViewById(R.id.img_save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty title keeps the dialog open and writes nothing.
        click(dialog.findViewById(R.id.btn_rate));
        assertEquals("Enter Message Title", toast());
        assertTrue(dialog.isShowing());
        assertTrue(DBManager_Translator.getInstance(activity).getHistoryRecords().isEmpty());

        ((EditText) dialog.findViewById(R.id.edt_notename)).setText("Shopping");
        click(dialog.findViewById(R.id.btn_rate));
        assertFalse(dialog.isShowing());
        // A saved note clears the field.
        assertEquals("", text.getText().toString());
        List<NoteRecords> notes = DBManager_Translator.getInstance(activity).getHistoryRecords();
        assertEquals(1, notes.size());
        NoteRecords note = notes.get(0);
        // The note takes the current language's name, locale and code, here the English defaults,
        // along with the entered title.
        assertEquals(Arrays.asList("Buy milk", "English", "en-US", "en", "Shopping"), Arrays.asList(
                note.getSentense(), note.getFromLanguage(), note.getFromLangLocale(), note.getFromLangCode(), note.getTitle()));
        // Date and time come from the clock, so only their shape is checked: two digits, three
        // word characters and four digits joined by dashes, and three two-digit fields joined by
        // colons.
        assertTrue(note.getSavedate(), note.getSavedate().matches("\\d{2}-\\w{3}-\\d{4}"));
        assertTrue(note.getSavetime(), note.getSavetime().matches("\\d{2}:\\d{2}:\\d{2}"));
    }

    private static Intent results(String... texts) {
        // Wraps the texts as the recognizer's result list under EXTRA_RESULTS, in the order given,
        // so the first text is the one the app uses.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(texts)));
    }

    private static void print(View view, StringBuilder out, String indent) {
        // Invisible and gone views are skipped together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each line gives the class name, the resource id if the view has one, the text and hint
        // of text views, and the content description.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof TextView && ((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "";
        String label = view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append(hint).append(label).append('\n');
        // Children are printed depth-first, each level two spaces further in.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out, indent + "  ");
            }
        }
    }
}
