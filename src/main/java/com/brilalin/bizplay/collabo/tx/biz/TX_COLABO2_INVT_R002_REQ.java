/*
 * Builds the COLABO2_INVT_R002 request, which carries only USER_ID, RGSN_DTTM and COLABO_SRNO. The
 * constructor registers the three fields in a new TxRecord, keeps each returned index in a static
 * field and then calls initSendMessage with the caller's txNo. Each setter writes one string into
 * mSendMessage at its field's index through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_R002_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_R002";
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	/**
	 * The index fields are static: all instances share them and each construction resets them.
	 */
	public static int colaboSrnoIndex;

	public TX_COLABO2_INVT_R002_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
