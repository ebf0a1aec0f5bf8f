/*
 * Contract for attaching a LockInCompKeyboard to edit texts and requesting one field's input
 * string.
 */
package com.talrero.security.keypad

import android.widget.EditText
import com.valrorel.module.lockincomp.view.LockInCompKeyboard

interface KeypadFacade {
    fun registerLockInCompKeypad(editTextList: List<EditText>, keyboard: LockInCompKeyboard)
    fun getLockInCompInputString(editText: EditText)
}
