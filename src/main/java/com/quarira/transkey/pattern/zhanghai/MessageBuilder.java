/*
 * Appends the result of KeySpecBase.decodeString to the builder and returns all the text the
 * builder now holds.
 */
package com.quarira.transkey.pattern.zhanghai;

import com.quarira.transkey.pbkdf.KeySpecBase;

public final class MessageBuilder {
    public static String appendMessage(String string, StringBuilder stringBuilder) {
        stringBuilder.append(KeySpecBase.decodeString(string));
        return stringBuilder.toString();
    }
}
