/*
 * Stores saved notes in one SQLite table and reads them back as NoteRecords; each note is a
 * sentence with its source language, locale, code, date, time and title. The first getInstance
 * call builds the one shared instance and its helper, which creates the table on first use and
 * opens a writable handle kept in db. Every query method runs on that handle, so getInstance must
 * come before any of them. close shuts the helper, and open must then be called before further
 * queries. Later getInstance calls return the same object whatever context they are given.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import java.util.ArrayList;

public class DBManager_Translator {


    public static final String ID = "id";
    public static final String SENTENSE = "sentense";
    public static final String LANGUAGEFROM = "languageFrom";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String SAVETIME = "savetime";
    public static final String SAVEDATE = "savedate";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TBL_HISTORY = "tbl_saved";
    public static final String SAVETITLE = "title";

    private static final String DATABASE_NAME = "savednote_db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Shared by every caller so there is one helper and one database handle; only the first
     * getInstance call assigns it.
     */
    private static DBManager_Translator manager;
    private static Context mContext;
    private static DatabaseHelper DBHelper;
    private SQLiteDatabase db;
    private final Context context;


    /**
     * Private, so instances come only through getInstance. It replaces the static helper each time
     * it runs, which is why getInstance builds just one.
     */
    private DBManager_Translator(Context context) {
        this.context = context;
        DBManager_Translator.mContext = context;
        DBHelper = new DatabaseHelper(context);
    }

    public static DBManager_Translator getInstance(Context context) {
        if (manager == null) {
            manager = new DBManager_Translator(context);
            // Opening here means the table exists and db is ready as soon as getInstance returns,
            // with no separate open call needed.
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }


    public DBManager_Translator open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        DBHelper.close();
    }


    public long insert(String tableName, String nullColumnHack, ContentValues values) {

        // Returns the new row id, or -1 when the insert fails.
        return db.insert(tableName, nullColumnHack, values);
    }
    /**
     * rawQuery only prepares the statement; moving the cursor steps it, so the insert runs. The
     * result is 1 whenever a cursor comes back, not a count of inserted rows.
     */
    public int insert(String query)
    {
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null){
            cursor.moveToFirst();
            cursor.close();
            return 1;
        }
        return 0;
    }
    public int updateOrInsert(String tableName, String nullColumnHack, ContentValues values,String whereClause, String[] whereArgs) {
        // Tries an update first and inserts the same values only when no row matches the where
        // clause.
        int rowsAffected = db.update(tableName,values,whereClause,whereArgs);
        // if rowsAffected = 0, then insert
        if(rowsAffected==0){
            // After an insert the result is the new row id (or -1 on failure) cast to int, not a
            // count of affected rows.
            rowsAffected = (int) db.insert(tableName, nullColumnHack, values);
        }
        return rowsAffected;
    }



    public int updateData(String tableName, ContentValues values, String where) {

        return db.update(tableName, values, where, null);
    }


    /**
     * Scans every saved sentence and compares it case-insensitively in Java, so the cost grows
     * with the table; the cursor is closed on both return paths.
     */
    public boolean checkHistory(String records) {
        Cursor cursor = db.query(TBL_HISTORY, new String[]{SENTENSE},
                null, null, null, null, null);
        // moveToFirst is false on an empty table, so the loop is skipped and the method returns
        // false.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String sentence = cursor.getString(cursor.getColumnIndex(SENTENSE));
                if (sentence.equalsIgnoreCase(records)) {
                    cursor.close();
                    return true;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    public ArrayList<NoteRecords> getHistoryRecords() {
        ArrayList<NoteRecords> noteRecordsList = new ArrayList<>();
        // Rows are ordered by ascending id, so the list follows insertion order.
        Cursor cursor = db.query(TBL_HISTORY, new String[]{
                        SENTENSE,
                        LANGUAGEFROM,
                        FROMLANGUAGELOCALE,
                        SAVEDATE,
                        SAVETIME,
                        FROMLANGUAGECODE,
                        ID, SAVETITLE
                }, null,
                null, null, null, ID + " ASC");
        // These locals are overwritten on every row and only carry values into each new
        // NoteRecords.
        String sentence = "";
        String saveTime = "";
        String saveDate = "";
        String fromLangCode = "";
        String fromLangLocale = "";
        String fromLang = "";
        String title = "";
        int id = 0;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    sentence = cursor.getString(cursor.getColumnIndex(SENTENSE));
                    saveDate = cursor.getString(cursor.getColumnIndex(SAVEDATE));
                    fromLangLocale = cursor.getString(cursor.getColumnIndex(FROMLANGUAGELOCALE));
                    saveTime = cursor.getString(cursor.getColumnIndex(SAVETIME));
                    fromLangCode = cursor.getString(cursor.getColumnIndex(FROMLANGUAGECODE));
                    fromLang = cursor.getString(cursor.getColumnIndex(LANGUAGEFROM));
                    title = cursor.getString(cursor.getColumnIndex(SAVETITLE));
                    id = cursor.getInt(cursor.getColumnIndex(ID));

                    NoteRecords records = new NoteRecords(sentence,
                            fromLangLocale,
                            fromLangCode,
                            fromLang,
                            saveDate,
                            saveTime,
                            title);
                    noteRecordsList.add(records);
                    // The id is set after the add, but the list holds the same object, so the
                    // stored record still gets it.
                    records.set_id(id);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return noteRecordsList;
    }

    /*remove all the data from history table*/
    public int clearHistory() {
        // Passing "1" as the where clause deletes every row and makes delete return how many rows
        // were removed.
        return db.delete(TBL_HISTORY, "1", null);
    }

    public int deleteRecord_history(String itemId) {
        // SQLite column names are case-insensitive, so ID matches the id column. The item id is
        // bound as an argument, not pasted into the SQL.
        String DELETE_ROW_WHERE = "ID = ? ";
        String[] se = new String[]{itemId};


        return db.delete(TBL_HISTORY, DELETE_ROW_WHERE, se);
    }


    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            /*create table*/
            db.execSQL(CREATE_TABLE_HISTORY);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // The create statement uses if not exists, so an upgrade leaves an existing table and
            // its rows as they are.
            onCreate(db);
        }
    }

    //creation of history table
    private static final String CREATE_TABLE_HISTORY =
            "create table if not exists " + TBL_HISTORY +
                    "(" +
                    ID + " integer primary key autoincrement, " +
                    SENTENSE + " TEXT not null ," +
                    LANGUAGEFROM + " TEXT not null ," +
                    FROMLANGUAGELOCALE + " TEXT not null ," +
                    SAVEDATE + " TEXT not null ," +
                    SAVETIME + " TEXT not null ," +
                    SAVETITLE + " TEXT not null ," +
                    FROMLANGUAGECODE + " TEXT not null " +
                    ");";



}
