/*
 * A closed set of three singleton kinds of normal chat view.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

sealed interface ChatNormalView {
    data object Normal: ChatNormalView
    data object Link: ChatNormalView
    data object GoogleDocsFile: ChatNormalView
}
