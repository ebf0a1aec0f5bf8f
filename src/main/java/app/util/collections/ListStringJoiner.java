/*
 * Builds prefix + list.toString() + suffix; a null list appears as the text null.
 */
package app.util.collections;

import java.util.List;

public final class ListStringJoiner {
    public static String concatWithList(String prefix, List list, String suffix) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }
}
