/*
 * Holds intent-extra keys and the page and query-parameter names for the ITSM and EWS calendar web
 * pages. The ITSM helpers put these names together into a query string of TYPE, a JSON DATA value
 * and ACCESS_TOKEN, and for a feed post they also add the project and post numbers.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.constant

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object Extra {
    private const val TAG = "Extra"

    /**
     * Each key is prefixed with TAG and a dot, so ATTENDEES is "Extra.ATTENDEES".
     */
    const val ATTENDEES = "$TAG.ATTENDEES"
    const val ORIGIN_ATTENDEES = "$TAG.ORIGIN_ATTENDEES"
    const val INSERT_ATTENDEES = "$TAG.INSERT_ATTENDEES"
    const val DELETE_ATTENDEES = "$TAG.DELETE_ATTENDEES"
    const val COLABO_SRNO      = "$TAG.COLABO_SRNO"
    const val HAS_DVSN_TREE     = "$TAG.HAS_DVSN_TREE"
    const val REPEAT = "$TAG.REPEAT"
    const val REPEAT_DTTM = "$TAG.REPEAT_DTTM"
    const val REPEAT_ID = "${TAG}.REPEAT_ID"

    object ITSM {
        const val WEBPAGE = "MraItsmMobile.act"
        const val VIEW_TYPE = "80"

        // 팀 캘린더 전사/내팀 을 필터링하는 플래그 항목.
        const val TEAM_FILTER_ALL = "ALL"
        const val TEAM_FILTER_ME = "ME"

        // ITSM API 호출할 때 사용할 구분자.
        const val TYPE_INSPECTION = "INSPECTION"
        const val TYPE_FEED = "FEED"

        // Parameters
        const val PARAM_TYPE = "TYPE"
        const val PARAM_DATA = "DATA"
        const val PARAM_ACCESS_TOKEN = "ACCESS_TOKEN"
        const val PARAM_DATE = "DATE"
        const val PARAM_PROJECT_SRNO = "PROJECT_SRNO"
        const val PARAM_POST_SRNO = "POST_SRNO"
        const val PARAM_ITSM_DATA = "ITSM_DATA"

        /**
         * Produces TYPE=INSPECTION&DATA={"DATE":<value>}&ACCESS_TOKEN=<token>. Only TYPE passes
         * through URLEncoder; DATA and the token are placed into the string exactly as produced.
         */
        fun createDateParam(context: Context, dateYYYYMMDD: String): String {
            val codedType = URLEncoder.encode(TYPE_INSPECTION, "UTF-8")

            val data = hashMapOf(
                PARAM_DATE to dateYYYYMMDD
            )
            // The single-entry map serializes as one JSON object whose only key is DATE.
            val codedData = Gson().toJson(data, object : TypeToken<HashMap<String, String>>() {}.type)

            return "${PARAM_TYPE}=${codedType}&${PARAM_DATA}=${codedData}&${PARAM_ACCESS_TOKEN}=${CommonUtil.getAccessToken(context)}"
        }

        /**
         * DATA is always the empty JSON object "{}". The post is identified by PROJECT_SRNO from
         * COLABO_SRNO and POST_SRNO from COLABO_COMMT_SRNO.
         */
        @Throws(UnsupportedEncodingException::class)
        fun createItsmDataParam(context: Context, item: PostViewItem): String {
            val codedType = URLEncoder.encode(TYPE_FEED, "UTF-8")
            val codedData = Gson().toJson(hashMapOf<String, String>(), object : TypeToken<HashMap<String, String>>() {}.type)
            val projectSrno = item.COLABO_SRNO
            val postSrno = item.COLABO_COMMT_SRNO

            return "${PARAM_TYPE}=${codedType}&${PARAM_DATA}=${codedData}&${PARAM_PROJECT_SRNO}=${projectSrno}&${PARAM_POST_SRNO}=${postSrno}&${PARAM_ACCESS_TOKEN}=${CommonUtil.getAccessToken(context)}"
        }
    }

    /**
     * Page names and query-parameter keys only. WEBPAGE_MIRAE_ASSET is the page variant with the
     * Mirae prefix.
     */
    object EWS {
        const val WEBPAGE = "calendar_mobile.act"
        const val WEBPAGE_MIRAE_ASSET = "ews_calendar_mobile.act"

        const val PARAM_ACCESS_TOKEN = "ACCESS_TOKEN"
        const val PARAM_USER_ID = "userid"
        const val PARAM_DATE = "date"
    }
}
