/*
 * Gathers app-wide helpers and shared state as statics: preference key names, mutable flags and
 * strings that screens set and read between each other, and small utilities. The utilities cover
 * network checks, toasts, clipboard copy and paste, hiding the keyboard, capitalizing, package
 * lookups, alarm times and date and time formatting. Nothing is instantiated, and each helper
 * takes the Context it needs. The mutable fields hold one value for the whole process, so a later
 * write replaces what earlier code set. The alarm helpers build Calendar values from 12-hour clock
 * parts and adjust them when they already lie in the past.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper;

import android.app.AlarmManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Constants  {

    /**
     * Keys come in from/to pairs. The _PH set below repeats them with distinct strings, so the two
     * sets never share a key.
     */
    public static final String KEY_LAN_FROM = "lang_from";
    public static final String KEY_LAN_TO = "lang_to";

    public static final String KEY_LANG_CODE_FROM = "lang_code_from";
    public static final String KEY_LANG_CODE_TO = "lang_code_to";

    public static final String KEY_LOCALE_FROM = "locale_from";
    public static final String KEY_LOCALE_TO = "locale_to";
    public static final String KEY_COUNTRY_CODE_FROM = "country_code_from";
    public static final String KEY_COUNTRY_CODE_TO = "country_code_to";
    public static final String KEY_Isfirsttime = "firsttime";


    public static final String KEY_LAN_FROM_PH = "lang_from_ph";
    public static final String KEY_LAN_TO_PH = "lang_to_ph";

    public static final String KEY_LANG_CODE_FROM_PH = "lang_code_from_ph";
    public static final String KEY_LANG_CODE_TO_PH = "lang_code_to_ph";

    public static final String KEY_LOCALE_FROM_PH = "locale_from_ph";
    public static final String KEY_LOCALE_TO_PH = "locale_to_ph";


    public static String notifDialogTitle = "Weekly Translator Notification";

    public static String subjectD = "$DiC$ti@rY&";
    public static String subjectO = "gO3dOi*qYr$";
    public static String subjectL = "l@ngVag3flA";
    public static String subjectAudio = "";

    public static final String MIC_LANGUAGE_CHECK = "mic_change";


    /**
     * These fields are process-wide statics, so a write from any screen changes what every other
     * reader sees.
     */
    public static boolean isChanged = true;
    public static int type;
    public static final int REQ_CODE_SPEECH_INPUT = 1220;
    public static int langType;
    public static String sentense;
    public static String translatedSentense;
    public static boolean isHistory;
    public static boolean isChecked;
    public static boolean isUrdu;
    public static boolean mIsReverse;
    public static boolean isUrduKeyboard;
    public static boolean bannarAds = true;
    public static int urduFlag;


    public static  boolean favCheckFlag;
    public static String favId;

    public static boolean toggleFlag;
    public static boolean favActivityFlag;
    public static boolean meaningActivityFlag;


    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }
        // A null manager or no active network gives false; only a fully connected network counts.
        return netInfo != null && netInfo.isConnected();
    }

    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


public static ArrayList<String> mSupportedLanguages = new ArrayList<>();
public static String dataProvider = "";
    public static String oProvider = "";

public static boolean isConnected(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo actNw = connectivityManager.getActiveNetworkInfo();
    // Unlike isNetworkConnected, this also treats a network that is still connecting as connected.
    return actNw != null && actNw.isConnectedOrConnecting();
}

    public static void copyText(Context context, String label, String text) {

        // A null context returns before anything else runs, because both the clipboard and the
        // toast need it.
        if (context == null)
            return;

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = ClipData.newPlainText(label, text);

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToast(context, "Copied");

        } else {
            showToast(context, "Error. Please try again!");
        }

    }


    public static String getClipboardText(Context context) {

        if (context == null)
            return "";
        String clipboardString = "";
        android.content.ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null) {
                ClipData clipData = clipboard.getPrimaryClip();
                // An empty clipboard makes getPrimaryClip return null, and the resulting exception
                // lands in the catch, which shows a toast and leaves the empty string as the
                // result.
                ClipData.Item item = clipData.getItemAt(0);

                clipboardString = item.getText().toString();
            } else {
                showToast(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Error. Please try again!");
        }

        return clipboardString;

    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    public static String capSentences(String input) {
        try {
            // For "hELLO wORLD" this gives "Hello world". An empty input throws in substring, as
            // does null on the call, and either one yields the empty string.
            return input.substring(0, 1).toUpperCase()+input.substring(1).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }


 public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup throws matters and the returned info is ignored: an
            // installed package gives true, an unknown one false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * The result is built only from the arguments, with the year moved forward by one.
     */
    public static long getNextYearInMillis( int hour,int min, int amOrPm,int day,int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year+1);
        // HOUR is the 12-hour field and pairs with AM_PM, so hour 3 with PM gives 15:00. Day and
        // month are set after the year, and month is zero-based (0 is January).
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE,min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, amOrPm);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        return calendar.getTimeInMillis();
    }

    public static Calendar setAlarmTime( int hour,int min,int amOrPm) {

        // Starts from the current moment and replaces only the clock time, so the date stays
        // today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE,min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, amOrPm);
        // If that time has already passed today, it moves one day ahead: at 10:00 now, hour 9 with
        // AM yields 9:00 tomorrow.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {

            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        return calendar;
    }
    public static Calendar setAlarmTime(int hour,int min, int amOrPm,int day,int month, int year, long timeInMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE,min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, amOrPm);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // When the given date and time lie in the past, the caller's timeInMillis is used as it is
        // instead of being rolled forward.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(timeInMillis);
        }
        return calendar;
    }



    public static boolean isSamsungApps(Context context) {
        final PackageManager pm = context.getPackageManager();
        // Scans every installed application for one fixed package name, compared
        // case-insensitively, and returns true at the first match.
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equalsIgnoreCase("com.sec.android.app.samsungapps")) return true;
        }
        return false;
    }

   public static String getFormattedDate(Calendar date) {
        // Formats as two-digit day, two-digit month and four-digit year, joined by dashes.
        // Locale.US keeps the output the same whatever the device locale.
        SimpleDateFormat smf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return smf.format(date.getTime());
    }
    public static String getFormattedDate(int day,int month,int year) {
        // Only year, month and day replace today's values, with month zero-based, so day 5 and
        // month 0 format as a string starting 05-01-.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR,year);
        cal.set(Calendar.MONTH,month);
        cal.set(Calendar.DAY_OF_MONTH,day);
        SimpleDateFormat smf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return smf.format(cal.getTime());

    }

   public static String get12HourTime(String hour,String minutes) {
        String sTime = "";
        try{
            // The inputs are 24-hour values: "15" and "7" join to "15:7", which the parse reads as
            // 15:07 and formats as "03:07 PM". Input that fails to parse leaves the empty string.
            String time = hour+":"+minutes;
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.US);
            Date date = displayFormat.parse(time);
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
            sTime = parseFormat.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }

       return sTime;
}

}
