/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilalin.bizplay.collabo.widgets;

public final class WidgetsPlaceholder {}
