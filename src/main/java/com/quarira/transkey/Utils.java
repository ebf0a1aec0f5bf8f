/*
 * Static helpers for a keypad component. They convert between bytes and hex text, convert dp to
 * pixels and back, and turn a map into a two-column array. They also store and load integer lists
 * and ints in SharedPreferences, set an EditText size from text with a unit suffix, and trigger
 * vibration. The save and load pairs must use matching keys and preference files, or the load
 * methods return empty lists.
 */
package com.quarira.transkey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.EditText;

import com.quarira.transkey.pattern.zhanghai.ErrorMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class Utils {
    /**
     * Missing keys return -1, so callers can tell "never saved" apart from any stored non-negative
     * value.
     */
    public static int getIntPref(String str, Context context) {
        return context.getSharedPreferences(CipherStrings.decrypt(""), 0).getInt(str, -1);
    }

  /**
   * Returns null for null or empty input, not an empty string.
   */
  public static String byteArrayToHex(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            // Masking with 255 turns the signed byte into 0..255, so -1 becomes 255 and is written
            // as "ff", not as a negative hex value.
            String hexString = CipherStrings.decrypt("") + Integer.toHexString(bArr[i] & 255);
            // Keeps only the last two characters of the prefixed hex text.
            stringBuffer.append(hexString.substring(hexString.length() - 2));
        }
        return stringBuffer.toString();
    }

    /**
     * Scales by densityDpi/160; at 480 dpi the factor is 3.0, so 10 dp becomes 30 px.
     * convertPixelsToDp divides by the same factor.
     */
    public static float convertDpToPixel(float f, Context context) {
        return (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f) * f;
    }

    public static float convertPixelsToDp(float f, Context context) {
        return f / (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

  /**
   * Null input gives a 0x0 array. Otherwise row i holds {key, value} in the map's insertion order.
   */
  public static int[][] convertMapToArray(LinkedHashMap<Integer, Integer> linkedHashMap) {
        if (linkedHashMap == null) {
            return (int[][]) Array.newInstance(Integer.TYPE, new int[]{0, 0});
        }
        int size = linkedHashMap.size();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{size, 2});
        int i = 0;
        for (Map.Entry<Integer, Integer> entry : linkedHashMap.entrySet()) {
            iArr[i][0] = entry.getKey().intValue();
            iArr[i][1] = entry.getValue().intValue();
            i++;
        }
        return iArr;
    }

  /**
   * The end index is exclusive. If i2 < i, the array size is negative and construction throws; a
   * range past the end makes arraycopy throw.
   */
  public static byte[] copyOfRange(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[(i2 - i)];
        System.arraycopy(bArr, i, bArr2, 0, i2 - i);
        return bArr2;
    }

  /**
   * Reads two hex characters per byte, so "ff0a" gives {-1, 10}. An odd trailing character is
   * ignored, and non-hex text throws NumberFormatException.
   */
  public static byte[] hexToByteArray(String str) {
        int i = 0;
        if (str == null || str.length() == 0) {
            return null;
        }
        byte[] bArr = new byte[(str.length() / 2)];
        while (i < bArr.length) {
            int i2 = i * 2;
            bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
            i++;
        }
        return bArr;
    }

  public static ArrayList<Integer> loadDummyNumberIndexList(Context context) {
        ArrayList<Integer> readIntArrayPrefs = readIntArrayPrefs(CipherStrings.decrypt(""), context);
        return readIntArrayPrefs != null ? readIntArrayPrefs : new ArrayList<>();
    }

    public static ArrayList<Integer> loadDummySymbolIndexList(Context context, int i) {
        // The stored list is returned only when i equals the int saved alongside it; otherwise the
        // result is an empty list.
        ArrayList<Integer> readIntArrayPrefs = (i != getIntPref(CipherStrings.decrypt(""), context) ? null : readIntArrayPrefs(ErrorMessages.decrypt(""), context));
        return readIntArrayPrefs != null ? readIntArrayPrefs : new ArrayList<>();
    }

    public static ArrayList<Integer> loadDummyTextIndexList(Context context) {
        ArrayList<Integer> readIntArrayPrefs = readIntArrayPrefs(ErrorMessages.decrypt(""), context);
        return readIntArrayPrefs != null ? readIntArrayPrefs : new ArrayList<>();
    }

  public static ArrayList<Integer> readIntArrayPrefs(String str, Context context) {
        // A missing key reads as "", which yields no tokens and an empty list. Any non-numeric
        // token makes parseInt throw.
        StringTokenizer stringTokenizer = new StringTokenizer(context.getSharedPreferences(ErrorMessages.decrypt(""), 0).getString(str, ""), CipherStrings.decrypt(""));
        ArrayList<Integer> arrayList = new ArrayList<>();
        while (stringTokenizer.hasMoreTokens()) {
            arrayList.add(Integer.valueOf(Integer.parseInt(stringTokenizer.nextToken())));
        }
        return arrayList;
    }

    public static void saveDummyNumberIndexList(Context context, List<Integer> list) {
        saveIntListPrefs(CipherStrings.decrypt(""), context, list);
    }

    /**
     * Stores the list together with i, which loadDummySymbolIndexList later compares against.
     */
    public static void saveDummySymbolIndexList(Context context, List<Integer> list, int i) {
        saveIntListPrefs(CipherStrings.decrypt(""), context, list);
        saveIntPrefs(ErrorMessages.decrypt(""), context, i);
    }

    public static void saveDummyTextIndexList(Context context, List<Integer> list) {
        saveIntListPrefs(ErrorMessages.decrypt(""), context, list);
    }

  public static void saveIntListPrefs(String str, Context context, List<Integer> list) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CipherStrings.decrypt(""), 0);
        String str2 = "";
        // Each number is followed by the delimiter, so readIntArrayPrefs can split the result back
        // into the same values.
        for (Integer num : list) {
            str2 = str2 + num + ErrorMessages.decrypt("");
        }
        sharedPreferences.edit();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(str, str2);
        // commit writes synchronously, so the value can be read back immediately after this
        // returns.
        edit.commit();
    }

  public static void saveIntPrefs(String str, Context context, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences(ErrorMessages.decrypt(""), 0).edit();
        edit.putInt(str, i);
        edit.commit();
    }

    public static void setTextSizeFromString(EditText editText, String str) {
        // TypedValue unit passed to setTextSize
        int i;
        // The trailing suffix picks the unit: 0 is TypedValue.COMPLEX_UNIT_PX, 1 is
        // COMPLEX_UNIT_DIP and 2 is COMPLEX_UNIT_SP. Text without a recognised suffix is parsed
        // whole and treated as sp.
        if (editText != null && str != null) {
            String lowerCase = str.toLowerCase();
            int length = lowerCase.length();
            if (lowerCase.endsWith(CipherStrings.decrypt(""))) {
                length = lowerCase.indexOf(ErrorMessages.decrypt(""));
                i = 0;
            } else if (lowerCase.endsWith(CipherStrings.decrypt(""))) {
                length = lowerCase.indexOf(ErrorMessages.decrypt(""));
                i = 1;
            } else {
                if (lowerCase.endsWith(CipherStrings.decrypt(""))) {
                    length = lowerCase.indexOf(ErrorMessages.decrypt(""));
                }
                i = 2;
            }
            // Only the text before the suffix is parsed. Non-numeric text throws
            // NumberFormatException, and sizes of zero or less are ignored.
            float parseFloat = Float.parseFloat(lowerCase.substring(0, length));
            if (parseFloat > 0.0f) {
                editText.setTextSize(i, parseFloat);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public static void vibrate(Context context, int i, int i2) {
        int i3 = i;
        // Amplitude is clamped to -1..255, where -1 is VibrationEffect.DEFAULT_AMPLITUDE. A
        // negative duration becomes 0.
        if (i3 < -1) {
            i3 = -1;
        }
        if (i3 > 255) {
            i3 = 255;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(ErrorMessages.decrypt(""));
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // createOneShot rejects a zero duration or zero amplitude, so those cases skip
                // vibrating. Before API 26 the amplitude is ignored.
                if (i2 > 0 && i3 != 0) {
                    vibrator.vibrate(VibrationEffect.createOneShot((long) i2, i3));
                }
            } else {
                vibrator.vibrate((long) i2);
            }
        }
    }
}
