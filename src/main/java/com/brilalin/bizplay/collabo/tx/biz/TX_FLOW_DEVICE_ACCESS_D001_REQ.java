/*
 * Builds the request for transaction FLOW_DEVICE_ACCESS_D001, carrying a user ID, registration
 * time, a search user ID and a device ID. The constructor registers the four fields in that order
 * in a new TxRecord, keeps each returned index, then calls initSendMessage. Each setter writes one
 * value through its index into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_DEVICE_ACCESS_D001_REQ extends TxMessage
{
	public static final String TXNO = "FLOW_DEVICE_ACCESS_D001";
	public int userIdIndex = 0;
	public int regDttmIndex = 0;
	public int srchUserIdIndex = 0;
	public int duidIndex = 0;



	public TX_FLOW_DEVICE_ACCESS_D001_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "RGSN_DTTM", mLayout);
		// Kept apart from USER_ID, so the two fields can hold different IDs.
		srchUserIdIndex = LayoutFields.addField("SRCH_USER_ID", "SRCH_USER_ID", mLayout);
		duidIndex = LayoutFields.addField("DUID", "DUID", mLayout);
		super.initSendMessage(atvt, head);
	}

	public void setDUID(String duId) throws Exception{
		MapFieldWriter.writeValue(mLayout, duidIndex, mSendMessage, duId);
	}

	public void setRGSN_DTTM(String rdttm) throws Exception{
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, rdttm);
	}

	public void setSRCH_USER_ID(String srchId) throws Exception{
		MapFieldWriter.writeValue(mLayout, srchUserIdIndex, mSendMessage, srchId);
	}

	public void setUSER_ID(String userId) throws Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
