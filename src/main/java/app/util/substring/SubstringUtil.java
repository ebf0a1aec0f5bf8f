/*
 * Appends text from start up to, not including, end to the builder and returns its full content;
 * bad bounds throw before anything is appended.
 */
package app.util.substring;

public final class SubstringUtil {
    public static String appendSubstring(String text, int start, int end, StringBuilder sb) {
        String substring = text.substring(start, end);
        sb.append(substring);
        return sb.toString();
    }
}
