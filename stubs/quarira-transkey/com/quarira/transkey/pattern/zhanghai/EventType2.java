// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

/** Status events of the pattern screen. */
public enum EventType2 {
    PATTERN_TOO_SHORT
}
