package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function5;

public final class ChatUploadUtilFunction implements Function5 {
    public ChatUploadUtilFunction() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Arguments are cast by position: Boolean, String, then three Integers. A wrong order
        // throws ClassCastException.
        return ChatUploadUtil.invokeIgnoredProgress((Boolean) p0, (String) p1, (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public ChatUploadUtilFunction(int i) {}
}
