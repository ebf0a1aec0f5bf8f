/*
 * Relays a password-reset notice from page JavaScript to the owner's KsfcSsoBridgeCallback.
 * passwordReset is the entry point; with a LifecycleOwner it sends an SsoEvent into eventChannel
 * from a main-dispatcher coroutine, and the collector started in init passes each event to
 * sendCallback. Without an owner, sendCallback runs at once on the calling thread.
 */
package com.talrero.ksfc

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class KsfcSsoBridge(
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: KsfcSsoBridgeCallback? = null
) {
    companion object {
        const val TAG = "KsfcSsoBridge"
        const val BRIDGE_NAME = "KSFC_SSO_BRIDGE"
    }

    enum class SsoEvent {
        RESET_PASSWORD_SUCCESS,
    }

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends until a
     * collector takes the event.
     */
    private val eventChannel = Channel<SsoEvent>()

    init {
        lifecycleOwner?.repeatOnStarted {
            eventChannel.receiveAsFlow().buffer().collect {
                sendCallback(it)
            }
        }
    }

    private fun sendCallback(event: SsoEvent) {
        when (event) {
            SsoEvent.RESET_PASSWORD_SUCCESS -> {
                PrintLog.printSingleLog(TAG, "sendCallback(event : $event) >> send callback.")
                callback?.onSuccessPasswordReset()
            }
        }
    }


    /**
     * WebView calls this on its own background thread, not the main thread, and the response text
     * is only logged. Without a LifecycleOwner the callback therefore also runs on that background
     * thread.
     */
    @JavascriptInterface
    fun passwordReset(response: String) {
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                PrintLog.printSingleLog(TAG, "passwordRest(response : $response) >> send channel.")
                eventChannel.send(SsoEvent.RESET_PASSWORD_SUCCESS)
            }
        } else {
            sendCallback(SsoEvent.RESET_PASSWORD_SUCCESS)
        }
    }
}
