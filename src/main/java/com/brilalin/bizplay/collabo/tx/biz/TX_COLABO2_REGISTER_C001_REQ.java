/*
 * Builds the outgoing request for transaction COLABO2_REGISTER_C001. The constructor registers
 * eight named fields in a fresh TxRecord layout: user ID (email), user name, password, sub-domain,
 * job title, RSA encryption flag, RSA token and marketing-consent flag. It then hands off to
 * initSendMessage. Each setter writes one string into mSendMessage at the position saved in that
 * field's index, so every setter works on the message the constructor prepared.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REGISTER_C001_REQ extends TxMessage {
	/**
	 * Four of the index fields are static. All instances share them, and each new construction
	 * overwrites them. The other index fields belong to each instance.
	 */
	public static int userIdIndex;
	public static int userNmIndex;
	public static int pwdIndex;
	public static int subDomIndex;
	public int encryptYnIndex;
	public int tokenIndex;
	public static int rsptNmIndex;
	public int marketingYnIndex;
	
	public static final String TXNO="COLABO2_REGISTER_C001";
	public TX_COLABO2_REGISTER_C001_REQ(Activity atvt, String recordName) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		// addField returns an int that the matching setter later passes, with mLayout, to reach
		// the same field. The Korean text is a human-readable label.
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID (이메일)", mLayout);
		userNmIndex = LayoutFields.addField("USER_NM", "사용자명", mLayout);
		pwdIndex = LayoutFields.addField("PWD", "비밀번호", mLayout);
		subDomIndex = LayoutFields.addField("SUB_DOM", "서브 도메인", mLayout);
		rsptNmIndex = LayoutFields.addField("RSPT_NM", "직무", mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "RSA 암호화", mLayout);
		tokenIndex = LayoutFields.addField("TOKEN", "RSA 토큰", mLayout);
		marketingYnIndex = LayoutFields.addField("MARKETING_YN", "마케팅 약관 동의 여부", mLayout);

		// Runs only after all eight fields are registered in mLayout.
		super.initSendMessage(atvt, recordName);
	}

	/**
	 * Sets the RSA encryption flag as a string. The token that goes with it is set separately
	 * through setTOKEN.
	 */
	public void setENCRYPT_YN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, ps);
	}
	public void setMARKETING_YN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, marketingYnIndex, mSendMessage, ps);
	}
	public void setPWD(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, pwdIndex, mSendMessage, ps);
	}
	public void setRSPT_NM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, rsptNmIndex, mSendMessage, ps);
	}
	public void setSUB_DOM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, subDomIndex, mSendMessage, ps);
	}
	public void setTOKEN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, ps);
	}
	/**
	 * The method is named without an underscore, but it writes the USER_ID field.
	 */
	public void setUSERID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, ps);
	}
	public void setUSER_NM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userNmIndex, mSendMessage, ps);
	}
}
