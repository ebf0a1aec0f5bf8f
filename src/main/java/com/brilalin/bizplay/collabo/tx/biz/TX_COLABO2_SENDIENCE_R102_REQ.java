/*
 * Builds the outgoing request for COLABO2_SENDIENCE_R102. Five fields are added to a new layout,
 * their positions are kept in static fields, and the send message is then initialised with the
 * activity and txno. Each setter writes one string into mSendMessage at its position through
 * MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_R102_REQ extends TxMessage {
	
	public final static String TXNO = "COLABO2_SENDIENCE_R102";

	/**
	 * These positions are static and reassigned by every construction, so all instances and
	 * setters share the values from the latest constructor call.
	 */
	public static int userIdIndex;
	public static int rgsnDttmIndex ;
	public static int srchWdIndex ;
	public static int pgPerCntIndex; 
	public static int pgNoIndex ;
	
	public TX_COLABO2_SENDIENCE_R102_REQ(Activity atvt, String txno) throws Exception {
		super();
		
		mTxNo   = TXNO;
		mLayout = new TxRecord();

		userIdIndex  = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "로그인 일시", mLayout);
		// The key here is SRCH_WD, not SRCH_WORD as in the R101 request, so the search value is
		// not carried under the same name in both requests.
		srchWdIndex = LayoutFields.addField("SRCH_WD", "검색어", mLayout);
		pgPerCntIndex = LayoutFields.addField("PG_PER_CNT", "페이지당 요청건수", mLayout);
		pgNoIndex = LayoutFields.addField("PG_NO", "요청 페이지", mLayout);

		// Runs after the layout is complete. txno is passed here, while mTxNo keeps TXNO.
		super.initSendMessage(atvt, txno);
	}
	
	public void setPG_NO(String str) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, pgNoIndex, mSendMessage, str);		
	}
	
	public void setPG_PER_CNT(String str) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, pgPerCntIndex, mSendMessage, str);		
	}
	
	public void setRGSN_DTTM(String str) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, str);		
	}
	
	public void setSRCH_WD(String str) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, srchWdIndex, mSendMessage, str);		
	}
	
	public void setUSER_ID(String str) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);		
	}
	
}
