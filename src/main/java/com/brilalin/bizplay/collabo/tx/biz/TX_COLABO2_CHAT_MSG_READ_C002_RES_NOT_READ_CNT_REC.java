/*
 * Reads the NOT_READ_CNT_REC record of a COLABO2_CHAT_MSG_READ_C002 reply, which the parent's
 * getNOT_READ_CNT_REC builds from that record. Its layout registers RGSN_DTTM, the start and end
 * serials and NOT_READ_CNT before initRecvMessage runs. Each getter looks its field up by the
 * stored index and returns the value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The NOT_READ_CNT_REC record of COLABO2_CHAT_MSG_READ_C002: unread counts per message range.
 */
public class TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC extends TxMessage {

	public int idxRgsnDttm;
	public int idxStartRoomChatSrno;
	public int idxNotReadCnt;
	public int idxEndRoomChatSrno;

	public TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_READ_C002";
		mLayout = new TxRecord();
		idxRgsnDttm = LayoutFields.addField("RGSN_DTTM", "RGSN_DTTM", mLayout);
		idxStartRoomChatSrno = LayoutFields.addField("START_ROOM_CHAT_SRNO", "START_ROOM_CHAT_SRNO", mLayout);
		idxNotReadCnt = LayoutFields.addField("NOT_READ_CNT", "NOT_READ_CNT", mLayout);
		idxEndRoomChatSrno = LayoutFields.addField("END_ROOM_CHAT_SRNO", "END_ROOM_CHAT_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getRGSN_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRgsnDttm).getId());
	}

	public String getSTART_ROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxStartRoomChatSrno).getId());
	}

	/**
	 * NOT_READ_CNT is returned as text, so parse it before any arithmetic; for example, "3" must
	 * become the int 3 first.
	 */
	public String getNOT_READ_CNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxNotReadCnt).getId());
	}

	public String getEND_ROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxEndRoomChatSrno).getId());
	}
}
