package com.brilalin.bizplay.collabo.lockscreen

import androidx.lifecycle.LiveData

/**
 * View state of the PIN lock screen: the four-digit entry, the message under it and one flag per
 * PIN dot. passwordEnabledN is true once N digits are typed.
 */
interface LockScreenViewState {
    val inputPassword: LiveData<String>
    val subDescription: LiveData<String>

    /**
     * Dot N lights when the entry has at least N characters; for example, "12" lights dots 1 and
     * 2.
     */
    val passwordEnabled1: LiveData<Boolean>
    val passwordEnabled2: LiveData<Boolean>
    val passwordEnabled3: LiveData<Boolean>
    val passwordEnabled4: LiveData<Boolean>

    fun removeCharInputPassword()

    /** The dot rules, shared with the Java mapping functions (LockScreenStateStringFunctionE..H). */
    object DefaultImpls {
        @JvmStatic
        fun isNonEmpty(value: String): Boolean = value.isNotEmpty()

        // length > 1 means at least two digits, which lights the second dot.
        @JvmStatic
        fun hasMoreThanOneChar(value: String): Boolean = value.length > 1

        @JvmStatic
        fun hasMoreThanTwoChars(value: String): Boolean = value.length > 2

        @JvmStatic
        fun hasMoreThanThreeChars(value: String): Boolean = value.length > 3
    }
}
