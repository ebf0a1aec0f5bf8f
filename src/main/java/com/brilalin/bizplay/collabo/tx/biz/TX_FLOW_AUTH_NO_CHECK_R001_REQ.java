/*
 * Builds the request for transaction FLOW_AUTH_NO_CHECK_R001, which the class comment calls an OTP
 * code check. It carries user ID, entered code, device ID, an auth time value, an OTP transaction
 * ID, an encryption flag, a token, a challenge value and an auth type. The constructor registers
 * the nine fields in that order in a new TxRecord and stores each returned index. It calls
 * initSendMessage only after all nine are registered. Each setter writes one value through its
 * index into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * OTP 인증번호 체크 요청
 *
 */

public class TX_FLOW_AUTH_NO_CHECK_R001_REQ extends TxMessage
{
	public static final String TXNO = "FLOW_AUTH_NO_CHECK_R001";
	public int userIdIndex = 0;
	public int authNoIndex = 0;
	public int duidIndex = 0;
	public int authTimeMnIndex = 0;
	public int otpTrIdIndex = 0;
	public int encryptYnIndex = 0;
	public int tokenIndex = 0;
	public int challengeIndex = 0;
	public int authTypeIndex = 0;

	public TX_FLOW_AUTH_NO_CHECK_R001_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		authNoIndex = LayoutFields.addField("AUTH_NO", "AUTH_NO", mLayout);
		duidIndex = LayoutFields.addField("DUID", "DUID", mLayout);
		authTimeMnIndex = LayoutFields.addField("AUTH_TIME_MN", "AUTH_TIME_MN", mLayout);
		otpTrIdIndex = LayoutFields.addField("OTP_TR_ID", "OTP 거래 ID", mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN","RSA 암호화",mLayout);
		tokenIndex = LayoutFields.addField("TOKEN","RSA 토큰",mLayout);
		challengeIndex = LayoutFields.addField("CHALLENGE", "OTP 인증 난수값",mLayout);
		authTypeIndex = LayoutFields.addField("AUTH_TYPE", "인증 타입",mLayout);
		super.initSendMessage(atvt, head);
	}

	public void setAUTH_NO(String authNo) throws Exception{
		MapFieldWriter.writeValue(mLayout, authNoIndex, mSendMessage, authNo);
	}

	/**
	 * The value is stored as given; no unit or range is checked here.
	 */
	public void setAUTH_TIME_MN(String authTimeNm) throws Exception{
		MapFieldWriter.writeValue(mLayout, authTimeMnIndex, mSendMessage, authTimeNm);
	}

	/**
	 * Declares no checked exception, which compiles only because MapFieldWriter.writeValue
	 * declares none. The throws clauses on the other setters are therefore not required by this
	 * call.
	 */
	public void setAUTH_TYPE(String authType){
		MapFieldWriter.writeValue(mLayout, authTypeIndex, mSendMessage, authType);
	}

	public void setCHALLENGE(String challenge){
		MapFieldWriter.writeValue(mLayout, challengeIndex, mSendMessage, challenge);
	}

	public void setDUID(String duid) throws Exception{
		MapFieldWriter.writeValue(mLayout, duidIndex, mSendMessage, duid);
	}

	public void setENCRYPT_YN(String encyptYn) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, encyptYn);
	}

	public void setOTP_TR_ID(String otpId) throws Exception{
		MapFieldWriter.writeValue(mLayout, otpTrIdIndex, mSendMessage, otpId);
	}

	public void setTOKEN(String token) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, token);
	}

	public void setUSER_ID(String userId) throws Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
