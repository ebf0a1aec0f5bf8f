/*
 * Builds the outgoing request for transaction FLOW_FILE_SAVE_R001, which carries two fields:
 * USER_ID and RGSN_DTTM. The constructor registers both fields on a new TxRecord and keeps the int
 * that each addField call returns. It then hands off to initSendMessage. Each setter uses its kept
 * index to write one value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_FILE_SAVE_R001_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_FILE_SAVE_R001";

/* Field Index */
  public int userIdIndex;
  public int registrationTimeIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_FILE_SAVE_R001_REQ(Context atvt, String commNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();
	
	userIdIndex                 = LayoutFields.addField("USER_ID",                  "사용자 ID",   mLayout);
	registrationTimeIndex       = LayoutFields.addField("RGSN_DTTM",                "등록일시",    mLayout);

	// Runs last, once both fields are registered on mLayout. commNo is only forwarded here,
	// because mTxNo was already set from TXNO.
	super.initSendMessage(atvt, commNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setRGSN_DTTM(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, userId);}
	public void setUSER_ID(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}

}
