/*
 * Appends part1, part2, the list's string form, then part3 to the caller's builder and returns its
 * whole text; a list holding 1 and 2 appears as [1, 2].
 */
package jallezo;

import java.util.ArrayList;

public final class ListStringJoiner {
    public static String joinWithList(StringBuilder stringBuilder, String part1, String part2, ArrayList values, String part3) {
        stringBuilder.append(part1).append(part2).append(values).append(part3);
        return stringBuilder.toString();
    }
}
