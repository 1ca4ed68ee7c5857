/*
 * Wraps one SharedPreferences file named "RecipesPref" behind a lazily created shared instance,
 * with typed save and read helpers. Each save puts a value through a single reused editor and
 * commits it at once, and reads go straight to the preferences object.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "RecipesPref";
    public static SharedPref sSharedPref;

    public SharedPref(Context context)
    {
        // Holding the application context keeps the shared instance from being tied to an
        // activity.
        this._context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context is passed.
     */
    public static SharedPref getInstance(Context context) {
        if (sSharedPref == null) {
            sSharedPref = new SharedPref(context);
        }
        return sSharedPref;
    }


    public void savePref(String KEY, String value) {
        editor.putString(KEY, value);
        editor.commit();
    }

    public void savePref(String KEY, int value) {
        editor.putInt(KEY, value);
        editor.commit();
    }

    public void savePref(String KEY, long value) {
        editor.putLong(KEY, value);
        editor.commit();
    }

    public void savePref(String KEY, boolean value) {
        editor.putBoolean(KEY, value);
        editor.commit();
    }


    public String getStringPref(String KEY, String default_value) {
        return pref.getString(KEY, default_value);
    }

    public int getIntPref(String KEY, int default_value) {
        return pref.getInt(KEY, default_value);
    }

    /**
     * The int default is widened to long, so a default outside the int range cannot be given.
     */
    public long getLongPref(String KEY, int default_value) {
        return pref.getLong(KEY, default_value);
    }

    public boolean getBooleanPref(String KEY, boolean default_value) {
        return pref.getBoolean(KEY, default_value);
    }

    /**
     * Removes every key in the file, not just the ones this class wrote.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }

}
