// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pattern.zhanghai;

/** Errors shown by the second pattern screen. */
public enum ErrorType {
    INVALID
}
