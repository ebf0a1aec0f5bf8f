/*
 * Holds Gson-mapped identifiers, HTML content, sender, receiver and date text, and display options
 * such as font size, language code, prefix suppression and first-line indentation.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string or false, so a no-argument instance serializes every key
 * with those values; isFirstLineIndented keeps a camelCase JSON key, unlike the uppercase rest.
 */
data class LoadMessageReqData(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("LINK_SRNO")
    val linkSrno: String = "",
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "",

    @SerializedName("SENDER_NAME")
    val senderName: String = "",
    @SerializedName("RECEIVER_NAMES")
    val receiverNames: String = "",
    @SerializedName("DATE")
    val date: String = "",
    @SerializedName("FONT_SIZE")
    val fontSize: String = "",
    @SerializedName("LANG_CODE")
    val langCode: String = "",
    @SerializedName("NO_PREFIX")
    val noPrefix: Boolean = false,
    @SerializedName("isFirstLineIndented")
    val isFirstLineIndented: Boolean = false,
    @SerializedName("CONTENTS_PLACEHOLDER")
    val contentsPlaceholder: String = "",
)
