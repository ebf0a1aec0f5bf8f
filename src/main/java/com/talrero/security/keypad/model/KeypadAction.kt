/*
 * Actions for driving the keypad, matching the two KeypadFacade calls with the same arguments.
 */
package com.talrero.security.keypad.model

import android.widget.EditText
import com.talrero.security.base.SecurityAction
import com.valrorel.module.lockincomp.view.LockInCompKeyboard

/**
 * Sealed, so a when over keypad actions is exhaustive.
 */
sealed interface KeypadAction: SecurityAction {
    data class RegisterLockInCompKeypad(val editTextList: List<EditText>, val keyboard: LockInCompKeyboard): KeypadAction
    data class GetKeypadEncryptedString(val editText: EditText): KeypadAction
}
