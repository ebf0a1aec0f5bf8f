/*
 * Builds the request for transaction FLOW_COVER_IMG_R001, carrying only a user ID and registration
 * time. The constructor registers the two fields in a new TxRecord, keeps their indices, then
 * calls initSendMessage. Both setters write through those indices into mSendMessage, and no
 * getters are provided.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_COVER_IMG_R001_REQ extends TxMessage
{
	public static final String TXNO = "FLOW_COVER_IMG_R001";
	public int userIdIndex = 0;
	public int regDttmIndex = 0;

	public TX_FLOW_COVER_IMG_R001_REQ(Context atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		super.initSendMessage(atvt, head);
	}
	
	public void setRGSN_DTTM(String RGSN_DTTM) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, RGSN_DTTM);
	}

	public void setUSER_ID(String USER_ID) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, USER_ID);
	}
}
