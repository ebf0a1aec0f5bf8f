// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.option;

/** Marks a keypad view that takes the SDK's keypad options. */
public interface ITransKeyOption {
}
