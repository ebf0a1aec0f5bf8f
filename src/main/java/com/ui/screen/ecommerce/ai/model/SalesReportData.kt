/*
 * Parcelable report date range and title; every field defaults to an empty string.
 */
package com.ui.screen.ecommerce.ai.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesReportData(
    val startDate: String = "",
    val endDate: String = "",
    val title: String = "",
) : Parcelable
