/*
 * Holds one survey page parsed from JSON, where Gson maps the upper-case keys onto the properties,
 * and lets it pass between Android components as a Parcelable. The secondary constructor and
 * writeToParcel must handle the six strings in the same order, and CREATOR rebuilds instances from
 * a Parcel.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseSurveyPageRec(
    @SerializedName("PAGE_TITLE")
    var pageTitle: String?,
    @SerializedName("PAGE_CONTENTS")
    var pageContents: String?,
    @SerializedName("NEXT_PAGE_SRNO")
    var nextPageSrno: String?,
    @SerializedName("PREV_PAGE_SRNO")
    var prevPageSrno: String?,
    @SerializedName("SURVEY_SRNO")
    var surveySrno: String?,
    @SerializedName("SURVEY_ANSWER_RESULT_LINK")
    var surveyAnswerResultLink: String?
) : Parcelable {
    /**
     * Reads the fields in declaration order to match writeToParcel; readString may return null,
     * which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Changing the order of these writes without changing the constructor would swap values on
     * restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
        parcel.writeString(pageContents)
        parcel.writeString(nextPageSrno)
        parcel.writeString(prevPageSrno)
        parcel.writeString(surveySrno)
        parcel.writeString(surveyAnswerResultLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object must be named CREATOR for Android to find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ResponseSurveyPageRec> {
        override fun createFromParcel(parcel: Parcel): ResponseSurveyPageRec {
            return ResponseSurveyPageRec(parcel)
        }

        override fun newArray(size: Int): Array<ResponseSurveyPageRec?> {
            return arrayOfNulls(size)
        }
    }
}
