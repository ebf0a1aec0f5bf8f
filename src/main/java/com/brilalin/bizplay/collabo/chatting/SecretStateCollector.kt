/*
 * Collects SecretState values and keeps the secret message icon and option row of the fragment's
 * view in step with them. When all messages are secret, the icon is switched on and the option row
 * shows the count. Otherwise the icon is switched off and the row is hidden.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비밀 메시지 all 상태 리스너
 */
class SecretStateCollector(
    private val fragment: DevChattingFragment
) : FlowCollector<SecretState> {
    override suspend fun emit(value: SecretState) {
        // SecretState is unpacked by position into the all flag and a count.
        val (isAll, count) = value
        if(isAll) {
            fragment.binding.ivSecretMessage.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.secret_chat_on
                )
            )
            // The count is formatted into the CHAT_A_065 string, and the row is shown only in this
            // branch.
            fragment.binding.tvSecretMessageOption.text = fragment.getString(R.string.CHAT_A_065, count.toString())
            fragment.binding.llSecretMessageOption.show()
        } else {
            fragment.binding.ivSecretMessage.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.secret_chat_off
                )
            )
            // The option row's text is left as it was, only hidden, until the next all state
            // rewrites it.
            fragment.binding.llSecretMessageOption.hide()
        }
    }
}
