/*
 * Builds the outgoing request for transaction FLOW_JOIN_U001, which carries the acting user, a
 * registration time, a status (STTS) and a receiving user (RCVR_USER_ID). The constructor
 * registers the four fields on a new TxRecord and keeps their indexes. It then calls
 * initSendMessage. Each setter writes one value into mSendMessage at its own index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_U001_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_JOIN_U001";

/* Field Index */
  public int userIdIndex;
  public int registrationTimeIndex;
  public int statusIndex;
  public int receiverUserIdIndex;

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_JOIN_U001_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	userIdIndex                 = LayoutFields.addField("USER_ID",                  "사용자ID",   mLayout);
	registrationTimeIndex       = LayoutFields.addField("RGSN_DTTM",                "등록일시",    mLayout);
	statusIndex                 = LayoutFields.addField("STTS",                		"상태",    mLayout);
	// USER_ID and RCVR_USER_ID are separate keys with separate indexes. setUSER_ID and
	// setRCVR_USER_ID must each be given the right user.
	receiverUserIdIndex        	= LayoutFields.addField("RCVR_USER_ID",         	"참여자 사용자 ID",   mLayout);

	// Called once the four fields are in place. txNo is passed through, while mTxNo stays TXNO.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setRCVR_USER_ID(String receiverUserId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, receiverUserIdIndex, mSendMessage, receiverUserId);}
	public void setRGSN_DTTM(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, userId);}
	public void setSTTS(String status) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, statusIndex, mSendMessage, status);}
	public void setUSER_ID(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}
}
