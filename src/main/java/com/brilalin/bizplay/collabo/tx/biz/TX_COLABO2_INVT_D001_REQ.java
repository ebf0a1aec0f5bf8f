/*
 * Builds the COLABO2_INVT_D001 request, which carries USER_ID, RGSN_DTTM, COLABO_SRNO and
 * INVT_KEY. The constructor adds the four fields to a new TxRecord, records their indexes in
 * static fields and then calls initSendMessage. After that, each camel-case setter writes one
 * string into mSendMessage at the matching index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_INVT_D001_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_D001";
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int invtKeyIndex;

	public TX_COLABO2_INVT_D001_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		invtKeyIndex = LayoutFields.addField("INVT_KEY", "초대키", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	/**
	 * Unlike most sibling requests, these setters declare no checked exceptions, so callers need
	 * no try block around them.
	 */
	public void setColaboSrno(String string) {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setInvtKey(String string) {
		MapFieldWriter.writeValue(mLayout, invtKeyIndex, mSendMessage, string);
	}

	public void setRgsnDttm(String string) {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUserId(String string) {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
