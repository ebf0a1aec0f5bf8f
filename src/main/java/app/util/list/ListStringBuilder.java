/*
 * Appends list and suffix to the given builder and returns its whole content, earlier text
 * included.
 */
package app.util.list;

import java.util.ArrayList;

public final class ListStringBuilder {
    public static String appendList(StringBuilder sb, ArrayList arrayList, String suffix) {
        sb.append(arrayList);
        sb.append(suffix);
        return sb.toString();
    }
}
