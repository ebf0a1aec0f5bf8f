/*
 * Pairs an email address with a validity flag; the defaults are blank and false.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class EmailInviteItemKt(
    var email : String = "",
    var validate: Boolean = false
)
