// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

import java.util.List;

/** Told as a pattern is started, grows by a cell, is finished (detected) or cleared. */
public interface PatternListener {
    void onPatternStart();

    void onPatternCleared();

    void onPatternCellAdded(List<PatternCell> pattern);

    void onPatternDetected(List<PatternCell> pattern);
}
