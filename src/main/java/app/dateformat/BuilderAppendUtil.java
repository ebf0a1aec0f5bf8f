/*
 * Appends the four values in argument order, so true, "a", false, "b" gives "trueafalseb".
 */
package app.dateformat;

public final class BuilderAppendUtil {
    public static void appendValues(StringBuilder builder, boolean flag1, String str1, boolean flag2, String str2) {
        builder.append(flag1);
        builder.append(str1);
        builder.append(flag2);
        builder.append(str2);
    }
}
