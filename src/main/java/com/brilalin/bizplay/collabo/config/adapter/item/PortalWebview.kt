/*
 * Adds a redirect URL and a parameter map to the key fields required by PublicKeyInfo.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class PortalWebview(
    override var publicKey: String,
    override var keyId: String,
    override var issueDttm: String,
    var redirectUrl: String
): PublicKeyInfo() {
    /**
     * Because it is declared in the body, param is left out of equals, hashCode, copy and
     * toString.
     */
    var param: HashMap<String, String> = hashMapOf()
}
