// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Intent;

/** Told when the user finishes (done) or abandons (cancel) an input; the intent carries the result. */
public interface ITransKeyActionListener {
    void done(Intent data);

    void cancel(Intent data);
}
