/*
 * Builds the request for transaction COLABO_ZOOM_TOKEN_D001 with user ID, registration time and
 * VC_SRNO fields. The constructor registers them in a new TxRecord, keeps each returned index,
 * then calls initSendMessage. The three setters write through those indices into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_ZOOM_TOKEN_D001_REQ extends TxMessage
{
	public static final String TXNO = "COLABO_ZOOM_TOKEN_D001";
	public int userIdIndex = 0;
	public int regDttmIndex = 0;
	public int vcSrnoIndex = 0;

	/**
	 * Takes a Context rather than an Activity, so callers without an Activity can build it.
	 */
	public TX_COLABO_ZOOM_TOKEN_D001_REQ(Context atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		vcSrnoIndex = LayoutFields.addField("VC_SRNO", "VC_SRNO", mLayout);
		super.initSendMessage(atvt, head);
	}
	
	public void setRGSN_DTTM(String RGSN_DTTM) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, RGSN_DTTM);
	}

	public void setUSER_ID(String USER_ID) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, USER_ID);
	}

	public void setVC_SRNO(String VC_SRNO) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, vcSrnoIndex, mSendMessage, VC_SRNO);
	}
}
