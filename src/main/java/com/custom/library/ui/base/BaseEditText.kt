package com.custom.library.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.custom.library.ui.ClearStyleTextWatcher
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.disableActionMode
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.debug.PrintLog

/**
 * BaseEditText(EditText)
 */
open class BaseEditText : AppCompatEditText  {
    companion object {

        private const val TAG = "BaseEditText"
        /**
         * Milliseconds.
         */
        private const val DEFAULT_CLICK_INTERVAL = 500L

        private fun defaultIsEnabled(): Boolean = true
        private fun defaultIsConsume(): Boolean = true
        private fun defaultOnEvent(): Unit = Unit
        private fun defaultOnDefault(): Unit = Unit

        private fun defaultOnClickEvent(): Unit = Unit
        private fun defaultIsEnterEnabled(): Boolean = true

    }

    /**
     * Also generates a (Context) constructor; both are needed for code and XML inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs){
        // Views built without attributes get no ClearStyleTextWatcher.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BaseEditText).apply {
                try {
                    // First attribute of the styleable, default true: the watcher is added unless
                    // it is set to false.
                    if (getBoolean(0,true)) {
                        PrintLog.printSingleLog(TAG, "init :: BaseEditText // add ClearStyleTextWatcher")
                        addTextChangedListener(ClearStyleTextWatcher())
                    }
                } catch (e: Exception) {
                    PrintLog.printErrorLog(TAG, "init :: BaseEditText // error : $e")
                }
            }
        }


        if(ServiceUtil.isDisableTextLongClick(context)){
            this@BaseEditText.disableActionMode()
        }
    }

    /**
     * @param consumeActionId : 이벤트 핸들링을 소비할 값(EditTextViewActionId 또는 Android EditorInfo)
     * @param isConsume : 해당 이벤트를 소비할 지의 여부
     * @param onConsume : 이벤트를 소비 시 동작
     * @param onDefault : 이벤트를 소비하지 않을 시 동작
     */
    fun setConsumeOnEditorActionListener(consumeActionId: Int
                                         , isConsume: () -> Boolean = { defaultIsEnabled() }
                                         , onDefault: () -> Unit = { defaultOnEvent() }
                                         , onConsume: () -> Unit = { defaultOnDefault() }
    ) {
        // Returns true only when the action id matches and isConsume allows it; otherwise
        // onDefault runs and false lets normal handling continue.
        this.setOnEditorActionListener { v, actionId, event ->
            PrintLog.printErrorLog(TAG, "consumeOnEditorActionListener :: consumeActionId=" + consumeActionId + " // actionId=" + actionId + " // event=" + actionId)
            if (consumeActionId == actionId && isConsume.invoke()) {
                onConsume.invoke()
                // 이벤트를 소비할 경우 값은 true
                true
            }else {
                onDefault.invoke()
                false
            }
        }
    }

    /**
     * The interval runs from lastClickedTime and restarts at each Enter that fires: with 1000 and
     * the default 500, Enter at 1300 is swallowed and at 1600 fires. Both ACTION_DOWN and
     * ACTION_UP are consumed, but only ACTION_DOWN runs onClickEvent.
     */
    fun setOnSingleEnterKeyListener(lastClickedTime: Long,
                          clickInterval: Long = DEFAULT_CLICK_INTERVAL,
                          isEnterEnabled: () -> Boolean = { defaultIsConsume() }, // 해당 이벤트를 소비할 지의 여부
                          onClickEvent: () -> Unit // 이벤트 호출에 대한 동작
                          ) {
        var lastEnterTime = lastClickedTime
        this.setOnKeyListener { view, keyCode, event ->
            PrintLog.printSingleLog("DEV", "setOnSingleEnterKeyListener :: BaseEditText // keyCode : " + keyCode + ", action : " + event.action)
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP) && isEnterEnabled.invoke())  {
                if (event.action == KeyEvent.ACTION_UP || System.currentTimeMillis() - lastEnterTime < clickInterval) {
                    // Consumed without action, so Enter has no effect at all inside the interval.
                    return@setOnKeyListener true
                }

                lastEnterTime = System.currentTimeMillis()
                onClickEvent.invoke()
                // 이벤트를 소비할 경우 값은 true
                true
            } else {
                // Other keys, and Enter when isEnterEnabled is false, go to the default handling.
                false
            }
        }
    }
}
