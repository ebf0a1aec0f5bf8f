/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.brilalin.bizplay.collabo.web;

public final class WebUnusedHolderJ {
}
