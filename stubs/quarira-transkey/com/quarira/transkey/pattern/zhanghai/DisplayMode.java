// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

/** How a pattern is shown: being drawn, accepted, animated or refused. */
public enum DisplayMode {
    NORMAL, CORRECT, ANIMATE, WRONG
}
