/*
 * Converts OpenRange to and from string codes; the two public ranges gain a P_ prefix going out,
 * and parsing accepts both forms.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

private fun String.withPublicLinkPrefix(): String = "P_$this"

/**
 * True exactly for the two ranges that get the P_ prefix.
 */
fun OpenRange.isPublicLink(): Boolean {
    return this == OpenRange.CompanyMember || this == OpenRange.AnyoneWithLink
}

/**
 * For example, CompanyMember gives "P_EMPL" while ProjectAdmin gives "M".
 */
fun OpenRange.toNetworkValue(): String = when (this) {
    is OpenRange.AnyoneWithLink -> type.withPublicLinkPrefix()
    is OpenRange.CompanyMember -> type.withPublicLinkPrefix()
    is OpenRange.ProjectAdmin -> type
    is OpenRange.ProjectMembers -> type
}

/**
 * Matching is case-sensitive, and any unrecognised code returns default, which is ProjectMembers
 * unless given.
 */
fun String.toOpenRange(default: OpenRange = OpenRange.ProjectMembers): OpenRange {
    return when (this) {
        "A" -> OpenRange.ProjectMembers
        "M" -> OpenRange.ProjectAdmin
        "EMPL", "P_EMPL" -> OpenRange.CompanyMember
        "ALL", "P_ALL" -> OpenRange.AnyoneWithLink
        else -> default
    }
}
