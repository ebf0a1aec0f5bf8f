/*
 * Builds the outgoing request for COLABO2_SENDIENCE_U001. Seven fields are registered in a new
 * layout and their positions recorded. The send message is then initialised with the activity and
 * txno. Each setter writes one string into mSendMessage at its position through MapFieldWriter.
 * Five positions are static and shared by all instances, while the ENCRYPT_YN and TOKEN positions
 * are final and per instance.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_U001_REQ extends TxMessage  {
	public final static String TXNO = "COLABO2_SENDIENCE_U001";

	 public static int userIdIndex;                 
	 public static int rgsnDttmIndex;         
	 /**
	  * Final and per instance, unlike the static positions around it. The compiler requires it to
	  * be assigned exactly once in the constructor.
	  */
	 public final int tokenIndex;		             
	 public static int colaboSrnoIndex;               
	 public final int encryptYnIndex;          
	 public static int inRcvrUserIdIndex;			
	 public static int sendienceGbIndex;	         

	public TX_COLABO2_SENDIENCE_U001_REQ(Activity atvt, String txno) throws Exception {
		super();
		
		mTxNo   = TXNO;
		mLayout = new TxRecord();
		
		// Fields are added in this order, so ENCRYPT_YN and TOKEN come last in the layout even
		// though they are declared among the others.
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "로그인 일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		inRcvrUserIdIndex = LayoutFields.addField("IN_RCVR_USER_ID", "참여자 ID", mLayout);
		sendienceGbIndex = LayoutFields.addField("SENDIENCE_GB", "관리자 구분", mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "RSA 암호화", mLayout);
		tokenIndex = LayoutFields.addField("TOKEN", "RSA 토큰", mLayout);

		// Runs after all seven fields exist in mLayout. mTxNo keeps TXNO whatever txno is.
		super.initSendMessage(atvt, txno);
	}
	
	public void setCOLABO_SRNO(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, str);
	}

	/**
	 * Nothing in this class checks ENCRYPT_YN against TOKEN. Each setter writes only its own
	 * field.
	 */
	public void setENCRYPT_YN(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, str);
	}

	public void setIN_RCVR_USER_ID(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, inRcvrUserIdIndex, mSendMessage, str);
	}

	public void setRGSN_DTTM(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, str);
	}

	public void setSENDIENCE_GB(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, sendienceGbIndex, mSendMessage, str);
	}

	public void setTOKEN(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, str);
	}

	public void setUSER_ID(String str)  throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, str);
	}
}
