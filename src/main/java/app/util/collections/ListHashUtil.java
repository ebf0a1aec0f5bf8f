/*
 * Returns (list.hashCode() + offset) * multiplier; e.g. hash 5, offset 1, multiplier 31 gives 186.
 */
package app.util.collections;

import java.util.ArrayList;

public final class ListHashUtil {
    public static int hashCombine(ArrayList arrayList, int offset, int multiplier) {
        return (arrayList.hashCode() + offset) * multiplier;
    }
}
