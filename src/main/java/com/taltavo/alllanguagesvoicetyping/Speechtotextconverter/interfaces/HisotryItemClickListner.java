package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

/**
 * Callback for a tapped history entry, passing its position, the record and the tapped action:
 * "detail", "speak", "delete" or "share".
 */
public interface HisotryItemClickListner {
    void onClick(int pos, NoteRecords model, String action);
}
