/*
 * Wraps the fragment's menu click handler as a (String) -> Unit function.
 */
package com.brilalin.bizplay.collabo.chatting

internal class ChatMenuClickFunction(
    private val receiver: ChattingFragment
) : Function1<String, Unit> {
    override fun invoke(menu: String) {
        receiver.onClickMenu(menu)
    }
}
