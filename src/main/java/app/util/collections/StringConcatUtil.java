/*
 * Returns first, second, third, the list's string form and suffix concatenated into one new
 * string.
 */
package app.util.collections;

import java.util.List;

public final class StringConcatUtil {
    public static String concatParts(String first, String second, String third, List list, String suffix) {
        return new StringBuilder(first).append(second).append(third).append(list).append(suffix).toString();
    }
}
