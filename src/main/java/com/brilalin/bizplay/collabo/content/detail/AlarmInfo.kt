/*
 * Turns notification data from several response shapes into one AlarmInfo. An AlarmInfo holds the
 * unread count, a more-pages flag and a list of Alarm rows. The two AlarmInfo.of factories fill in
 * defaults for missing count and flag values, then pass the record list to an Alarm.of overload.
 * The Alarm factories swap each null source field for an empty string, so code that reads an Alarm
 * never meets null. The overloads share one Kotlin name and are told apart on the JVM by @JvmName.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import core.data.model.response.ResponseAlarmData
import core.data.model.response.ResponseColabo2AlamL104AlarmRecord
import core.model.ResponseAlarmRecord
import kotlin.jvm.JvmName

//알림 관련 dataclass
data class AlarmInfo(
    var alarmCount: String //미확인 알림 개수
    ,var alarmMoreYn: String //다음 페이지
    ,var alarmList: List<Alarm> //알림 목록
) {

    companion object {
        /**
         * For a project-info response, a null count becomes "0", a null flag becomes "N" and a
         * null record list becomes empty. A fully empty response therefore yields AlarmInfo("0",
         * "N", []).
         */
        fun of(response: ResponseActProjectInfo.ResponseActProjectInfoData): AlarmInfo {
            return AlarmInfo(
                response.alarmCount ?: "0"
                , response.alarmMoreYn ?: "N"
                , Alarm.of(response.alarmRecord ?: listOf())
            )
        }

        /**
         * alarmCount is passed through with no default, so it is already a non-null String here.
         * nextYn fills alarmMoreYn, and the Alarm.of overload is chosen by the element type of
         * alarmRec.
         */
        fun of(response: ResponseAlarmData): AlarmInfo {
            return AlarmInfo(
                response.alarmCount
                , response.nextYn ?: "N"
                , Alarm.of(response.alarmRec ?: listOf())
            )
        }
    }

    /**
     * One notification row. Every factory passes its arguments by position, so reordering these
     * parameters silently misassigns fields in all four mappers. alamCntn and taskNm are var and
     * may be changed after construction.
     */
    data class Alarm(
        var alamCntn: String // 알림내용
        , val alamMsg: String
        , val alarmAction: String
        , val alarmStatus: String
        , val atchYn: String
        , val colaboCommtSrno: String
        , val colaboRemarkSrno: String
        , val colaboSrno: String
        , val commtTtl: String
        , val confmYn: String
        , val convtDttm: String // 변환일시
        , val emtCd: String
        , val imgAtchYn: String
        , val prflPhtg: String
        , val pushControlCd: String
        , val rgsnDttm: String // 등록일시
        , val rgsrId: String
        , val rgsrNm: String
        , var taskNm: String
        , val ttl: String
        , val desc: String
        , val alarmType: String
        , val replySrno: String
    ) {

        companion object {
            /**
             * Every List-taking of overload erases to of(List) on the JVM. Giving each one a
             * distinct JVM name avoids a platform declaration clash; the overload at 95 keeps the
             * plain name.
             */
            @JvmName("of2")
            fun of(response: List<CollaboNotificationItem>): List<Alarm> {
                return response.map {
                    // These item fields are upper-case. alarmStatus is always an empty string here
                    // because this source's status is never read.
                    Alarm(
                        it.ALAM_CNTN ?: ""
                        , it.ALAM_MSG ?: ""
                        , it.ALARM_ACTION ?: ""
                        , ""
                        , it.ATCH_YN ?: ""
                        , it.COLABO_COMMT_SRNO ?: ""
                        , it.COLABO_REMARK_SRNO ?: ""
                        , it.COLABO_SRNO ?: ""
                        , it.COMMT_TTL ?: ""
                        , it.CONFM_YN ?: ""
                        , it.CONVT_DTTM ?: ""
                        , it.EMT_CD ?: ""
                        , it.IMG_ATCH_YN ?: ""
                        , it.PRFL_PHTG ?: ""
                        , it.PUSH_CONTROL_CD ?: ""
                        , it.RGSN_DTTM ?: ""
                        , it.RGSR_ID ?: ""
                        , it.RGSR_NM ?: ""
                        , it.TASK_NM ?: ""
                        , it.TTL ?: ""
                        , it.DESC ?: ""
                        , it.ALARM_TYPE ?: ""
                        , it.REPLY_SRNO ?: ""
                    )
                }
            }


            fun of(response: List<ResponseActProjectInfo.ResponseActProjectInfoData.AlarmRecord>): List<Alarm> {
                return response.map {
                    // Here every Alarm field is read from the record, each null becoming an empty
                    // string.
                    Alarm(
                        it.alamCntn ?: ""
                        , it.alamMsg ?: ""
                        , it.alarmAction ?: ""
                        , it.alarmStatus ?: ""
                        , it.atchYn ?: ""
                        , it.colaboCommtSrno ?: ""
                        , it.colaboRemarkSrno ?: ""
                        , it.colaboSrno ?: ""
                        , it.commtTtl ?: ""
                        ,  it.confmYn ?: ""
                        , it.convtDttm ?: ""
                        , it.emtCd ?: ""
                        , it.imgAtchYn ?: ""
                        , it.prflPhtg ?: ""
                        , it.pushControlCd ?: ""
                        , it.rgsnDttm ?: ""
                        , it.rgsrId ?: ""
                        , it.rgsrNm ?: ""
                        , it.taskNm ?: ""
                        , it.ttl ?: ""
                        , it.desc ?: ""
                        , it.alarmType ?: ""
                        , it.replySrno ?: ""
                    )
                }
            }

            /** One COLABO2_ALAM_L104 record, for callers outside the companion. */
            @JvmName("mapRecord")
            fun mapper(it: ResponseColabo2AlamL104AlarmRecord): Alarm = it.mapper()

            /**
             * This source uses different field names. alarmContent fills alamCntn, attachYn fills
             * atchYn, imgAttachYn fills imgAtchYn and title fills ttl.
             */
            @JvmName("of1")
            fun of(response: List<ResponseAlarmRecord>): List<Alarm> {
                return response.map {
                    Alarm(
                        it.alarmContent ?: ""
                        , it.alarmMsg ?: ""
                        , it.alarmAction ?: ""
                        , it.alarmStatus ?: ""
                        , it.attachYn ?: ""
                        , it.colaboCommtSrno ?: ""
                        , it.colaboRemarkSrno ?: ""
                        , it.colaboSrno ?: ""
                        , it.commtTtl ?: ""
                        , it.confmYn ?: ""
                        , it.convtDttm ?: ""
                        , it.emtCd ?: ""
                        , it.imgAttachYn ?: ""
                        , it.prflPhtg ?: ""
                        , it.pushControlCd ?: ""
                        , it.rgsnDttm ?: ""
                        , it.rgsrId ?: ""
                        , it.rgsrNm ?: ""
                        , it.taskNm ?: ""
                        , it.title ?: ""
                        , it.desc ?: ""
                        , it.alarmType ?: ""
                        , it.replySrno ?: ""
                    )
                }
            }

            /**
             * This extension is declared inside the companion, so outside code reaches it through
             * the mapRecord wrapper above. Its fields go straight into String parameters with no
             * empty-string default. alarmStatus and desc are always set to empty strings.
             */
            fun ResponseColabo2AlamL104AlarmRecord.mapper(): Alarm {
                return Alarm(
                    alarmContent
                    , alarmMsg
                    , alarmAction
                    , ""
                    , attachYn
                    , colaboCommtSrno
                    , colaboRemarkSrno
                    , colaboSrno
                    , commtTtl
                    , confmYn
                    , convtDttm
                    , emtCd
                    , imgAttachYn
                    , prflPhtg
                    , pushControlCd
                    , rgsnDttm
                    , rgsrId
                    , rgsrNm
                    , taskNm
                    , title
                    , ""
                    , alarmType
                    , replySrno
                )
            }
        }
    }
}
