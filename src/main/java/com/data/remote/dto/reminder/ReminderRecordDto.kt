/*
 * Parcelable Gson record of one reminder entry, so it can be passed between Android components;
 * every field is nullable, so consumers must handle missing values.
 */
package com.data.remote.dto.reminder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderRecordDto(
    @SerializedName("RGSN_DTTM") val rgsnDttm: String?,
    @SerializedName("REMIND_DTTM") val remindDttm: String?,
    @SerializedName("END_DTTM_YN") val endDttmYn: String?,
    @SerializedName("STATUS") val status: String?,
    @SerializedName("TYPE") val type: String?,
) : Parcelable
