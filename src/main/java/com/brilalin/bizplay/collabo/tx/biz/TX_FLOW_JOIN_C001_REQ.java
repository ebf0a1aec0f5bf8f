/*
 * Builds the outgoing request for transaction FLOW_JOIN_C001, which carries a sub-domain
 * (SUB_DOM), a user ID and a registration time. The constructor creates the TxRecord layout,
 * registers three fields and keeps each returned index. It then calls initSendMessage. Each setter
 * passes its index to MapFieldWriter so the value lands in mSendMessage under the matching key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_C001_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_JOIN_C001";

/* Field Index */
  public int subDomainIndex;
  public int userIdIndex;
  public int registrationTimeIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_JOIN_C001_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	// The int that addField returns is a setter's only link to its field. Changing a key string
	// here changes what the setter writes.
	subDomainIndex   				= LayoutFields.addField("SUB_DOM",             		"서브 도메인",   	mLayout);
	userIdIndex                 	= LayoutFields.addField("USER_ID",                  "사용자 아이디",   	mLayout);
	registrationTimeIndex       	= LayoutFields.addField("RGSN_DTTM",                "등록일시",    		mLayout);

	// txNo is only forwarded to initSendMessage; mTxNo is fixed to TXNO no matter what the caller
	// passes.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setSUB_DOM(String subDomain) 		throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, subDomainIndex, mSendMessage, subDomain);}
	public void setUSER_ID(String userId) 			throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}
	public void setRGSN_DTTM(String registrationTime) 	throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, registrationTime);}
}
