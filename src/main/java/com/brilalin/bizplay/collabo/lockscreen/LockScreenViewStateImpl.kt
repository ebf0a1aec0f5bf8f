package com.brilalin.bizplay.collabo.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

class LockScreenViewStateImpl(
    fingerPrintEnable: Boolean,
    val funcDeployList: FUNC_DEPLOY_LIST,
) : LockScreenViewState {
    val fingerPrintYn: Boolean = fingerPrintEnable

    override val inputPassword = MutableLiveData<String>("")
    override val subDescription = MutableLiveData<String>("")

    override val passwordEnabled1: LiveData<Boolean> = inputPassword.map(LockScreenViewState.DefaultImpls::isNonEmpty)
    override val passwordEnabled2: LiveData<Boolean> = inputPassword.map(LockScreenViewState.DefaultImpls::hasMoreThanOneChar)
    override val passwordEnabled3: LiveData<Boolean> = inputPassword.map(LockScreenViewState.DefaultImpls::hasMoreThanTwoChars)
    override val passwordEnabled4: LiveData<Boolean> = inputPassword.map(LockScreenViewState.DefaultImpls::hasMoreThanThreeChars)

    /** Appends one digit; the PIN has four, so a fifth is dropped. */
    fun addInputPasswordChar(char: String) {
        // A null value counts as empty, and take keeps four characters; for example, "1234" + "5"
        // stays "1234" and "12" + "345" becomes "1234".
        inputPassword.value = (inputPassword.value.orEmpty() + char).take(PASSWORD_LENGTH)
    }

    override fun removeCharInputPassword() {
        // Does nothing when the value is null or already empty.
        inputPassword.value?.also { value ->
            if (value.isNotEmpty()) {
                inputPassword.value = value.substring(0, value.length - 1)
            }
        }
    }

    companion object {
        const val PASSWORD_LENGTH = 4
    }
}
