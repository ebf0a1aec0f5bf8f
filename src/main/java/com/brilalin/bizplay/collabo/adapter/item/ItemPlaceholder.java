/*
 * Declares an empty final class with no members or behavior.
 */
package com.brilalin.bizplay.collabo.adapter.item;

public final class ItemPlaceholder {}
