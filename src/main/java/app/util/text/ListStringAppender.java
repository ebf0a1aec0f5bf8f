/*
 * Appends first, second, the list's string form and suffix to the builder, then returns everything
 * the builder now holds.
 */
package app.util.text;

import java.util.List;

public final class ListStringAppender {
    public static String joinParts(StringBuilder sb, String first, String second, List list, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }
}
