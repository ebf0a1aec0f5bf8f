/*
 * Relays a call from a WebView's JavaScript to a Kotlin callback. The JavaScript-exposed method
 * puts the received string into a channel, and the collector started in init reads it and hands it
 * to the callback as a URL. The channel is a rendezvous channel, so each send suspends until the
 * collector takes the value.
 */
package com.talrero.krx.bridge

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * webview bridge 정의
 */
class KrxApprBridge(
    private val lifecycleOwner: LifecycleOwner,
    private val callback: KrxApprBridgeCallback? = null
) {
    companion object {
        const val TAG = "KrxApprBridge"

        /**
         * 브릿지에 등록할 때 사용할 이름
         */
        const val BRIDGE_NAME = "KRX_APPR_BRIDGE"
    }

    /**
     * 상신 서버에 문서보기를 요청할 때 사용하는 Channel
     */
    private val requestChannel = Channel<String>()

    init {
        // Collection is set up once, at construction, on the lifecycle owner. A value is delivered
        // only when this collector is running.
        lifecycleOwner.repeatOnStarted {
            requestChannel.receiveAsFlow()
                .buffer()
                .collect { url ->
                    callback?.openSynapDocViewServer(url)
                }
        }
    }

    /**
     * 상신서버(synapdocviewserver) 을 열기 위한 코드
     */
    @JavascriptInterface
    fun openSynapDocViewServer(response: String) {
        // WebView calls JavaScript interface methods off the main thread. Launching here returns
        // to the page at once, while the send waits in the lifecycle scope.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            requestChannel.send(
                response
            )
        }
    }
}
