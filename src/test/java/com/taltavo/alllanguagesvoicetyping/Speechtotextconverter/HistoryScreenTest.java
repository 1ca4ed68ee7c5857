/*
 * Covers the history list reached from home's history button, its rows in saved order, and the
 * speak, share and delete buttons on each row. The static helpers save, stored, openHistory and
 * shownRows are also imported by the other note tests, so every note saved through them carries
 * the same French locale, code, name, date and time, and only text and title differ. Tests compare
 * what the database holds, through stored, with what the list shows, through shownRows.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Home's history button, the saved-note list and its row buttons. */
public class HistoryScreenTest extends AppTest {

    static void save(String text, String title) {
        // Fixed language, date and time fields let other tests compare a whole stored row as one
        // string.
        new NoteRecords(text, "fr-FR", "fr", "French", "01-02-2024", "10:30", title)
                .saveHistoryRecord(RuntimeEnvironment.getApplication());
    }

    static List<NoteRecords> stored() {
        // Reads straight from the database singleton, not the screen, so what is stored can be
        // compared with what is shown.
        return DBManager_Translator.getInstance(RuntimeEnvironment.getApplication()).getHistoryRecords();
    }

    /** Home -> history button -> (no interstitial) -> HistoryActivity. */
    static ActivityController<HistoryActivity> openHistory() throws Exception {
        Activity home = launch();
        click(home.findViewById(R.id.img_histort));
        return follow(home);
    }

    /** Title and text of every row the list shows on screen. */
    static List<String> shownRows(Activity history) {
        RecyclerView rv = history.findViewById(R.id.rv_history);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            rows.add(((TextView) v.findViewById(R.id.tv_name)).getText() + ": " + ((TextView) v.findViewById(R.id.tv_note)).getText());
        }
        return rows;
    }

    @Test
    public void historyButtonListsSavedNotesOldestFirst() throws Exception {
        save("Buy milk and bread", "Shopping");
        save("Call the plumber", "House");
        save("Send the report", "Work");
        Activity history = openHistory().get();
        // Calling row for each position forces the list to lay out, so all three children exist
        // before shownRows reads them.
        for (int i = 0; i < 3; i++) row(history, R.id.rv_history, i);
        assertEquals(List.of("Shopping: Buy milk and bread", "House: Call the plumber", "Work: Send the report"),
                shownRows(history));
    }

    @Test
    public void rowButtonsSpeakShareAndDeleteThatNote() throws Exception {
        save("Bonjour tout le monde", "Greeting");
        save("Second note", "Other");
        // Must be set before the screen opens so every player the app creates is recorded and
        // playable.
        List<MediaPlayer> players = players();
        ActivityController<HistoryActivity> screen = openHistory();
        Activity history = screen.get();

        click(row(history, R.id.rv_history, 0).findViewById(R.id.imgspeak));
        assertEquals(1, players.size());
        assertEquals(speechUrl("fr", "Bonjour tout le monde"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // A second tap releases the first player, leaving it in END, and starts a new one.
        click(row(history, R.id.rv_history, 0).findViewById(R.id.imgspeak));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(players.get(1).isPlaying());

        click(row(history, R.id.rv_history, 0).findViewById(R.id.img_share));
        // Share opens a chooser carrying the row's text.
        assertEquals("Bonjour tout le monde", chosenText(shadowOf(history).getNextStartedActivity()));

        click(row(history, R.id.rv_history, 0).findViewById(R.id.img_delete));
        // Deleting row 0 removes it from both the screen and the database; the remaining row keeps
        // its title and text.
        assertEquals(List.of("Other: Second note"), shownRows(history));
        assertEquals(1, stored().size());
        assertEquals("Second note", stored().get(0).getSentense());

        // Destroying the screen must release the player that is still playing.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    /** The list must always show what the database holds, also when that is nothing. */
    @Test
    public void deletingTheOnlyNoteLeavesAnEmptyList() throws Exception {
        save("Only note", "Alone");
        Activity history = openHistory().get();
        click(row(history, R.id.rv_history, 0).findViewById(R.id.img_delete));
        assertTrue(stored().isEmpty());
        assertEquals(List.of(), shownRows(history));
        // The adapter's count is checked as well as the visible rows, so both must agree on zero.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }
}
