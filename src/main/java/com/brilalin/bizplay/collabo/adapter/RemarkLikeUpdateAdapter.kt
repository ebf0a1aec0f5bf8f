/*
 * Handles the server response to a reaction update on a remark. It parses the response, copies the
 * self-reaction flag and the count into the reply item, and redraws those two parts of the row's
 * holder. If the hosting activity is a BaseActivity, it also broadcasts that the reply changed,
 * with the item's post, comment and remark serial numbers. Any exception during this shows an
 * error dialog.
 */
package com.brilalin.bizplay.collabo.adapter

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_RES

class RemarkLikeUpdateAdapter(
    private val adapter: PostDetailViewReplyAdapter,
    private val item: PostViewReplyItem,
    private val holder: PostDetailViewReplyAdapter.ReplyViewHolder
) : BizInterfaceAdapter() {

    override fun msgTrRecv(tranCd: String, obj: Any?) {
        try {
            // The item is updated before the holder is rebound, so the row shows the stored values
            // and later rebinds of the item keep them.
            TX_COLABO2_REMARK_EMT_U001_RES(adapter.activity, obj, tranCd).let {
                it.getEMT_SELF_YN().also { emtSelfYn ->
                    item.setEMT_SELF_YN(emtSelfYn)
                }
                it.getEMT_CNT().also { emtCnt ->
                    item.setEMT_CNT(emtCnt)
                }
                holder.bindEmtSelf(item.getEMT_SELF_YN())
                holder.bindEmtCount(item.getEMT_CNT())
                // The broadcast goes out only when the activity is a BaseActivity; other hosts get
                // only the row update.
                if (adapter.activity is BaseActivity) {
                    (adapter.activity as BaseActivity).sendBroadcastPostReplyDataChanged(
                        adapter.activity,
                        item,
                        tranCd,
                        item.getCOLABO_SRNO(),
                        item.getCOLABO_COMMT_SRNO(),
                        item.getCOLABO_REMARK_SRNO()
                    )
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(adapter.activity, "오류가 발생하였습니다", e)
        }
    }
}
