/*
 * Wraps the received COLABO2_CHAT_MSG_READ_C002 reply, in which five scalar values are read as
 * strings and one nested record gets its own wrapper class. The constructor registers six keys in
 * a new TxRecord, keeping each returned index in a public field, then calls initRecvMessage with
 * the caller's object and txNo. Every getter resolves its index via mLayout.getField and reads by
 * that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_CHAT_MSG_READ_C002: the read ranges of a chat room.
 */
public class TX_COLABO2_CHAT_MSG_READ_C002_RES extends TxMessage {

	/**
	 * Each holds the index addField returned for its key; the getters pass it back to
	 * mLayout.getField to find the id they read by.
	 */
	public int idxRoomSrno;
	public int idxRoomChatSrno;
	public int idxOverlapYn;
	public int idxStartRoomChatSrno;
	public int idxEndRoomChatSrno;
	public int idxNotReadCntRec;

	public TX_COLABO2_CHAT_MSG_READ_C002_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_READ_C002";
		mLayout = new TxRecord();
		idxRoomSrno = LayoutFields.addField("ROOM_SRNO", "ROOM_SRNO", mLayout);
		idxRoomChatSrno = LayoutFields.addField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO", mLayout);
		idxOverlapYn = LayoutFields.addField("OVERLAP_YN", "OVERLAP_YN", mLayout);
		idxStartRoomChatSrno = LayoutFields.addField("START_ROOM_CHAT_SRNO", "START_ROOM_CHAT_SRNO", mLayout);
		idxEndRoomChatSrno = LayoutFields.addField("END_ROOM_CHAT_SRNO", "END_ROOM_CHAT_SRNO", mLayout);
		idxNotReadCntRec = LayoutFields.addField("NOT_READ_CNT_REC", "NOT_READ_CNT_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getROOM_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomSrno).getId());
	}

	public String getROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomChatSrno).getId());
	}

	public String getOVERLAP_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxOverlapYn).getId());
	}

	/**
	 * The start and end serials come back as strings, so compare them numerically only after
	 * parsing: as text "10" sorts before "9".
	 */
	public String getSTART_ROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxStartRoomChatSrno).getId());
	}

	public String getEND_ROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxEndRoomChatSrno).getId());
	}

	/**
	 * Creates a fresh wrapper on every call from the NOT_READ_CNT_REC record, carrying over
	 * mContext and mTxNo.
	 */
	public TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC getNOT_READ_CNT_REC() throws JSONException, Exception {
		return new TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC(mContext, getRecord(mLayout.getField(idxNotReadCntRec).getId()), mTxNo);
	}
}
