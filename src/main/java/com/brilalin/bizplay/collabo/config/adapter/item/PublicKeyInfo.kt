/*
 * A sealed base, so subclasses such as PortalWebview must supply the mutable key fields.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

sealed class PublicKeyInfo {
    abstract var publicKey: String
    abstract var keyId: String
    abstract var issueDttm: String
}
