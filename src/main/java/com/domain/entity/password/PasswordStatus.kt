/*
 * Pairs two password flags, defaulting to unchanged and initial-state true.
 */
package com.domain.entity.password

data class PasswordStatus(
    val isChanged: Boolean = false,
    val isInit: Boolean = true
)
