package com.brilalin.bizplay.collabo.chatting

import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.flow.FlowCollector

/**
 * SecretStateCollector — SecretState → UI 분기.
 *
 * 비밀 메시지가 켜져 있으면 `secret_chat_on` + 옵션 라벨 표시, 꺼져 있으면 `secret_chat_off` + 숨김.
 */
class SecretStateCollector(
    private val fragment: RenewalChattingFragment,
) : FlowCollector<SecretState> {

    override suspend fun emit(value: SecretState) {
        onSecretStateChanged(value)
    }

    suspend fun onSecretStateChanged(state: SecretState) {
        // The time value only affects the UI while secret mode is on.
        val (isSecret, time) = state
        if (isSecret) {
            fragment.binding.ivSecretMessage.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.secret_chat_on),
            )
            // The time is passed through toString() as the argument of the CHAT_A_065 string.
            fragment.binding.tvSecretMessageOption.text =
                fragment.getString(R.string.CHAT_A_065, time.toString())
            fragment.binding.llSecretMessageOption.show()
        } else {
            fragment.binding.ivSecretMessage.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.secret_chat_off),
            )
            // The off branch hides the option row, so an earlier time label does not stay visible.
            fragment.binding.llSecretMessageOption.hide()
        }
    }
}
