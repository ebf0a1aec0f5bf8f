/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.brilalin.bizplay.collabo;

public final class EmptyHolderX {
}
