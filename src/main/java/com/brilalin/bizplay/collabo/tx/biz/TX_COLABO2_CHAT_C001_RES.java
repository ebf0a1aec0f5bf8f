/*
 * The constructor adds ROOM_SRNO, ROOM_GB and ROOM_CHAT_SRNO to the layout in that order, then
 * hands the payload to initRecvMessage. Each getter looks up its key by the stored index and reads
 * it with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_CHAT_C001: the chat room that was opened or created.
 */
public class TX_COLABO2_CHAT_C001_RES extends TxMessage {

	public int idxRoomSrno;
	public int idxRoomGb;
	public int idxRoomChatSrno;

	public TX_COLABO2_CHAT_C001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_C001";
		mLayout = new TxRecord();
		// The getters use these indices, not fixed positions, so each index must come from its own
		// addField call.
		idxRoomSrno = LayoutFields.addField("ROOM_SRNO", "ROOM_SRNO", mLayout);
		idxRoomGb = LayoutFields.addField("ROOM_GB", "ROOM_GB", mLayout);
		idxRoomChatSrno = LayoutFields.addField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getROOM_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomSrno).getId());
	}

	public String getROOM_GB() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomGb).getId());
	}

	public String getROOM_CHAT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomChatSrno).getId());
	}
}
