/*
 * Returns prefix + flag + suffix; e.g. "on=", true, ";" yields "on=true;".
 */
package app.util.format;

public final class MessageFormatter {
    public static String concatWithBoolean(String prefix, boolean flag, String suffix) {
        return new StringBuilder(prefix).append(flag).append(suffix).toString();
    }
}
