/*
 * Reacts to an incoming message on the edit screen: only USER0017 edit-history messages are
 * parsed, and they are shown as a dialog naming COMMT_RGSR_NM, while other codes are ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.socket.USER0017
import org.json.JSONObject

internal fun EditPost3Activity.handleReceivedMessage(args: Array<Any?>) {
    // args[0] must be a JSONObject holding a CHAT_CODE string, otherwise the cast or getString
    // throws.
    val receivedData = args[0] as JSONObject

    // 게시글 수정 히스토리
    if (receivedData.getString("CHAT_CODE") == "USER0017") {
        val receivedRemoteData = ChatConvertUtil.getGsonBuilder(USER0017::class.java)
            .fromJson(receivedData.toString(), USER0017::class.java)

        MaterialDialog.Builder(this)
            .content(getString(R.string.MODIFY_HISTORY_A_POSCO_004, receivedRemoteData.COMMT_RGSR_NM))
            .positiveText(R.string.HOME_A_089).show()
    }
}
