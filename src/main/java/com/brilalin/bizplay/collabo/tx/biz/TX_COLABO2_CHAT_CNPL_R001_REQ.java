/*
 * Builds the request for transaction COLABO2_CHAT_CNPL_R001, which carries paging, a search word
 * and a chat room serial number. The constructor registers nine fields on a new TxRecord and calls
 * initSendMessage. Each setter then writes one String value into mSendMessage through
 * MapFieldWriter, using the handle that addField returned for that field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_CNPL_R001_REQ extends TxMessage {
	
	public static final String TXNO = "COLABO2_CHAT_CNPL_R001";
	
	/**
	 * Each handle is assigned once in the constructor from addField and then read by its setter.
	 */
	public int _USER_ID; 			// 사용자ID
	public int _RGSN_DTTM;			// 등록일시
	public int _PG_NO; 		    // 페이지 넘버
	public int _PG_PER_CNT; 		    // 페이지요청건수
	public int _SRCH_WORD; 			// 검색단어
	public int _FLOW_USER_YN; 			// 플로우 유저 여부
	public int _LAST_RGSN_DTTM; 		    // 최종 확인 등록일시
	public int _ROOM_SRNO; 			// 채팅방 일련번호
	public int _GUBUN; 		    // 구분

	
	/**
	 * Nothing is written during construction; the message holds only what the caller sets
	 * afterwards.
	 */
	public TX_COLABO2_CHAT_CNPL_R001_REQ(Context context, String _servicename ) throws Exception{
        mTxNo = TXNO;
        mLayout = new TxRecord();
        
        _USER_ID = LayoutFields.addField( "USER_ID", "사용자ID", mLayout);
        _RGSN_DTTM = LayoutFields.addField( "RGSN_DTTM", "등록일시", mLayout);
        _PG_NO = LayoutFields.addField( "PG_NO", "페이지 넘버", mLayout);
        _PG_PER_CNT = LayoutFields.addField( "PG_PER_CNT", "페이지요청건수", mLayout);
        _SRCH_WORD = LayoutFields.addField( "SRCH_WORD", "검색단어", mLayout);
        _FLOW_USER_YN = LayoutFields.addField( "FLOW_USER_YN", "플로우 유저 여부", mLayout);
        _LAST_RGSN_DTTM = LayoutFields.addField( "LAST_RGSN_DTTM", "최종 확인 등록일시", mLayout);
        _ROOM_SRNO = LayoutFields.addField( "ROOM_SRNO", "채팅방 일련번호", mLayout);
        _GUBUN = LayoutFields.addField( "GUBUN", "구분", mLayout);

        super.initSendMessage(context, _servicename);
	}

	public void setUSER_ID(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _USER_ID, mSendMessage, _data);
		return;
	}

	public void setRGSN_DTTM(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _RGSN_DTTM, mSendMessage, _data);
		return;
	}

	/**
	 * The page number goes in as text, so page 2 is passed as "2"; nothing here checks that it is
	 * numeric or positive.
	 */
	public void setPG_NO(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _PG_NO, mSendMessage, _data);
		return;
	}
	
	/**
	 * The page size is also a string, for example "20" for twenty rows per page, and it is stored
	 * exactly as given.
	 */
	public void setPG_PER_CNT(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _PG_PER_CNT, mSendMessage, _data);
		return;
	}
		
	/**
	 * The search word is written as given, so an empty string is stored as an empty value rather
	 * than skipped.
	 */
	public void setSRCH_WORD(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _SRCH_WORD, mSendMessage, _data);
		return;
	}
		
	public void setFLOW_USER_YN(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _FLOW_USER_YN, mSendMessage, _data);
		return;
	}
		
	/**
	 * LAST_RGSN_DTTM is a separate field from RGSN_DTTM, and each is written only by its own
	 * setter.
	 */
	public void setLAST_RGSN_DTTM(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _LAST_RGSN_DTTM, mSendMessage, _data);
		return;
	}	
	
	public void setROOM_SRNO(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _ROOM_SRNO, mSendMessage, _data);
		return;
	}	

	/**
	 * GUBUN takes whatever code string the caller supplies; this class defines no allowed values
	 * for it.
	 */
	public void setGUBUN(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _GUBUN, mSendMessage, _data);
		return;
	}
	
}
