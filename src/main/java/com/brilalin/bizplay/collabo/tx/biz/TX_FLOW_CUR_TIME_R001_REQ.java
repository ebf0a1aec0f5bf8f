/*
 * Builds the request for transaction FLOW_CUR_TIME_R001 with a single user ID field, registered
 * before initSendMessage is called; setUSERID writes that one value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_CUR_TIME_R001_REQ extends TxMessage
{
	public static final String TXNO = "FLOW_CUR_TIME_R001";
	public int userIdIndex = 0;

	public TX_FLOW_CUR_TIME_R001_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		super.initSendMessage(atvt, head);
	}
	
	public void setUSERID(String userId) throws Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
