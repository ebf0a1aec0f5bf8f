/*
 * Describes one portal app listing, held as plain text fields; only the share link URL may be
 * null.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class PortalItem(
    var appId: String,
    var appName: String,
    var thumbnail: String,
    var storeImage: String,
    var type: String,
    var shortDesc: String,
    var mainDesc: String,
    var rgsrDttm: String,
    val appShareLinkUrl: String?
)
