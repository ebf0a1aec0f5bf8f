/*
 * Declares a final class with no fields or methods of its own.
 */
package com.brilalin.bizplay.collabo.comm.util;

public final class EmptyUtilE {
}
