// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Told of the input length after each change. */
public interface ITransKeyLengthListener {
    void onLengthChanged(int length);
}
