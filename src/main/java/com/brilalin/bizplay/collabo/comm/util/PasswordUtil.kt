/*
 * Checks passwords against a rule of at least one ASCII letter, one digit and one listed symbol,
 * with a length from a configured minimum up to 20.
 */
package com.brilalin.bizplay.collabo.comm.util

import kotlin.text.Regex

class PasswordUtil {

    companion object {
        /**
         * Rebuilt on each call so it picks up the current minimum; with a minimum of 8, "abc123!x"
         * matches and "abcdefgh" does not.
         */
        private fun passwordRegex(): Regex {
            val passwordMinLength = ServiceUtil.getPasswordMinLength(false)
            return Regex("""^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[`~!@#$%^&*,./?:;'"{<>()\[}\]\\|_+=-]).{$passwordMinLength,20}$""")
        }

        // 비밀번호 규칙 조건 체크
        fun isPasswordRule(password: String?): Boolean {
            if (password.isNullOrEmpty()) return false

            return passwordRegex().matches(password)
        }

        /**
         * The CharSequence overload follows the same rules, and null or empty input returns false.
         */
        fun isPasswordRule(password: CharSequence?): Boolean {
            if (password.isNullOrEmpty()) return false

            return passwordRegex().matches(password)
        }

    }

}
