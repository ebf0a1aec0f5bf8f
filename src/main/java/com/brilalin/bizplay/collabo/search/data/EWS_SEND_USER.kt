/*
 * Parcelable name and email pair, passable through Android bundles and intents.
 */
package com.brilalin.bizplay.collabo.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EWS_SEND_USER(
    val NAME: String,
    val EMAIL: String,
) : Parcelable
