/*
 * Builds the request message for the COLABO2_CHAT_SENDIENCE_U008 transaction, which carries a user
 * ID, a registration date-time and a chat room serial number. The constructor adds these three
 * fields to a fresh TxRecord, keeping each index that LayoutFields.addField returns, and only then
 * calls initSendMessage. Each setter passes its index, the layout and mSendMessage to
 * MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_SENDIENCE_U008_REQ extends TxMessage 
{
	// -------------------------------------------------------
	// constant
	// -------------------------------------------------------
	public static final String TXNO = "COLABO2_CHAT_SENDIENCE_U008"; // 거래번호
	
	// -------------------------------------------------------
	// field
	// -------------------------------------------------------
	public int userIdIndex; // 사용자ID
	public int rgsnDttmIndex; // 등록일시
	public int roomSrnoIndex; // 채팅방 일련번호
	
	// -------------------------------------------------------
	// constructor
	// -------------------------------------------------------
	public TX_COLABO2_CHAT_SENDIENCE_U008_REQ(Context context, String txNo) throws Exception
	{
		// mTxNo is always TXNO, whatever txNo argument is given.
		mTxNo = TXNO;
		
		mLayout = new TxRecord(); // 거래 레이아웃
		
		// 사용자ID 필드삽입
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		// 등록일시 필드삽입
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		// 채팅방 일련번호 필드삽입
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "채팅방 일련번호", mLayout);

		// Called once mLayout holds all three fields; the setters write into the mSendMessage
		// produced here.
		super.initSendMessage(context, txNo); // 요청 메시지 생성
	}
	
	// -------------------------------------------------------
	// get/set
	// -------------------------------------------------------
	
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
		// userIdIndex is the index addField returned for USER_ID, so the value goes into that
		// field of mSendMessage.
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
	}
}
