/*
 * Holds the PIN entry state as MutableLiveData, appending, removing and comparing characters in
 * whichever password the confirm-mode flag selects.
 */
package com.brilalin.bizplay.collabo.lockscreen

import androidx.lifecycle.MutableLiveData

class LockScreenSetViewStateImpl(
    val fingerPrintYn: Boolean,
) : LockScreenSetViewState {
    override val inputPassword = MutableLiveData<String>("")
    override val confirmPassword = MutableLiveData<String>("")
    override val isConfirmPasswordMode = MutableLiveData<Boolean>(false)
    override val subDescription = MutableLiveData<String>("")
    override val description = MutableLiveData<String>("")

    /**
     * The text is appended and then cut to maxPasswordLength, so input past the limit is dropped.
     * For example, with a limit of 6, "123456" plus "7" stays "123456".
     */
    fun addInputPasswordChar(char: String, maxPasswordLength: Int) {
        if (isConfirmPasswordMode.value == true) {
            confirmPassword.value = (confirmPassword.value.orEmpty() + char).take(maxPasswordLength)
        } else {
            inputPassword.value = (inputPassword.value.orEmpty() + char).take(maxPasswordLength)
        }
    }

    /**
     * The shortened value is posted, not set, so reading the LiveData straight after this call
     * still returns the old value until the main thread applies the post. Values that are blank
     * are left unchanged.
     */
    override fun removeCharInputPassword() {
        if (isConfirmPasswordMode.value == true) {
            confirmPassword.value?.also { value ->
                if (value.isNotBlank()) {
                    confirmPassword.postValue(runCatching { value.substring(0, value.length - 1) }.getOrDefault(""))
                }
            }
        } else {
            inputPassword.value?.also { value ->
                if (value.isNotBlank()) {
                    inputPassword.postValue(runCatching { value.substring(0, value.length - 1) }.getOrDefault(""))
                }
            }
        }
    }

    /**
     * The result is true only when the confirmation has exactly maxPasswordLength characters and
     * equals the entry. For example, with a limit of 6, "123456" against "123456" gives true,
     * while "12345" gives false.
     */
    fun isCompleteConfirm(maxPasswordLength: Int): Boolean {
        val input = inputPassword.value
        val confirm = confirmPassword.value
        if (input != null && confirm != null) {
            return confirm.length == maxPasswordLength && confirm == input
        }
        return false
    }
}
