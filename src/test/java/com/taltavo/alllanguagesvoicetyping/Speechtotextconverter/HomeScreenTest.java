package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class HomeScreenTest extends AppTest {

    /** The app's start: prints what home shows (the README's start command runs this). */
    @Test
    public void launcherShowsHome() throws Exception {
        Activity activity = launch();
        View root = activity.findViewById(android.R.id.content);
        StringBuilder screen = new StringBuilder();
        print(root, screen, "");
        System.out.println(screen);
        assertEquals("English", ((TextView) activity.findViewById(R.id.from_text)).getText().toString());
        assertTrue(activity.findViewById(R.id.edittext_message).isShown());
        assertTrue(activity.findViewById(R.id.img_mic).isShown());
        assertTrue(activity.findViewById(R.id.shimmer_view_container).isShown());
    }

    private static void print(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof TextView && ((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append(hint).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out, indent + "  ");
            }
        }
    }
}
