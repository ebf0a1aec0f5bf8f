/*
 * Handles a socket event for the task-writing fragment by parsing its JSON payload into USER0017
 * and naming the registrant in a one-button dialog.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.socket.USER0017
import org.json.JSONObject

// Shows a notice dialog when a USER0017 chat message is received
fun WriteTask3Fragment.receiveUser0017Message(args: Array<Any>){
    // The first event argument must be a non-null JSONObject; anything else throws here.
    val data: JSONObject = (args[0] as JSONObject?)!!
    // Payloads with any other CHAT_CODE are ignored.
    if(data.getString("CHAT_CODE") != "USER0017"){
        return
    }
    // Re-serialises the JSON and lets the shared Gson builder map it to USER0017.
    val user0017Message = ChatConvertUtil.getGsonBuilder(USER0017::class.java).fromJson(data.toString(), USER0017::class.java)
    MaterialDialog.Builder(requireContext())
        .content(getString(R.string.MODIFY_HISTORY_A_POSCO_004,user0017Message.COMMT_RGSR_NM))
        .positiveText(R.string.HOME_A_089).show()
}
