/*
 * Appends part1, part2, the flag as "true" or "false", then part3 to the caller's builder and
 * returns its whole text, including anything already in it.
 */
package calendar;

public final class QueryStringBuilder {
    public static String joinWithFlag(StringBuilder stringBuilder, String part1, String part2, boolean flag, String part3) {
        stringBuilder.append(part1).append(part2).append(flag).append(part3);
        return stringBuilder.toString();
    }
}
