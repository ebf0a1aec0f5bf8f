/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilalin.bizplay.collabo.sign;

public final class SignSyntheticArgType {
}
