/*
 * Callback interface reporting a tapped view, its position, whether it was a long click, and a
 * flag.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces;

import android.view.View;

public interface ItemClickListner {
    void onClick(View view, int position, boolean isLongClick,int flag);
}
