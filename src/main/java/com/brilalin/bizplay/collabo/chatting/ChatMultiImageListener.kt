/*
 * Callbacks that a chat message list raises for image upload retry or stop, failure alerts,
 * message options, reactions and replies, each keyed by position.
 */
package com.brilalin.bizplay.collabo.chatting

interface ChatMultiImageListener{
    fun reSendUploadImage(position:Int)
    fun stopUploadImage(position: Int)
    fun alertDialogFailMessage(msg:String, index: Int, position:Int)
    fun alertDialogChatMessageOption(isSend:Boolean, position: Int, isEmoticon:Boolean)
    fun onClickReactionItems(adapterPosition:Int, emojiCode:String, select:Boolean)
    fun onClickWriteReplyMessage(adapterPosition:Int, isVibrate:Boolean)
}
