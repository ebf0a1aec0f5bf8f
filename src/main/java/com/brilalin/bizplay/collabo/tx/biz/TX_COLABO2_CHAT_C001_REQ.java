/*
 * Builds the request for transaction COLABO2_CHAT_C001: a user ID, a registration time, project
 * and chat room serial numbers, plus three JSON-array records. The constructor registers seven
 * fields on a new TxRecord and then calls initSendMessage. After that, the four String setters go
 * through MapFieldWriter and the three array setters through MapJsonArrayWriter, each passing its
 * stored handle with mLayout and mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_CHAT_C001_REQ extends TxMessage {
	
	public static final String TXNO = "COLABO2_CHAT_C001";
	/**
	 * All handles here are instance fields, so two messages built side by side keep their own
	 * handles.
	 */
	public int _USER_ID; 				// 사용자ID
	public int _RGSN_DTTM; 				// 등록일시
	public int _COLABO_SRNO; 				// 프로젝트 일련번호
	public int _ROOM_SRNO; 				// 채팅방 일련번호
	public int _SENDIENCE_REC; 				// 참여자 rec
	public int _DVSN_REC; 				// 부서 레코드	
	public int _GROUP_REC; 				// 그룹 레코드
	
	/**
	 * Every field is registered before initSendMessage, so all handles are set by the time any
	 * setter can be called.
	 */
	public TX_COLABO2_CHAT_C001_REQ(Context context, String _servicename ) throws Exception{
        mTxNo = TXNO;
        mLayout = new TxRecord();

        _USER_ID = LayoutFields.addField( "USER_ID", "사용자ID", mLayout);
        _RGSN_DTTM = LayoutFields.addField( "RGSN_DTTM", "등록일시", mLayout);
        _COLABO_SRNO = LayoutFields.addField( "COLABO_SRNO", "프로젝트 일련번호", mLayout);
        _ROOM_SRNO = LayoutFields.addField( "ROOM_SRNO", "채팅방 일련번호", mLayout);
        _SENDIENCE_REC = LayoutFields.addField( "SENDIENCE_REC", "참여자 rec", mLayout);
        _DVSN_REC = LayoutFields.addField( "DVSN_REC", "부서 레코드", mLayout);
        _GROUP_REC = LayoutFields.addField( "GROUP_REC", "그룹 레코드", mLayout);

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

	public void setCOLABO_SRNO(String _data) throws JSONException,
		Exception {
		MapFieldWriter.writeValue(mLayout, _COLABO_SRNO, mSendMessage, _data);
		return;
	}

	public void setROOM_SRNO(String _data) throws JSONException,
			Exception {
		MapFieldWriter.writeValue(mLayout, _ROOM_SRNO, mSendMessage, _data);
		return;
	}

	/**
	 * Record fields take a whole JSONArray, written through the array writer rather than the
	 * string writer used for scalar fields.
	 */
	public void setSENDIENCE_REC(JSONArray _data)
		throws JSONException, Exception {
		MapJsonArrayWriter.writeJsonArray(mLayout, _SENDIENCE_REC, mSendMessage, _data);
		return;
	}
	
	public void setDVSN_REC(JSONArray _data)
			throws JSONException, Exception {
			MapJsonArrayWriter.writeJsonArray(mLayout, _DVSN_REC, mSendMessage, _data);
			return;
		}
	
	/**
	 * Unlike the other two array setters, this one declares no exceptions, so callers need no
	 * try/catch around it.
	 */
	public void setGROUP_REC(JSONArray _data) {
		MapJsonArrayWriter.writeJsonArray(mLayout, _GROUP_REC, mSendMessage, _data);
		return;
	}
}
