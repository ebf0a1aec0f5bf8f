/*
 * Wraps the received COLABO2_CHAT_MSG_C001 reply. The constructor registers the one ROOM_CHAT_SRNO
 * key in a fresh TxRecord and then passes the caller's object to initRecvMessage, and the getter
 * reads that value back as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_CHAT_MSG_C001: the serial of the message that was sent.
 */
public class TX_COLABO2_CHAT_MSG_C001_RES extends TxMessage {

	public int idxRoomChatSrno;

	public TX_COLABO2_CHAT_MSG_C001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_C001";
		mLayout = new TxRecord();
		idxRoomChatSrno = LayoutFields.addField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Resolves the stored index through mLayout.getField and reads by that field's id.
	 */
	public String getROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomChatSrno).getId());
	}
}
