/*
 * Declares an empty final class in the okio package, with no fields or methods.
 */
package okio;

public final class i {}
