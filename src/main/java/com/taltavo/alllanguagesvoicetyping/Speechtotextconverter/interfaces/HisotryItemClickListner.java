package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

/**
 * Callback for a tapped history entry, passing its position, the record and a sentence string
 * alongside it.
 */
public interface HisotryItemClickListner {
    void onClick(int pos, NoteRecords model, String sentence);
}
