/*
 * Immutable value holding a bot message's room identifiers, cntn, context string and JSON message
 * code, plus an optional JSON request with its API key.
 */
package com.brilalin.bizplay.collabo.chatting.model

import org.json.JSONObject

data class ChatBotMessage(val roomSrno: String,
                          val roomChatSrno : String ,
                          val cntn : String,
                          val contextString: String,
                          val jsonMessageCode :String ,
                          val requestJsonMessage : JSONObject? ,
                          val requestJsonMessageApiKey : String)
