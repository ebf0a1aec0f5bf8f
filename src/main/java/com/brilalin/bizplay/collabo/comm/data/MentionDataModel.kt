package com.brilalin.bizplay.collabo.comm.data

import android.content.Context
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tx.TxMessage
import com.linkedin.android.spyglass.tokenization.QueryToken

/**
 * One entry of the mention / hash-tag suggestion popup: a participant (type [TYPE_USER]) or a tag
 * (type [TYPE_TAG]). The id "ALL" stands for everyone in the room.
 */
class MentionDataModel {
    var suggestibleId: String = ""
    var suggestiblePrimaryText: String = ""
    var userProfileUrl: String? = null
    var companyName: String? = null
    var divisionName: String? = null
    var type: Int = TYPE_USER

    /** Keeps the participants or tags of a post and filters them by what was typed after @ or #. */
    class MentionsLoader {
        private val items = ArrayList<MentionDataModel>()
        var isMore: Boolean = false
            private set

        fun init() {
            items.clear()
            isMore = false
        }

        /** Takes every participant record; [isMore] tells that the server has more pages. */
        fun loadData(rec: TX_COLABO2_SENDIENCE_R101_RES_REC1?, isMore: Boolean, context: Context?) {
            this.isMore = isMore
            rec ?: return
            readAll(rec) {
                MentionDataModel().apply {
                    suggestibleId = rec.getRCVR_USER_ID().orEmpty()
                    suggestiblePrimaryText = rec.getRCVR_USER_NM().orEmpty()
                    userProfileUrl = rec.getPRFL_PHTG()
                    companyName = rec.getRCVR_CORP_NM()
                    divisionName = rec.getRCVR_DVSN_NM()
                    type = TYPE_USER
                }
            }
        }

        /** Takes every tag record (its TAG_NM). */
        fun loadTagData(rec: TX_FLOW_TAG_R001_RES_TAG_REC?, isMore: Boolean, context: Context?) {
            this.isMore = isMore
            rec ?: return
            readAll(rec) {
                val name = rec.getString("TAG_NM").orEmpty()
                MentionDataModel().apply {
                    suggestibleId = name
                    suggestiblePrimaryText = name
                    type = TYPE_TAG
                }
            }
        }

        private fun readAll(rec: TxMessage, read: () -> MentionDataModel) {
            try {
                rec.moveFirst()
                while (!rec.isEOR()) {
                    val item = read()
                    if (item.suggestibleId.isNotEmpty() && items.none { it.type == item.type && it.suggestibleId == item.suggestibleId }) items.add(item)
                    rec.moveNext()
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        fun getSuggestions(queryToken: QueryToken?): List<MentionDataModel> = getSuggestions(queryToken?.keywords)

        /** Entries whose name contains the keyword, ignoring case; all of them for an empty one. */
        fun getSuggestions(keyword: String?): List<MentionDataModel> {
            val key = keyword.orEmpty().trim()
            if (key.isEmpty()) return ArrayList(items)
            return items.filter { it.suggestiblePrimaryText.contains(key, ignoreCase = true) }
        }
    }

    companion object {
        const val TYPE_USER = 1
        const val TYPE_TAG = 2
    }
}
