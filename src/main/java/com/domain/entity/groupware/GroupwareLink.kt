/*
 * Value type pairing a gubun string with a link URL, compared field by field as a data class.
 */
package com.domain.entity.groupware

data class GroupwareLink(
    val gubun: String,
    val linkUrl: String,
)
