/*
 * Declares the keypad contract: set up a LockInCompKeyboard against a base URL, attach it to
 * EditText fields with done and cancel callbacks, and read one field's input through success or
 * fail callbacks.
 */
package com.valrorel.module.lockincomp

import android.content.Context
import android.widget.EditText
import com.valrorel.module.lockincomp.view.LockInCompKeyboard

interface LockInCompKeypadDelegate {
    fun initKeypad(baseUrl: String, context: Context, keyboard: LockInCompKeyboard, successCallback: () -> Unit, failCallback: (String) -> Unit)
    fun addKeypadCallback(editTextList: List<EditText>, keyboard: LockInCompKeyboard, doneCallback: () -> Unit, cancelCallback: () -> Unit)
    fun getInputString(baseUrl: String, editText: EditText, successCallback: (String) -> Unit, failCallback: (String) -> Unit)
}
