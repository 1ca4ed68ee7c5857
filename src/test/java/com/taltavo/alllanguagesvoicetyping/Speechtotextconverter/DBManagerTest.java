/*
 * Checks the saved-note table directly: rows written through NoteRecords or through a raw insert
 * statement come back field for field, in id order with consecutive ids, and an update or delete
 * keyed by id changes only that row. The save and stored helpers come from HistoryScreenTest,
 * which fixes every language, date and time field, so only text and title vary between rows.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.save;
import static com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryScreenTest.stored;
import static org.junit.Assert.assertEquals;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The saved-note table rules the history screens rest on. */
public class DBManagerTest extends AppTest {

    /**
     * Joins every stored field with '|' in a fixed order, so one assertion compares a whole row;
     * the order is locale, code, then language name.
     */
    private static String line(NoteRecords n) {
        return n.getSentense() + "|" + n.getFromLangLocale() + "|" + n.getFromLangCode() + "|" + n.getFromLanguage()
                + "|" + n.getSavedate() + "|" + n.getSavetime() + "|" + n.getTitle();
    }

    @Test
    public void savedNotesComeBackWholeInIdOrder() {
        save("one", "A");
        save("two", "B");
        save("three", "C");
        List<NoteRecords> notes = stored();
        assertEquals("one|fr-FR|fr|French|01-02-2024|10:30|A", line(notes.get(0)));
        assertEquals("two", notes.get(1).getSentense());
        assertEquals("three", notes.get(2).getSentense());
        // Ids rise by exactly one per save, with none skipped between them.
        assertEquals(notes.get(0).get_id() + 1, notes.get(1).get_id());
        assertEquals(notes.get(1).get_id() + 1, notes.get(2).get_id());
    }

    @Test
    public void insertStatementWritesItsRow() {
        DBManager_Translator db = DBManager_Translator.getInstance(RuntimeEnvironment.getApplication());
        // The statement must report one row written; its column list shows that languageFrom holds
        // the language name and fromLangCode the short code, which is what line() reads back.
        assertEquals(1, db.insert("insert into tbl_saved (sentense, languageFrom, fromLangLocale, savedate, savetime, title, fromLangCode)"
                + " values ('one', 'French', 'fr-FR', '01-02-2024', '10:30', 'A', 'fr')"));
        assertEquals(1, stored().size());
        assertEquals("one|fr-FR|fr|French|01-02-2024|10:30|A", line(stored().get(0)));
    }

    @Test
    public void updateAndDeleteTouchOnlyTheRowWithThatId() {
        save("one", "A");
        save("two", "B");
        save("three", "C");
        List<NoteRecords> notes = stored();
        NoteRecords two = notes.get(1);
        // The update is matched by the second row's id and must report one row changed; the rows
        // before and after it stay as saved.
        assertEquals(1, new NoteRecords(two.get_id(), "two edited", "de-DE", "de", "German", "02-02-2024", "11:00", "B2")
                .UpdateHistoryRecord(RuntimeEnvironment.getApplication()));
        assertEquals("one|fr-FR|fr|French|01-02-2024|10:30|A", line(stored().get(0)));
        assertEquals("two edited|de-DE|de|German|02-02-2024|11:00|B2", line(stored().get(1)));
        assertEquals(two.get_id(), stored().get(1).get_id());
        assertEquals("three", stored().get(2).getSentense());

        DBManager_Translator db = DBManager_Translator.getInstance(RuntimeEnvironment.getApplication());
        // The id is passed as text; the first and third rows must keep their original ids
        // afterwards.
        assertEquals(1, db.deleteRecord_history("" + two.get_id()));
        List<NoteRecords> left = stored();
        assertEquals(2, left.size());
        assertEquals(notes.get(0).get_id(), left.get(0).get_id());
        assertEquals(notes.get(2).get_id(), left.get(1).get_id());
    }
}
