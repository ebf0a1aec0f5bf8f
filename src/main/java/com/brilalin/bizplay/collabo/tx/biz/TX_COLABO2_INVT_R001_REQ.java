/*
 * Builds the COLABO2_INVT_R001 request, whose fields are INVT_KEY, USER_ID, RGSN_DTTM, COLABO_SRNO
 * and INVITE_USER_ID. The constructor registers them in a new TxRecord, saves each returned index
 * in a static field and calls initSendMessage. Each setter then writes one string into
 * mSendMessage at its field's index via MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_R001_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_R001";
	public static int invtKeyIndex;
	public static int colaboSrnoIndex;
	public static int inviteUserIdIndex;
	public static int userIdIndex;
	public static int rgsnDttmIndex;

	/**
	 * This constructor takes a Context rather than an Activity, so it can also be built from a
	 * non-Activity context such as a service.
	 */
	public TX_COLABO2_INVT_R001_REQ(Context atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		// Fields are added in this call order, starting with INVT_KEY, which differs from the
		// order of the static declarations above; the layout follows these calls, not the
		// declarations.
		invtKeyIndex = LayoutFields.addField("INVT_KEY", "초대키", mLayout);
		userIdIndex = LayoutFields.addField("USER_ID", "아이디", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);		
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트 일련번호", mLayout);
		inviteUserIdIndex = LayoutFields.addField("INVITE_USER_ID", "초대유저 ID", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) throws JSONException {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setINVITE_USER_ID(String string) throws JSONException {
		MapFieldWriter.writeValue(mLayout, inviteUserIdIndex, mSendMessage, string);
	}

	public void setINVT_KEY(String string) throws JSONException {
		MapFieldWriter.writeValue(mLayout, invtKeyIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) throws JSONException {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
