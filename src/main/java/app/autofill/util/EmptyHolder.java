/*
 * Declares a final class with no fields or methods.
 */
package app.autofill.util;

public final class EmptyHolder {
}
