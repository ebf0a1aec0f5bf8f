/*
 * Connects the keypad library to event-based callers. Each LockInCompKeypadDelegate call is
 * forwarded to a private LockInCompKeypadDelegateImpl. Each success or failure callback becomes a
 * KeypadEvent handed to the abstract sendKeypadEvent. Registration runs initKeypad with the domain
 * URL read through BizPref from the activity, and registerLockInCompKeypad attaches the done and
 * cancel callbacks only from initKeypad's success callback. Input retrieval is a separate call
 * that reports either ResultInputString or a failure event.
 */
package com.talrero.security.keypad

import android.content.Context
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.talrero.security.keypad.model.KeypadEvent
import com.valrorel.module.lockincomp.LockInCompKeypadDelegate
import com.valrorel.module.lockincomp.LockInCompKeypadDelegateImpl
import com.valrorel.module.lockincomp.view.LockInCompKeyboard
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

/**
 * Abstract so a subclass supplies sendKeypadEvent; the activity serves both as the Context for
 * initKeypad and as the source of the domain URL.
 */
abstract class KeypadFacadeImpl(private val activity: ComponentActivity) :
    KeypadFacade,
    LockInCompKeypadDelegate {

    /**
     * One delegate per facade; all three delegate overrides below forward to it unchanged.
     */
    private val delegate = LockInCompKeypadDelegateImpl()

    companion object {
        const val TAG = "KeypadFacade"

        /** A done callback that does nothing. */
        @JvmStatic
        fun doneCallback(): Any = Unit
    }

    override fun registerLockInCompKeypad(
        editTextList: List<EditText>,
        keyboard: LockInCompKeyboard
    ) {
        PrintLog.printSingleLog("SG2", "JJJJJ OOOOO KeypadFacadeImpl register()")
        // Failure reports the error code as OnFailureLockInCompKeypad; success calls
        // onRegisterSuccess with the same fields and keyboard.
        initKeypad(
            BizPref.Config.getBizDomainUrl(activity),
            activity,
            keyboard,
            { onRegisterSuccess(editTextList, keyboard) },
            { handleRegisterFailure(it) },
        )
    }

    /**
     * The entered value is reported through sendKeypadEvent rather than returned from this call.
     */
    override fun getLockInCompInputString(editText: EditText) {
        getInputString(
            BizPref.Config.getBizDomainUrl(activity),
            editText,
            { result -> handleInputString(result) },
            { errorCode -> handleInputFailure(errorCode) },
        )
    }

    /* Lockincomp callback */
    override fun addKeypadCallback(
        editTextList: List<EditText>,
        keyboard: LockInCompKeyboard,
        doneCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        delegate.addKeypadCallback(editTextList, keyboard, doneCallback, cancelCallback)
    }

    override fun getInputString(
        baseUrl: String,
        editText: EditText,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
        delegate.getInputString(baseUrl, editText, successCallback, failCallback)
    }

    override fun initKeypad(
        baseUrl: String,
        context: Context,
        keyboard: LockInCompKeyboard,
        successCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        delegate.initKeypad(baseUrl, context, keyboard, successCallback, failCallback)
    }

    /**
     * Passed as the cancel callback, so cancelling the keypad emits no event.
     */
    private fun emptyCancelCallback() {

    }

    private fun onRegisterSuccess(
        editTextList: List<EditText>,
        keyboard: LockInCompKeyboard
    ) {
        // Success is emitted before the callbacks are attached, so OnSuccessRegister always
        // precedes any done event from this registration.
        sendKeypadEvent(KeypadEvent.OnSuccessRegister)
        addKeypadCallback(editTextList, keyboard, ::onKeypadDone, ::emptyCancelCallback)
    }

    private fun handleRegisterFailure(errorCode: String) {
        sendKeypadEvent(KeypadEvent.OnFailureLockInCompKeypad(errorCode))
    }

    /**
     * The done event carries no text; the value is only obtained through getLockInCompInputString.
     */
    private fun onKeypadDone() {
        sendKeypadEvent(KeypadEvent.OnDoneLockInCompKeypad)
    }

    private fun handleInputString(result: String) {
        PrintLog.printSingleLog("SG2", "JJJJJ OOOOO KeypadFacadeImpl getInputString()")
        sendKeypadEvent(KeypadEvent.ResultInputString(result))
    }

    /**
     * Uses the same event type as a registration failure, so receivers cannot tell the two apart
     * by type alone.
     */
    private fun handleInputFailure(errorCode: String) {
        sendKeypadEvent(KeypadEvent.OnFailureLockInCompKeypad(errorCode))
    }

    /**
     * Single exit for every keypad outcome; implementations decide where the event goes.
     */
    abstract fun sendKeypadEvent(event: KeypadEvent)
}
