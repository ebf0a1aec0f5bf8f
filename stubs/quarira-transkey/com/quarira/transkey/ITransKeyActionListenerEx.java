// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Told of each input event by its code. */
public interface ITransKeyActionListenerEx {
    void input(int type);
}
