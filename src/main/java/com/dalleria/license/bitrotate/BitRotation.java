package com.dalleria.license.bitrotate;

import com.dalleria.license.LicenseCodec;

public final class BitRotation {
    public static final int ROTATE_LEFT = 1;
    public static final int ROTATE_RIGHT = 2;

    // Rotates the low lengthBits bits of n to the left.
    public static int rotate(int n, int bits, int lengthBits) {
        int bits2 = bits % lengthBits;
        return ((rotateShiftMask(bits2, ROTATE_LEFT) >>> (32 - lengthBits)) & n) >>> (lengthBits - bits2) | (n << bits2);
    }

    public static void main(String[] args) {
        System.out.println(anyValidIdentifierName("") + rotl((byte) -86, 23));
        System.out.println(LicenseCodec.decode("") + rotr((byte) 22, 4));
        System.out.println(anyValidIdentifierName("") + rotr((byte) -1, 8));
    }

    // Rotates the low lengthBits bits of n to the right.
    public static int rotateRight(int n, int bits, int lengthBits) {
        int bits2 = bits % lengthBits;
        return (n >>> bits2) | ((rotateShiftMask(bits2, ROTATE_RIGHT) & n) << (lengthBits - bits2));
    }

    // Mask of the bits that wrap around: high bits for a left rotation, low bits for a right one.
    public static int rotateShiftMask(int bits, int direction) {
        if (bits == 0) {
            return 0;
        }
        int mask = Integer.MIN_VALUE >> bits;
        if (direction == ROTATE_RIGHT) {
            return ~(Integer.MIN_VALUE >> (32 - bits));
        }
        return mask;
    }

    public static byte rotl(byte b, int i) {
        return (byte) rotate(b & 0xff, i, 8);
    }

    public static byte rotr(byte b, int i) {
        return (byte) rotateRight(b & 0xff, i, 8);
    }

    public static short rotl(short s, int i) {
        return (short) rotate(s & 0xffff, i, 16);
    }

    public static short rotr(short s, int i) {
        return (short) rotateRight(s & 0xffff, i, 16);
    }

    public static int rotl(int n, int bits) {
        return rotate(n, bits, 32);
    }

    public static int rotr(int n, int bits) {
        return rotateRight(n, bits, 32);
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with 'Q' and '8'.
    public static String anyValidIdentifierName(String str) {
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (true) {
            if (i < 0) {
                return new String(chars);
            }
            char charAt = str.charAt(i);
            chars[i] = (char) (charAt ^ 'Q');
            i--;
            if (i < 0) {
                return new String(chars);
            }
            chars[i] = (char) (str.charAt(i) ^ '8');
            i--;
        }
    }
}
