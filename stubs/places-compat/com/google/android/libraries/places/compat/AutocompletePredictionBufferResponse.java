// Stand-in for the Places compat library (com.google.android.libraries.places:places-compat), which no registry here serves; written from the callers. There is no places service behind it: every query fails.
package com.google.android.libraries.places.compat;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A buffer of results, read by index or by iteration, released when done. */
public class AutocompletePredictionBufferResponse implements Iterable<AutocompletePrediction>, Closeable {
    /**
     * Always empty; nothing here ever adds a result.
     */
    private final List<AutocompletePrediction> items = new ArrayList<>();

    public int getCount() {
        return items.size();
    }

    public AutocompletePrediction get(int position) {
        return items.get(position);
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return items.iterator();
    }

    public void release() {
        items.clear();
    }

    @Override
    public void close() {
        release();
    }
}
