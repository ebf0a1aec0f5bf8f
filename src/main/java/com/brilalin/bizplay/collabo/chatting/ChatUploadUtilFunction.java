/*
 * Exposes ChatUploadUtil.invokeIgnoredProgress as a five-argument Kotlin function, casting its
 * arguments in order to Boolean, String and three Integers; a wrong type throws ClassCastException
 * before the call.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function5;

public final class ChatUploadUtilFunction implements Function5 {
    public ChatUploadUtilFunction() {}

    @Override
    public final Object invoke(Object isFinished, Object uuid, Object progress, Object fileCount, Object fileIndex) {
        return ChatUploadUtil.invokeIgnoredProgress((Boolean) isFinished, (String) uuid, (Integer) progress, (Integer) fileCount, (Integer) fileIndex);
    }

    public ChatUploadUtilFunction(int i) {}
}
