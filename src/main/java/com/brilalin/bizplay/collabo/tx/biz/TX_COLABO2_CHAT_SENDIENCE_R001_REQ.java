package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Paged read request for COLABO2_CHAT_SENDIENCE_R001. Besides user, time and room it carries page
 * size, page number, room type, project serial number and institution ID.
 */
public class TX_COLABO2_CHAT_SENDIENCE_R001_REQ extends TxMessage 
{
	// -------------------------------------------------------
	// constant
	// -------------------------------------------------------
	public static final String TXNO = "COLABO2_CHAT_SENDIENCE_R001"; // 거래번호
	
	// -------------------------------------------------------
	// field
	// -------------------------------------------------------
	public static int userIdIndex; // 사용자ID
	/**
	 * These indices are static. Every new instance reassigns them, and all instances share the
	 * values from the last construction.
	 */
	public static int rgsnDttmIndex; // 등록일시
	public static int roomSrnoIndex; // 대화방 일련번호
	public static int pgPerCntIndex; // 페이지 요청 건수
	public static int pgNoIndex; // 페이지 번호
	public static int roomGbIndex; // 채팅방 구분
	public static int colaboSrnoIndex; // 프로젝트 일련번호
	public static int useInttIdIndex; // 이용기관 ID
	
	// -------------------------------------------------------
	// constructor
	// -------------------------------------------------------
	public TX_COLABO2_CHAT_SENDIENCE_R001_REQ(Context context, String txNo) throws Exception
	{
		// The transaction number is always TXNO, whatever txNo is passed. txNo only reaches
		// initSendMessage.
		mTxNo = TXNO;
		
		mLayout = new TxRecord(); // 거래 레이아웃
		
		// 사용자ID 필드삽입
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		// 등록일시 필드삽입
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		// 대화방 일련번호 필드삽입
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "대화방 일련번호", mLayout);
		// 페이지 요청 건수 필드삽입
		pgPerCntIndex = LayoutFields.addField("PG_PER_CNT", "페이지 요청 건수", mLayout);
		// 페이지 번호 필드삽입
		pgNoIndex = LayoutFields.addField("PG_NO", "페이지 번호", mLayout);
		// 채팅방 구분 필드삽입
		roomGbIndex = LayoutFields.addField("ROOM_GB", "채팅방 구분", mLayout);
		// 프로젝트 일련번호 필드삽입
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트 일련번호", mLayout);
		// 이용기관 ID 필드삽입
		useInttIdIndex = LayoutFields.addField("USE_INTT_ID", "이용기관 ID", mLayout);

		// Called after all eight fields are added, so the request message is created from the
		// complete layout. Setters depend on this message.
		super.initSendMessage(context, txNo); // 요청 메시지 생성
	}
	
	// -------------------------------------------------------
	// get/set
	// -------------------------------------------------------
	// 프로젝트 일련번호 값 설정
	public void setCOLABO_SRNO(String value) throws JSONException, Exception
	{		
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, value);
	}
	
	// 페이지 번호 값 설정
	public void setPG_NO(String value) throws JSONException, Exception
	{		
		MapFieldWriter.writeValue(mLayout, pgNoIndex, mSendMessage, value);
	}
	
	// 페이지 요청 건수 값 설정
	public void setPG_PER_CNT(String value) throws JSONException, Exception
	{		
		// Page size and page number are passed as strings, like every other field, and are written
		// unchanged.
		MapFieldWriter.writeValue(mLayout, pgPerCntIndex, mSendMessage, value);
	}
	
	// 등록일시 값 설정
	public void setRGSN_DTTM(String value) throws JSONException, Exception
	{		
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value);
	}
	
	// 채팅방 구분 값 설정
	public void setROOM_GB(String value) throws JSONException, Exception
	{	
		MapFieldWriter.writeValue(mLayout, roomGbIndex, mSendMessage, value);
	}
	
	// 대화방 일련번호 값 설정
	public void setROOM_SRNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, roomSrnoIndex, mSendMessage, value);
	}
	
	// 사용자ID 값 설정
	public void setUSER_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
	}
	
	// 이용기관 ID 값 설정
	public void setUSE_INTT_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, useInttIdIndex, mSendMessage, value);
	}
}
