// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.cmvp;

/** A unit of background work with a step that updates the screen afterwards. */
public interface Work {
    void doWork();

    void updateGUI();
}
