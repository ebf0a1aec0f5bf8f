package com.brilalin.bizplay.collabo.content.info

/**
 * Keys of FlowChat API events sent to the project info screen.
 */
object FlowChatInterface {
    /** Event message of a FlowChat API error; the event data carries the text to show. */
    const val FLOW_CHAT_DEAL_WITH_ERROR_KEY = "FLOW_CHAT_DEAL_WITH_ERROR_KEY"
}
