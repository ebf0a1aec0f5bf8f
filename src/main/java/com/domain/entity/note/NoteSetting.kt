/*
 * Immutable note options for send confirm, read confirm and indentation, each false unless given.
 */
package com.domain.entity.note

data class  NoteSetting(
        val isSendConfirm       : Boolean   = false,    // 발신확인
        val isReadConfirm       : Boolean   = false,    // 수신확인
        val isIndentation       : Boolean   = false,    // 들여쓰기
)
