/*
 * Builds the outgoing request for transaction FLOW_MG_R001, which carries GB, a package name, a
 * user ID and an electronic signature. The constructor registers these four fields on a new
 * TxRecord, keeps the indexes and calls initSendMessage. The setters write values into
 * mSendMessage through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_MG_R001_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_MG_R001";

/* Field Index */
  public int categoryIndex;
  public int packageNameIndex;
  public int userIdIndex;
  public int electronicSignatureIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_MG_R001_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	// The GB field is written by setC_AVAILABLE_SERVICE, the only setter that uses categoryIndex.
	// Callers looking for a setGB will not find one.
	categoryIndex                 	= LayoutFields.addField("GB",                 		"구분",   	mLayout);
	packageNameIndex              	= LayoutFields.addField("PCK_NM",                	"패키지명",    mLayout);
	userIdIndex           		  	= LayoutFields.addField("USER_ID",                	"사용자ID",    mLayout);
	electronicSignatureIndex     	= LayoutFields.addField("ELEC_SIGN",         	    "전자서명",    mLayout);

	// Runs after all four fields are registered. txNo is forwarded only, and mTxNo comes from
	// TXNO.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setC_AVAILABLE_SERVICE(String category) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, categoryIndex, mSendMessage, category);}
	public void setELEC_SIGN(String eleSign) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, electronicSignatureIndex, mSendMessage, eleSign);}
	public void setPCK_NM(String packageNm) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, packageNameIndex, mSendMessage, packageNm);}
	public void setUSER_ID(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}
}
