/*
 * Holds two Y/N feature flags mapped from JSON keys, passable between Android components as a
 * Parcelable.
 */
package com.brilalin.bizplay.collabo.adapter.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EcommerceFunc(

    @SerializedName("PRODUCT_TAG_YN")
    val productTagYn : String? = "N",

    @SerializedName("SALES_REPORT_YN")
    val salesReportYn : String? = "N",


    ) : Parcelable
