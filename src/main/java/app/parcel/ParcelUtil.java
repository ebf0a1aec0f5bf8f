/*
 * Writes the int, then the flag as 1 or 0; a null flag throws NullPointerException on unboxing.
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelUtil {
    public static void writeIntAndBoolean(Parcel parcel, int value, Boolean flag) {
        parcel.writeInt(value);
        parcel.writeInt(flag.booleanValue() ? 1 : 0);
    }
}
