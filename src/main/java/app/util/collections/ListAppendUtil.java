/*
 * Appends first, second, the list's toString form, then suffix onto the caller's builder,
 * returning nothing.
 */
package app.util.collections;

import java.util.List;

public final class ListAppendUtil {
    public static void appendParts(StringBuilder sb, String first, String second, List list, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(list);
        sb.append(suffix);
    }
}
