// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

/** The part of a cell being coloured: its dot or the line through it. */
public enum CellPart {
    DOT, LINE
}
