/*
 * Declares the Axgate VPN operations a screen can trigger: a connection check, client or service
 * connect and disconnect, and status receiver registration.
 */
package com.talrero.security.vpn

/**
 * **VPN Facade**
 */
internal interface VpnFacade {
    fun checkAxgateConnection()
    fun connectAxgateClient(id: String, password: String)
    fun connectAxgateService(id: String, password: String)
    fun disconnectAxgateClient()
    fun disconnectAxgateService()
    fun registerAxgateServiceReceiver()
    fun unregisterAxgateServiceReceiver()
}
