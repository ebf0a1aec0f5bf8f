package com.brilalin.bizplay.collabo.copy.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CopyProjectListData(
    /**
     * 프로젝트 서버 번호
     */
    @SerializedName("COLABO_SRNO") var COLABO_SRNO : String = "",
    /** 	콜라보 TITLE */
    @SerializedName("TTL") var TTL : String = "",
    /** 	최상위 게시물 등록 일시 */
    @SerializedName("TOP_RGSR_DTTM") var TOP_RGSR_DTTM : String = "",
    /** 콜라보 배경색상코드 */
    @SerializedName("BG_COLOR_CD") var BG_COLOR_CD : String = "",
    /** 콜라보 커버 이미지 URL */
    @SerializedName("COVER_IMG_URL") var COVER_IMG_URL : String = "",
    /** 관리자 쓰기 가능여부 */
    @SerializedName("MNGR_WR_YN") var MNGR_WR_YN : String = "",
    /** 익명채널 여부 */
    @SerializedName("ANOYMOUS_YN") val ANOYMOUS_YN : String = "",
    /** 프로젝트 진행상태 */
    @SerializedName("STATUS") val STATUS: String = "",

    @SerializedName("SURVEY_YN") val SURVEY_YN: String = "",
    // 선택 여부만 임의로 사용하며 Parcel에는 포함되지 않음.
    @IgnoredOnParcel
    var isClick: Boolean = false
) : Parcelable
