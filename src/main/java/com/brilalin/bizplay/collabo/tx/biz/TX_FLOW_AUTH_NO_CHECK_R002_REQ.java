/*
 * Builds the request for transaction FLOW_AUTH_NO_CHECK_R002, described in the class comment as an
 * auth number check, carrying only a user ID and a device ID. The constructor registers both
 * fields and keeps their indices, then calls initSendMessage; the two setters write through those
 * indices.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 인증번호 체크 요청
 *
 */

public class TX_FLOW_AUTH_NO_CHECK_R002_REQ extends TxMessage
{
	public static final String TXNO = "FLOW_AUTH_NO_CHECK_R002";
	public int userIdIndex = 0;
	public int duidIndex = 0;

	public TX_FLOW_AUTH_NO_CHECK_R002_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		duidIndex = LayoutFields.addField("DUID", "DUID", mLayout);
		super.initSendMessage(atvt, head);
	}
	
	public void setDUID(String duId) throws Exception{
		MapFieldWriter.writeValue(mLayout, duidIndex, mSendMessage, duId);
	}

	public void setUSER_ID(String userId) throws Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
