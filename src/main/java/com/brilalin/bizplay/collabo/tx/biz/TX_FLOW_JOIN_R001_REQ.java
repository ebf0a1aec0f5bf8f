/*
 * Builds the outgoing request for transaction FLOW_JOIN_R001 with two fields, USER_ID and
 * RGSN_DTTM. The constructor registers both fields on a fresh TxRecord before it calls
 * initSendMessage. The two setters write into mSendMessage through the indexes kept from
 * registration.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_R001_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_JOIN_R001";

/* Field Index */
  public int userIdIndex;
  public int registrationTimeIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_JOIN_R001_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	userIdIndex                 = LayoutFields.addField("USER_ID",                  "사용자ID",   mLayout);
	registrationTimeIndex       = LayoutFields.addField("RGSN_DTTM",                "등록일시",    mLayout);

	// Called only after both fields exist on mLayout. The txNo argument goes here alone, because
	// mTxNo comes from TXNO.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setRGSN_DTTM(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, userId);}
	public void setUSER_ID(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}

}
