/*
 * Builds the outgoing request for transaction FLOW_SCHD_ATD_U002, which sends a user ID, a
 * registration time, a project number (COLABO_SRNO), a project serial (COLABO_COMMT_SRNO) and an
 * attendee status (STATUS). The constructor registers these five fields on a new TxRecord and
 * keeps their indexes before calling initSendMessage. Each setter writes one value into
 * mSendMessage at its index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SCHD_ATD_U002_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_SCHD_ATD_U002";

/* Field Index */
  public int userIdIndex;
  public int registrationTimeIndex;
  public int colaboSerialNoIndex;
  public int colaboCommentSerialNoIndex;
  public int attendanceStatusIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_SCHD_ATD_U002_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	userIdIndex                 	= LayoutFields.addField("USER_ID",                  	"사용자ID",   		mLayout);
	registrationTimeIndex       	= LayoutFields.addField("RGSN_DTTM",                	"등록일시",    		mLayout);
	// COLABO_SRNO and COLABO_COMMT_SRNO together identify the target. Each is written by its own
	// setter, so both are normally set before sending.
	colaboSerialNoIndex          	= LayoutFields.addField("COLABO_SRNO",              	"프로젝트번호",    	mLayout);
	colaboCommentSerialNoIndex      = LayoutFields.addField("COLABO_COMMT_SRNO",      	    "프로젝트일련번호",    	mLayout);
	// The key here is STATUS, while the FLOW_JOIN_U001 request uses STTS. Copying a setter between
	// the two classes would send the wrong key.
	attendanceStatusIndex       	= LayoutFields.addField("STATUS",                		"참석자 상태",    	mLayout);

	// Runs after all five fields are registered. txNo is only forwarded, and mTxNo is TXNO.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setCOLABO_COMMT_SRNO(String colaBoCommentSerialNo) 	throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, colaboCommentSerialNoIndex, mSendMessage, colaBoCommentSerialNo);}
	/**
	 * This is the setter for the COLABO_SRNO key, even though its name ends in SRNOD. It writes
	 * through colaboSerialNoIndex.
	 */
	public void setCOLABO_SRNOD(String colaBoSerialNo) 				throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, colaboSerialNoIndex, mSendMessage, colaBoSerialNo);}
	public void setRGSN_DTTM(String registrationTime) 				throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, registrationTime);}
	public void setSTATUS(String status) 							throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, attendanceStatusIndex, mSendMessage, status);}
	public void setUSER_ID(String userId) 							throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}
}
