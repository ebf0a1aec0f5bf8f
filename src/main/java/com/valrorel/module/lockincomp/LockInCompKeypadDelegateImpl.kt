/*
 * Implements LockInCompKeypadDelegate with bodies that do nothing, so the keyboard view and fields
 * are left as given.
 */
package com.valrorel.module.lockincomp

import android.content.Context
import android.widget.EditText
import com.valrorel.module.lockincomp.view.LockInCompKeyboard

class LockInCompKeypadDelegateImpl: LockInCompKeypadDelegate {
    /**
     * Neither successCallback nor failCallback is called, so setup never reports an outcome.
     */
    override fun initKeypad(baseUrl: String, context: Context, keyboard: LockInCompKeyboard, successCallback: () -> Unit, failCallback: (String) -> Unit) {
    }

    /**
     * Attaches nothing, so doneCallback and cancelCallback never run.
     */
    override fun addKeypadCallback(editTextList: List<EditText>, keyboard: LockInCompKeyboard, doneCallback: () -> Unit, cancelCallback: () -> Unit) {
    }

    /**
     * Returns without calling either callback, so no input string is ever delivered.
     */
    override fun getInputString(baseUrl: String, editText: EditText, successCallback: (String) -> Unit, failCallback: (String) -> Unit) {
    }
}
