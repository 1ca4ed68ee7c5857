/*
 * Drives the detail screen of one saved note: opening it from the history list, editing and
 * updating its text, deleting it behind a yes/no dialog, and sending it through the action grid.
 * Each test saves notes first; openNote then goes home, to history, taps a row and builds whatever
 * activity that tap started. The history controller is kept in a field so a test can stop the list
 * while the detail screen is in front and restart it afterwards. Results are read back from the
 * database through stored() rather than from the screen.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.openHistory;
import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.save;
import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.shownRows;
import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A note opened from the list, edited, deleted and shared. */
public class HistoryDetailTest extends AppTest {

    /**
     * Set by openNote; lets the delete test stop and later restart the list behind the detail
     * screen.
     */
    private ActivityController<HistoryActivity> history;

    /** Home -> history -> tap on row i -> (no interstitial) -> HistoryDetailActivity. */
    private Activity openNote(int i) throws Exception {
        history = openHistory();
        click(row(history.get(), R.id.rv_history, i));
        // follow builds the activity from the very intent the row tap started, so the note arrives
        // exactly as the list sent it, under the extra key "data".
        return follow(history.get()).get();
    }

    private static EditText text(Activity detail) {
        return detail.findViewById(R.id.edt_message);
    }

    @Test
    public void rowTapOpensThatNote() throws Exception {
        save("First note", "One");
        save("Second note", "Two");
        Activity detail = openNote(1);
        // The note passed in the intent must carry the id of the second stored row, not merely
        // equal text.
        NoteRecords sent = (NoteRecords) detail.getIntent().getSerializableExtra("data");
        assertEquals(stored().get(1).get_id(), sent.get_id());
        assertEquals("Second note", text(detail).getText().toString());
        assertEquals("French", ((TextView) detail.findViewById(R.id.tv_lngname)).getText().toString());
        ImageView flag = detail.findViewById(R.id.img_flag_from);
        assertTrue(flag.isShown());
        // Glide decodes flags/fr.gif off the main thread
        for (int i = 0; i < 50 && flag.getDrawable() == null; i++) {
            // Sleeping lets the background decode finish and idle then runs the main-thread step
            // that sets the drawable; 50 rounds of 100 ms allow about five seconds.
            Thread.sleep(100);
            idle();
        }
        assertNotNull(flag.getDrawable());
    }

    @Test
    public void updateStoresTheNewTextUnderTheSameId() throws Exception {
        save("First note", "One");
        save("Second note", "Two");
        Activity detail = openNote(1);
        text(detail).setText("Second note, edited");
        click(detail.findViewById(R.id.btn_update));
        // The expected toast ends with a space and must match exactly.
        assertEquals("Message Updated successfully ", toast());
        List<NoteRecords> notes = stored();
        assertEquals(2, notes.size());
        assertEquals("First note", notes.get(0).getSentense());
        assertEquals("Second note, edited", notes.get(1).getSentense());
        // The id is unchanged, so the edit rewrote the existing row instead of adding one; title
        // and language stay as they were saved.
        assertEquals(((NoteRecords) detail.getIntent().getSerializableExtra("data")).get_id(), notes.get(1).get_id());
        assertEquals("Two", notes.get(1).getTitle());
        assertEquals("French", notes.get(1).getFromLanguage());
    }

    @Test
    public void updateRefusesEmptyText() throws Exception {
        save("Keep me", "One");
        Activity detail = openNote(0);
        // An empty field must bring the refusal toast and leave the stored text untouched.
        text(detail).setText("");
        click(detail.findViewById(R.id.btn_update));
        assertEquals("Write something first", toast());
        assertEquals("Keep me", stored().get(0).getSentense());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndTheListIsEmpty() throws Exception {
        save("Only note", "Alone");
        Activity detail = openNote(0);
        // The list is stopped as it would be while covered, so the later restart and resume check
        // that it reloads from the database on return.
        history.pause().stop();

        click(detail.findViewById(R.id.btndelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog but keeps both the detail screen and the stored row.
        click(dialog.findViewById(R.id.btn_no));
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());
        assertEquals(1, stored().size());

        click(detail.findViewById(R.id.btndelete));
        dialog = ShadowDialog.getLatestDialog();
        // Yes deletes the row and finishes the detail screen.
        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(dialog.isShowing());
        assertTrue(detail.isFinishing());
        assertTrue(stored().isEmpty());

        history.restart().resume();
        idle();
        // Back on the list, no row may remain for the deleted note.
        assertEquals(List.of(), shownRows(history.get()));
    }

    /**
     * Expected target package per grid position; null marks position 4, which is SMS rather than
     * an app, and positions 6 and 7 lie past the end of the array.
     */
    private static final String[] APPS = {"com.facebook.orca", "com.imo.android.imoim", "com.twitter.android", "com.whatsapp",
            null, "com.facebook.katana"};

    @Test
    public void actionGridSendsTheNoteToEachApp() throws Exception {
        for (String app : APPS) {
            if (app == null) continue;
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // Each listed package is registered before the note is opened, so every app position
            // finds its app present.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        save("Meet at noon", "Plan");
        Activity detail = openNote(0);
        String[] labels = detail.getResources().getStringArray(R.array.name);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);

        // Walks all eight grid positions: each label must match the string array, then the started
        // intent is checked by position, e.g. i = 4 finds APPS[4] null and takes the SMS branch,
        // and i = 6 lies past APPS and takes the chooser branch.
        for (int i = 0; i < 8; i++) {
            assertEquals(labels[i], ((TextView) row(detail, R.id.rv_actions, i).findViewById(R.id.tv_title)).getText().toString());
            // The field is changed only before position 7, so its clipboard text is told apart
            // from the note text the earlier positions sent.
            if (i == 7) text(detail).setText("Copy this");
            click(row(detail, R.id.rv_actions, i));
            Intent sent = shadowOf(detail).getNextStartedActivity();
            if (i < APPS.length && APPS[i] != null) {
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                assertEquals(APPS[i], sent.getPackage());
                assertEquals("Meet at noon", sent.getStringExtra(Intent.EXTRA_TEXT));
                // Facebook (5) copies the text first; none before it touches the clipboard
                assertEquals(i == 5, clipboard.hasPrimaryClip());
            } else if (i == 4) {
                assertEquals(Intent.ACTION_SENDTO, sent.getAction());
                assertEquals("smsto:", sent.getDataString());
                assertEquals("Meet at noon", sent.getStringExtra("sms_body"));
            } else if (i == 6) {
                assertEquals("Meet at noon", chosenText(sent));
            } else {
                // Position 7 starts no activity; it copies the field to the clipboard.
                assertNull(sent);
                assertEquals("Copy this", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void actionGridRefusesToCopyEmptyText() throws Exception {
        save("Meet at noon", "Plan");
        Activity detail = openNote(0);
        text(detail).setText("");
        // Position 7 is the copy action; with the field empty it must toast and leave the
        // clipboard without a clip.
        click(row(detail, R.id.rv_actions, 7));
        assertEquals("Message filed is empty", toast());
        assertFalse(((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }
}
