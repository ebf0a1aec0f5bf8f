/*
 * Appends the first list, separator, second list and suffix, in order, onto the caller's builder.
 */
package app.util.collections;

import java.util.List;

public final class StringBuilderListAppender {
    public static void appendLists(StringBuilder sb, List first, String separator, List second, String suffix) {
        sb = sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }
}
