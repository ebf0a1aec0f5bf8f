/*
 * Receives the document-view URL that KrxApprBridge forwards from the web page.
 */
package com.talrero.krx.bridge

interface KrxApprBridgeCallback {
    fun openSynapDocViewServer(url: String)
}
