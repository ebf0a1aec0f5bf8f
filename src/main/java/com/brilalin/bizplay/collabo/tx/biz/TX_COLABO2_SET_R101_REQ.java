/*
 * Builds the COLABO2_SET_R101 request, which carries only USER_ID and RGSN_DTTM. The constructor
 * adds both to a new layout, stores their positions in static fields and initialises the send
 * message. The two setters write strings into mSendMessage through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SET_R101_REQ extends TxMessage  {

	public static final String TXNO = "COLABO2_SET_R101";

	/**
	 * These are static, so each construction overwrites them. Both setters use whichever values
	 * the last constructor stored.
	 */
	public static int userIdIndex;
	public static int rgsnDttmIndex;

	public TX_COLABO2_SET_R101_REQ(Activity atvt, String txno) throws Exception {
		super();
		
		mTxNo   = TXNO;
		mLayout = new TxRecord();

		userIdIndex 		= LayoutFields.addField("USER_ID","사용자ID",mLayout);
		rgsnDttmIndex 		= LayoutFields.addField("RGSN_DTTM","등록일시",mLayout);

		super.initSendMessage(atvt, txno);
	}
	public void setRGSN_DTTM(String str)  throws JSONException, Exception    {
			MapFieldWriter.writeValue(mLayout,rgsnDttmIndex,mSendMessage,str);
	}
	public void setUSERID(String str)  throws JSONException, Exception    {
			MapFieldWriter.writeValue(mLayout,userIdIndex,mSendMessage,str);
	}
}
