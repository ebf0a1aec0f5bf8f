package com.quarira.transkey.util;

import com.quarira.transkey.pattern.zhanghai.ErrorMessages;
import com.quarira.transkey.sha.HmacSha256;

public class Dlog {
    public static final String TAG = "DebugLog";


    public static void v() {
    }

    public static void d() {

    }

    public static void i(){

    }

    public static void w(){

    }

    public static void e(){}

    public static String buildLogMsg(String message) {

        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
        String DEBUG_TAG = ErrorMessages.decodeString("") + ste.getFileName().replace(HmacSha256.decodeString(""), "");
        DEBUG_TAG += ErrorMessages.decodeString("") + ste.getMethodName();
        return DEBUG_TAG + HmacSha256.decodeString("") + message;
    }

    public static void v(String message) {

    }

    public static void d(String message) {

    }

    public static void i(String message) {

    }

    public static void w(String message) {

    }

    public static void e(String message) {

    }

    // Undoes the two-key XOR masking, walking the string from its end.
    public static String decodeString(Object encoded) {
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ 0x16);
            int prev = i - 1;
            if (prev < 0) {
                break;
            }

            i = prev - 1;
            chars[prev] = (char) (s.charAt(prev) ^ 0x7c);
        }

        return new String(chars);
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String IIIiiiIiIi(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String unmaskString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decrypt(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
