/*
 * Builds the request for transaction FLOW_CHAT_LOST_CHECK_R001 for one chat room: user ID,
 * registration time, room serial, a start and end chat serial, and a record of chat serials. The
 * constructor registers the six fields in a new TxRecord, keeps each returned index, then calls
 * initSendMessage with the given context and second argument. Scalar fields go through
 * MapFieldWriter as strings, while the record field goes through MapJsonArrayWriter as a
 * JSONArray.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;

public class TX_FLOW_CHAT_LOST_CHECK_R001_REQ extends TxMessage {
	public static final String TXNO = "FLOW_CHAT_LOST_CHECK_R001";
	public int userIdIndex = 0;
	public int regDttmIndex = 0;
	public int roomSrnoIndex = 0;
	public int startRoomChatSrnoIndex = 0;
	public int endRoomChatSrnoIndex = 0;
	public int roomChatSrnoRecIndex = 0;
	/**
	 * mTxNo is set to TXNO regardless of the second argument, which is only forwarded to
	 * initSendMessage.
	 */
	public TX_FLOW_CHAT_LOST_CHECK_R001_REQ(Context atvt, String atxno) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "RGSN_DTTM", mLayout);
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "ROOM_SRNO", mLayout);
		startRoomChatSrnoIndex = LayoutFields.addField("START_ROOM_CHAT_SRNO", "START_ROOM_CHAT_SRNO", mLayout);
		endRoomChatSrnoIndex = LayoutFields.addField("END_ROOM_CHAT_SRNO", "END_ROOM_CHAT_SRNO", mLayout);
		roomChatSrnoRecIndex = LayoutFields.addField("ROOM_CHAT_SRNO_REC", "ROOM_CHAT_SRNO_REC", mLayout);
		super.initSendMessage(atvt, atxno);
	}
	public void setEND_ROOM_CHAT_SRNO(String endRoomChatSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, endRoomChatSrnoIndex, mSendMessage, endRoomChatSrno);
	}
	public void setRGSN_DTTM(String regDttm) throws Exception {
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, regDttm);
	}
	/**
	 * The only setter that takes a JSONArray; it is handed to MapJsonArrayWriter instead of
	 * MapFieldWriter.
	 */
	public void setROOM_CHAT_SRNO_REC(JSONArray jsonArray) throws Exception {
		MapJsonArrayWriter.writeJsonArray(mLayout, roomChatSrnoRecIndex, mSendMessage, jsonArray);
	}
	public void setROOM_SRNO(String roomSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, roomSrnoIndex, mSendMessage, roomSrno);
	}
	public void setSTART_ROOM_CHAT_SRNO(String startRoomChatSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, startRoomChatSrnoIndex, mSendMessage, startRoomChatSrno);
	}
	public void setUSER_ID(String userId) throws Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
