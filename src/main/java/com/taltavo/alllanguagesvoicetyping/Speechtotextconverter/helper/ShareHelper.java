/*
 * Each messaging-app method passes a fixed package name to shareToApp, which sends the text only
 * when that package is installed and otherwise shows a short toast naming the app; shareSms and
 * shareText send without any install check.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Sends text to a messaging app, the SMS app or the system share chooser.
 */
public class ShareHelper {

    public static void fbShare(Context context, String text) {
        shareToApp(context, text, "com.facebook.orca", "Messenger");
    }

    public static void shareImo(Context context, String text) {
        shareToApp(context, text, "com.imo.android.imoim", "Imo");
    }

    public static void shareTwitter(Context context, String text) {
        shareToApp(context, text, "com.twitter.android", "Twitter");
    }

    public static void whatsppShare(Context context, String text) {
        shareToApp(context, text, "com.whatsapp", "WhatsApp");
    }

    public static void fbPostShare(Context context, String text) {
        shareToApp(context, text, "com.facebook.katana", "Facebook");
    }

    public static void shareSms(Context context, String text) {
        // An smsto: URI with no number opens the SMS app with no recipient filled in; the text
        // goes in the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask every time instead of using a
        // remembered default.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    private static void shareToApp(Context context, String text, String packageName, String appName) {
        if (Constants.appInstalledOrNot(context, packageName)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Pinning the package sends the intent straight to that app and skips the chooser.
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
