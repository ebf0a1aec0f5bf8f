/*
 * Builds the request for transaction COLABO2_CHAT_C002 with four String fields: user ID,
 * registration time, group code and department code. Construction registers them on a new TxRecord
 * and then calls initSendMessage. Each setter then writes one value by its handle through
 * MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_C002_REQ extends TxMessage {
	
	public static final String TXNO = "COLABO2_CHAT_C002";
	
	public int _USER_ID; 	//사용자ID
	public int _RGSN_DTTM; 	//등록일시
	public int _GROUP_CD; 	//그룹코드
	public int _DVSN_CD; 	//부서코드

	/**
	 * Field registration has to finish before initSendMessage, matching the order used by the
	 * other request classes.
	 */
	public TX_COLABO2_CHAT_C002_REQ(Context context, String _servicename ) throws Exception{
        mTxNo = TXNO;
        mLayout = new TxRecord();

        _USER_ID = LayoutFields.addField( "USER_ID", "사용자ID", mLayout);
        _RGSN_DTTM = LayoutFields.addField( "RGSN_DTTM", "등록일시", mLayout);
        _GROUP_CD = LayoutFields.addField( "GROUP_CD", "그룹코드", mLayout);
        _DVSN_CD = LayoutFields.addField( "DVSN_CD", "부서코드", mLayout);
        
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
	 * Group and department codes are separate fields; setting one leaves the other as it is.
	 */
	public void setGROUP_CD(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _GROUP_CD, mSendMessage, _data);
		return;
	}
	
	public void setDVSN_CD(String _data) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, _DVSN_CD, mSendMessage, _data);
		return;
	}	
}
