/*
 * A saved history note holds the text, the source language's locale string, code and name, the
 * save date and time, and a title, and is stored as a row of the history table through
 * DBManager_Translator. saveHistoryRecord inserts a new row built from every field except _id, and
 * UpdateHistoryRecord writes the same seven columns onto the row whose id equals _id. The class is
 * Serializable, so a record can be passed whole as a serialized object.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model;

import android.content.ContentValues;
import android.content.Context;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;

import java.io.Serializable;

public class NoteRecords implements Serializable {

    /**
     * Row id used only by UpdateHistoryRecord; it stays 0 when the seven-argument constructor is
     * used.
     */
    private int _id;
    private String sentense;
    private String fromLanguage, fromLangLocale, fromLangCode;
    private String savedate;
    private String title, savetime;


    public String getSavedate() {
        return savedate;
    }

    public void setSavedate(String savedate) {
        this.savedate = savedate;
    }


    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFromLanguage() {
        return fromLanguage;
    }

    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;
    }

    public String getSentense() {
        return sentense;
    }

    public void setSentense(String sentense) {
        this.sentense = sentense;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getFromLangLocale() {
        return fromLangLocale;
    }

    public void setFromLangLocale(String fromLangLocale) {
        this.fromLangLocale = fromLangLocale;
    }

    public String getFromLangCode() {
        return fromLangCode;
    }

    public void setFromLangCode(String fromLangCode) {
        this.fromLangCode = fromLangCode;
    }

    /**
     * The parameter order is locale, code, then name, which differs from the field declaration
     * order, so arguments must be passed in exactly this order.
     */
    public NoteRecords(String sentense, String fromLangLocale, String fromLangCode, String fromLanguage, String savedate, String savetime, String title) {

        this.sentense = sentense;
        this.fromLanguage = fromLanguage;
        this.fromLangLocale = fromLangLocale;
        this.fromLangCode = fromLangCode;
        this.savedate = savedate;
        this.title = title;
        this.savetime = savetime;
    }

    /**
     * Also sets _id, which UpdateHistoryRecord needs to reach an existing row.
     */
    public NoteRecords(int _id, String sentense, String fromLangLocale, String fromLangCode, String fromLanguage, String savedate, String savetime, String title) {

        this._id = _id;
        this.sentense = sentense;
        this.fromLanguage = fromLanguage;
        this.fromLangLocale = fromLangLocale;
        this.fromLangCode = fromLangCode;
        this.savedate = savedate;
        this.title = title;
        this.savetime = savetime;
    }

    /**
     * Returns whatever DBManager_Translator.insert returns for the new row. The id column is left
     * out of the values, so the stored row does not take its id from this object's _id.
     */
    public long saveHistoryRecord(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBManager_Translator.SENTENSE, sentense);
        contentValues.put(DBManager_Translator.FROMLANGUAGELOCALE, fromLangLocale);
        contentValues.put(DBManager_Translator.FROMLANGUAGECODE, fromLangCode);
        contentValues.put(DBManager_Translator.LANGUAGEFROM, fromLanguage);
        contentValues.put(DBManager_Translator.SAVEDATE, savedate);
        contentValues.put(DBManager_Translator.SAVETIME, savetime);
        contentValues.put(DBManager_Translator.SAVETITLE, title);
        return DBManager_Translator.getInstance(context).insert(DBManager_Translator.TBL_HISTORY, null, contentValues);
    }



    /**
     * Rewrites all seven columns, not only the changed ones. The where clause is built from _id;
     * for example, _id 12 gives "id=12", so a record whose _id is still 0 targets a row with id 0.
     */
    public long UpdateHistoryRecord(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBManager_Translator.SENTENSE, sentense);
        contentValues.put(DBManager_Translator.FROMLANGUAGELOCALE, fromLangLocale);
        contentValues.put(DBManager_Translator.FROMLANGUAGECODE, fromLangCode);
        contentValues.put(DBManager_Translator.LANGUAGEFROM, fromLanguage);
        contentValues.put(DBManager_Translator.SAVEDATE, savedate);
        contentValues.put(DBManager_Translator.SAVETIME, savetime);
        contentValues.put(DBManager_Translator.SAVETITLE, title);
        return DBManager_Translator.getInstance(context).updateData(DBManager_Translator.TBL_HISTORY, contentValues, "id=" + _id);
    }
}
