/*
 * Lists the four visibility ranges for a link as a sealed set of singleton objects. Each one
 * carries a short type code and string resources for its title and banner.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

import androidx.annotation.StringRes

import com.brilalin.bizplay.collabo.R

/**
 * type is the bare code; for CompanyMember and AnyoneWithLink, toNetworkValue adds a P_ prefix, so
 * type alone is not their network value.
 */
sealed class OpenRange(
    val type: String,
    @StringRes val titleResId: Int,
    @StringRes val bannerResId: Int,
) {
    data object ProjectMembers : OpenRange(
        type = "A",
        titleResId = R.string.PRJDETAIL_A_148,
        bannerResId = R.string.PRJDETAIL_A_143,
    )

    data object ProjectAdmin : OpenRange(
        type = "M",
        titleResId = R.string.PRJDETAIL_A_149,
        bannerResId = R.string.PRJDETAIL_A_144,
    )

    data object CompanyMember : OpenRange(
        type = "EMPL",
        titleResId = R.string.PRJDETAIL_A_150,
        bannerResId = R.string.PRJDETAIL_A_145,
    )

    data object AnyoneWithLink : OpenRange(
        type = "ALL",
        titleResId = R.string.PRJDETAIL_A_151,
        bannerResId = R.string.PRJDETAIL_A_146,
    )
}
