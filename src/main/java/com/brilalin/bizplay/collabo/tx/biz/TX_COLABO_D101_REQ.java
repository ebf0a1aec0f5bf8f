/*
 * Builds the request message for transaction COLABO_D101, carrying a user ID, registration time,
 * collabo serial number, an encryption flag and a token. The constructor fixes the transaction
 * number, registers each field in a fresh TxRecord layout and keeps the index each registration
 * returns. initSendMessage is called last, once the layout is complete. Setters then write into
 * mSendMessage at those indices, and two getters read back the user ID and serial number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_D101_REQ extends TxMessage
{
	public static final String TXNO = "COLABO_D101";
	/**
	 * These three indices are static, so every new instance reassigns them and all instances share
	 * the latest values. The last two indices are per-instance finals.
	 */
	public static int userIdIndex = 0;
	public static int regDttmIndex = 0;
	public static int colaboSrnoIndex = 0;
	public final int encryptYnIndex;
	public final int tokenIndex;

	public TX_COLABO_D101_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO","콜라보 일련번호",mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN","RSA 암호화",mLayout);
		tokenIndex = LayoutFields.addField("TOKEN","RSA 토큰",mLayout);
		this.initSendMessage(atvt, head);
	}

	public String getCOLABOSRNO() throws Exception {
		// The cast throws ClassCastException if the stored value is not a String.
		return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage);
	}

	public String getUSERID() throws Exception {
		return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
	}

	public void setCOLABOSRNO(String colaoSrno) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, colaoSrno);
	}

	public void setENCRYPT_YN(String encryptYn) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, encryptYn);
	}

	public void setRGSN_DTTM(String regDttm) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, regDttm);
	}

	public void setTOKEN(String token) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, token);
	}


	public void setUSERID(String userId) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
