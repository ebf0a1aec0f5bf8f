/*
 * Empty marker type; one RandomSource constructor takes it and ignores it.
 */
package com.quarira.transkey.util;

class ConstructorToken {
}
