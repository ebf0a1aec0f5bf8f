/*
 * Checks ComCallBack's default handling using an object that overrides only goNext. Send and error
 * notifications never reach it, while msgTrRecv hands it an ObjectData holding the code and the
 * same data instance.
 */
package com.brilalin.bizplay.collabo.tran

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComCallBackTest {

    @Test fun aReceivedMessageGoesOnWithItsCodeAndData() {
        var got: ObjectData? = null
        val callback = object : ComCallBack {
            override fun goNext(od: ObjectData) {
                got = od
            }
        }
        val data = Any()
        callback.msgTrSend("COLABO2_REMARK_EMT_U001")
        callback.msgTrError("COLABO2_REMARK_EMT_U001")
        assertEquals(null, got)
        callback.msgTrRecv("COLABO2_REMARK_EMT_U001", data)
        assertEquals("COLABO2_REMARK_EMT_U001", got!!.getmsg_type())
        // assertSame shows that the data object is passed on as-is rather than copied.
        assertSame(data, got!!.data)
    }
}
