/*
 * Builds the request for transaction COLABO2_INVT_C001. The constructor registers four fields
 * (USER_ID, RGSN_DTTM, COLABO_SRNO, GB) in a fresh TxRecord layout, keeps each returned position
 * in a static index, then calls the inherited initSendMessage. Each setter writes one string into
 * mSendMessage at its field's index through MapFieldWriter, so setters can be used only after
 * construction has filled the indexes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_C001_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_C001";
	/**
	 * These indexes are static, so every instance shares them and each new construction reassigns
	 * them.
	 */
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int gbIndex;

	public TX_COLABO2_INVT_C001_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		gbIndex = LayoutFields.addField("GB", "초대구분", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setGB(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, gbIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
