/*
 * Turns three kinds of read-receipt records (content, note and chat) into one common list-item
 * shape, so one list can show who read something. Each companion function walks its input in order
 * and fills a presized list with one item per record. Only the receiver name, id and job title may
 * hold null. Note and chat items get an empty confmYn and a fixed colaboUseYn of "Y", while
 * content items copy both from the source record.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.brilalin.bizplay.collabo.content.read.data.ChatSendienceRec
import com.brilalin.bizplay.collabo.content.read.data.ResponseActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.SENDIENCEREC

/*
    콘텐츠 (포스트, 비지니스 카드) > 읽음 확인
 */
data class ContentReadListItem (
    val rcvrUserNm: String?,
    val rcvrUserId: String?,
    val rcvrCorpNm: String,
    val rcvrDvsnNm: String,
    val confmYn: String,
    val prflPhtg: String,
    val readDttm: String,
    val rcvrJbclNm : String?,
    val colaboUseYn : String,
){
    companion object {
        /**
         * The JVM name matches the Kotlin name, so Java code calls this through
         * Companion.ContentData.
         */
        @JvmName("ContentData")
        fun ContentData(
            list: List<SENDIENCEREC>
        ): List<ContentReadListItem> {
            // The capacity is set to the input size so adding items never regrows the list; an
            // empty input gives an empty list.
            return ArrayList<ContentReadListItem>(list.size).apply {
                list.forEach {
                    add(
                        ContentReadListItem(
                            rcvrUserNm = it.RCVR_USER_NM,
                            rcvrUserId = it.RCVR_USER_ID,
                            rcvrCorpNm = it.RCVR_CORP_NM,
                            rcvrDvsnNm = it.RCVR_DVSN_NM,
                            confmYn = it.CONFM_YN,
                            prflPhtg = it.PRFL_PHTG,
                            readDttm = it.READ_DTTM,
                            rcvrJbclNm = it.JBCL_NM,
                            colaboUseYn = it.COLABO_USE_YN
                        )
                    )
                }
            }
        }


        /**
         * For note records, every null field except userNm becomes "", so only the name can stay
         * null here.
         */
        @JvmName("NoteData")
        fun NoteData(
            list: List<ResponseActWhoMessageRead.ResponseActWhoMessageReadData.WhoReadMessageRec>
        ) : List<ContentReadListItem> {
            // The list is built the same way as in ContentData, and the output keeps the input
            // order.
            return ArrayList<ContentReadListItem>(list.size).apply {
                list.forEach {
                    add(
                        ContentReadListItem(
                            rcvrUserNm = it.userNm,
                            rcvrUserId = it.userId ?: "",
                            rcvrCorpNm = it.cmnm ?: "",
                            rcvrDvsnNm = it.dvsnNm ?: "",
                            confmYn = "",
                            prflPhtg = it.prflPhtg ?: "",
                            readDttm = it.dttm ?: "",
                            rcvrJbclNm = it.jbclNm ?: "",
                            colaboUseYn = "Y"
                        )
                    )
                }
            }
        }
        /**
         * For chat records, only the profile photo has an empty-string fallback; the other fields
         * are copied as they are.
         */
        @JvmName("ChatData")
        fun ChatData(
            list: List<ChatSendienceRec>
        ) : List<ContentReadListItem> {
            return ArrayList<ContentReadListItem>(list.size).apply {
                list.forEach {
                    add(
                        ContentReadListItem(
                            rcvrUserNm = it.RCVR_USER_NM,
                            rcvrUserId = it.RCVR_USER_ID,
                            rcvrCorpNm = it.RCVR_CORP_NM,
                            rcvrDvsnNm = it.RCVR_DVSN_NM,
                            confmYn = "",
                            prflPhtg = it.PRFL_PHTG ?: "",
                            readDttm = it.READ_DTTM,
                            rcvrJbclNm = it.JBCL_NM,
                            colaboUseYn = "Y"
                        )
                    )
                }
            }
        }
    }

}
