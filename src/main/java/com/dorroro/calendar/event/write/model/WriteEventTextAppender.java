/*
 * Appends a boolean and three strings, in that order, onto a caller-supplied StringBuilder; for
 * example true, "a", "b", "c" adds "trueabc".
 */
package com.dorroro.calendar.event.write.model;

public final class WriteEventTextAppender {
    public static void appendFields(StringBuilder sb, boolean flag, String first, String second, String third) {
        sb.append(flag);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
}
