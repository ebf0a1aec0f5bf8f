/*
 * Builds deep links that open or join a video meeting in an external app, and the reservation ids
 * those links carry. Every function checks Conf.IS_KTWORKS_INHOUSE first and then
 * Conf.IS_GKT_BIZ_WORKS, each selecting its own fixed set of tenant parameters. When neither flag
 * is set, every function returns an empty string. A reservation id from getReservationId is meant
 * to be passed into the create or join link together with the user's id and name.
 */
package com.brilalin.bizplay.collabo.comm.util

import core.conf.Conf

object VideoMeetUtil {
    /**
     * Store listing URL for the meeting app.
     */
    const val KtBizMeetStoreUrl = "market://details?id=zone.meetboda"

    /**
     * Uses command=openJoin. The id, user id and name are inserted into the query text as given.
     */
    fun getCreateVideoMeetLink(reservationId: String, userId:String, userNm: String): String {
        return if (Conf.IS_KTWORKS_INHOUSE) {
            "meetboda://mv?command=openJoin&tcpsInfo=MTQuNjMuMjI1LjU4OjgwMDE|0&companyInfo=9|1603085540|&clientInfo=ko|1|0|1&confInfo=$reservationId|1|Sample Office 화상회의|0&joinInfo=$reservationId|1|&userInfo=9|1603085540|0|$userId||$userNm"
        } else if (Conf.IS_GKT_BIZ_WORKS) {
            "meetboda://mv?command=openJoin&tcpsInfo=MjEwLjk2LjEwOC44MDo4MDAw|0&companyInfo=125|1689308099|&clientInfo=ko|1|1|0&confInfo=$reservationId|88|Sample Office 화상회의|0&joinInfo=$reservationId|1|&userInfo=125|1689308099|0|$userId||$userNm"
        } else {
            ""
        }
    }

    /**
     * Same parameters as the create link, but with command=join.
     */
    fun getJoinVideoMeetLink(reservationId: String, userId: String, userNm: String): String {
        return if (Conf.IS_KTWORKS_INHOUSE) {
            "meetboda://mv?command=join&tcpsInfo=MTQuNjMuMjI1LjU4OjgwMDE|0&companyInfo=9|1603085540|&clientInfo=ko|1|0|1&confInfo=$reservationId|1|Sample Office 화상회의|0&joinInfo=$reservationId|1|&userInfo=9|1603085540|0|$userId||$userNm"
        } else if (Conf.IS_GKT_BIZ_WORKS) {
            "meetboda://mv?command=join&tcpsInfo=MjEwLjk2LjEwOC44MDo4MDAw|0&companyInfo=125|1689308099|&clientInfo=ko|1|1|0&confInfo=$reservationId|88|Sample Office 화상회의|0&joinInfo=$reservationId|1|&userInfo=125|1689308099|0|$userId||$userNm"
        } else {
            ""
        }
    }

    fun getReservationId(userId: String): String{
        // The id is a build-specific prefix, then the user id, then a 14-digit yyyyMMddHHmmss
        // timestamp. Two ids made for the same user within the same second are identical.
        return if(Conf.IS_KTWORKS_INHOUSE){
            "000009AOS$userId${FormatUtil.getNowTime_yyyyMMddHHmmss()}"
        } else if (Conf.IS_GKT_BIZ_WORKS) {
            "000125AOS$userId${FormatUtil.getNowTime_yyyyMMddHHmmss()}"
        } else {
            ""
        }
    }
}
