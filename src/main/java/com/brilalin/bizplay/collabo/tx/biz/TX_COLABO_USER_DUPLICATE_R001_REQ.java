/*
 * Builds the request for transaction COLABO_USER_DUPLICATE_R001, which the class comment calls an
 * ID duplicate check, carrying only a user ID field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 아이디 중복 체크
 *
 */
public class TX_COLABO_USER_DUPLICATE_R001_REQ extends TxMessage
{
	public static final String TXNO = "COLABO_USER_DUPLICATE_R001";
	/**
	 * Static, so each construction reassigns the index that all instances share.
	 */
	public static int userIdIndex = 0;
	public TX_COLABO_USER_DUPLICATE_R001_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID (이메일)", mLayout);
		super.initSendMessage(atvt, head);
	}

	public void setUSER_ID(String user_ID) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, user_ID);
	}
}
