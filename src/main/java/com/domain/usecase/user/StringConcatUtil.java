/*
 * Joins four strings in argument order; a null argument becomes the text null.
 */
package com.domain.usecase.user;

public final class StringConcatUtil {
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
