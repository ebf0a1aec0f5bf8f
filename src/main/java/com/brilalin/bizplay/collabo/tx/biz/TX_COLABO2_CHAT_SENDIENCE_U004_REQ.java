package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Request for COLABO2_CHAT_SENDIENCE_U004. It adds the bomb timer value and the bomb mode flag to
 * the user, time and room fields.
 */
public class TX_COLABO2_CHAT_SENDIENCE_U004_REQ extends TxMessage 
{
	// -------------------------------------------------------
	// constant
	// -------------------------------------------------------
	public static final String TXNO = "COLABO2_CHAT_SENDIENCE_U004"; // 거래번호
	
	// -------------------------------------------------------
	// field
	// -------------------------------------------------------
	public int userIdIndex; // 사용자ID
	public int rgsnDttmIndex; // 등록일시
	public int roomSrnoIndex; // 채팅방 일련번호
	public int setBombTimerIndex; // 폭파타이머 설정값
	public int bombModeYnIndex; // 폭파모드 여부
	
	// -------------------------------------------------------
	// constructor
	// -------------------------------------------------------
	public TX_COLABO2_CHAT_SENDIENCE_U004_REQ(Context context, String txNo) throws Exception
	{
		// The transaction number is fixed to TXNO. The txNo argument only reaches initSendMessage.
		mTxNo = TXNO;
		
		mLayout = new TxRecord(); // 거래 레이아웃
		
		// 사용자ID 필드삽입
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		// 등록일시 필드삽입
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		// 채팅방 일련번호 필드삽입
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "채팅방 일련번호", mLayout);
		// 폭파타이머 설정값 필드삽입
		setBombTimerIndex = LayoutFields.addField("SET_BOMB_TIMER", "폭파타이머 설정값", mLayout);
		// 폭파모드 여부 필드삽입
		bombModeYnIndex = LayoutFields.addField("BOMB_MODE_YN", "폭파모드 여부", mLayout);

		// Runs after all five fields are added, so the message is created from the full layout.
		// Setters write into it afterwards.
		super.initSendMessage(context, txNo); // 요청 메시지 생성
	}
	
	// -------------------------------------------------------
	// get/set
	// -------------------------------------------------------
	// 폭파모드 여부 값 설정
	public void setBOMB_MODE_YN(String value) throws JSONException, Exception
	{		
		// Mode flag and timer value are set separately. Nothing here requires one when the other
		// is set.
		MapFieldWriter.writeValue(mLayout, bombModeYnIndex, mSendMessage, value);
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
	
	// 폭파타이머 설정값 값 설정
	public void setSET_BOMB_TIMER(String value) throws JSONException, Exception
	{		
		// The timer value is passed as a string and written unchanged, with no range check in this
		// class.
		MapFieldWriter.writeValue(mLayout, setBombTimerIndex, mSendMessage, value);
	}

	// 사용자ID 값 설정
	public void setUSER_ID(String value) throws JSONException, Exception
	{		
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
	}
}
