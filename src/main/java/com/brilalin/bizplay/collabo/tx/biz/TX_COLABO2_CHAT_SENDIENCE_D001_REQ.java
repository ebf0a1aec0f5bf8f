/*
 * Builds the request message for the COLABO2_CHAT_SENDIENCE_D001 transaction, which carries a user
 * ID, a registration date-time, a chat room serial number and a participant ID. The constructor
 * adds each field to a fresh TxRecord and keeps the index that LayoutFields.addField returns. Only
 * after that does it call initSendMessage. Each setter then hands its stored index, the layout and
 * mSendMessage to MapFieldWriter.writeValue, so setters work only once the constructor has
 * finished.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_SENDIENCE_D001_REQ extends TxMessage 
{
	// -------------------------------------------------------
	// constant
	// -------------------------------------------------------
	public static final String TXNO = "COLABO2_CHAT_SENDIENCE_D001"; // 거래번호
	
	// -------------------------------------------------------
	// field
	// -------------------------------------------------------
	public int userIdIndex; // 사용자ID
	public int rgsnDttmIndex; // 등록일시
	public int roomSrnoIndex; // 채팅방 일련번호
	/**
	 * Index of IN_RCVR_USER_ID in mLayout, and only setIN_RCVR_USER_ID reads it.
	 */
	public int inRcvrUserIdIndex; // 참여자 ID
	
	// -------------------------------------------------------
	// constructor
	// -------------------------------------------------------
	public TX_COLABO2_CHAT_SENDIENCE_D001_REQ(Context context, String txNo) throws Exception
	{
		// mTxNo is always set from TXNO, whatever txNo is passed in; the argument goes only to
		// initSendMessage.
		mTxNo = TXNO;
		
		// Each instance gets its own layout, so the stored indexes refer to this object's record.
		mLayout = new TxRecord(); // 거래 레이아웃
		
		// 사용자ID 필드삽입
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		// 등록일시 필드삽입
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		// 채팅방 일련번호 필드삽입
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "채팅방 일련번호", mLayout);
		// 참여자 ID 필드삽입
		inRcvrUserIdIndex = LayoutFields.addField("IN_RCVR_USER_ID", "참여자 ID", mLayout);

		// Runs after all four fields are in mLayout; the setters below write into the mSendMessage
		// that this call sets up.
		super.initSendMessage(context, txNo); // 요청 메시지 생성
	}
	
	// -------------------------------------------------------
	// get/set
	// -------------------------------------------------------
	// 참여자 ID 값 설정
	public void setIN_RCVR_USER_ID(String value) throws JSONException, Exception
	{
		// Places the value at the participant ID's index of the layout into mSendMessage; the
		// other setters differ only in the index they pass.
		MapFieldWriter.writeValue(mLayout, inRcvrUserIdIndex, mSendMessage, value);
	}
	
	// 등록일시 값 설정
	public void setRGSN_DTTM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value);
	}
	
	// 채팅방 일련번호 값 설정
	public void setROOM_SRNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, roomSrnoIndex, mSendMessage, value);
	}
	
	// 사용자ID 값 설정
	public void setUSER_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
	}
}
