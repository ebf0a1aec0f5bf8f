/*
 * Builds the COLABO2_SCHD_C001 request, whose four fields are user ID, registration time, collabo
 * serial and post serial, each of which can be written and read back. The constructor lays out the
 * fields in a fresh TxRecord and stores their indexes in static fields before initializing the
 * send message. Getters and setters then use MapFieldReader and MapFieldWriter on mSendMessage
 * with those indexes, so each getter reads the same slot its setter writes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_SCHD_C001_REQ	extends	TxMessage {
	
	/**
	 * 전문번호
	 */
	public static final String TXNO = "COLABO2_SCHD_C001"; 
	
	/**
	 * USER_ID
	 */
	public static int userIdIndex;

	/**
	 * RGSN_DTTM
	 */
	public static int registeredAtIndex;

	/**
	 * COLABO_SRNO
	 */
	public static int colaboSrnoIndex;

	/**
	 * COLABO_COMMT_SRNO
	 */
    public static int colaboCommtSrnoIndex;

	/**
	 * Constructor
	 *
     * @param  context Context
	 * @param txNo      전문번호
	 * @throws Exception
	 */
	public TX_COLABO2_SCHD_C001_REQ(Activity context, final String txNo) throws Exception {
		
		// Fixed to TXNO whatever txNo holds; txNo is passed on to initSendMessage.
		this.mTxNo = TXNO;
		
		this.mLayout = new TxRecord();
		
		// Static, so each construction reassigns these indexes for every instance of the class.
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", this.mLayout);

		registeredAtIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", this.mLayout);

		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", this.mLayout);

		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO","포스트 일련번호", this.mLayout);
		
		// Runs after the layout is complete, so all four fields exist before the send message is
		// set up.
		super.initSendMessage(context, txNo);
	}
	
	/**
	 * 콜라보 일련번호
	 */
	public String getCOLABOSRNO() throws Exception {
		
		// The cast throws ClassCastException if the stored value is some other type, and a null
		// value comes back as null.
		return (String)MapFieldReader.readValue(mLayout, colaboSrnoIndex, this.mSendMessage);
	}
	
	/**
	 * 포스트일련번호
	 */
	public String getCOLABO_COMMT_SRNO() throws Exception {
		
		return (String)MapFieldReader.readValue(mLayout, colaboCommtSrnoIndex, this.mSendMessage);
	}
	
	/**
	 * 등록일시
	 */
	public String getRGSN_DTTM() throws Exception {
		
		return (String)MapFieldReader.readValue(mLayout, registeredAtIndex, this.mSendMessage);
	}
	
	/**
	 * 사용자ID
	 */
	public String getUSERID() throws Exception {
		
		return (String)MapFieldReader.readValue(mLayout, userIdIndex, this.mSendMessage);
	}
	
	/**
	 * 콜라보 일련번호
	 */
	public void setCOLABOSRNO(String value) throws Exception {
		
		MapFieldWriter.writeValue(this.mLayout, colaboSrnoIndex, this.mSendMessage, value);
	}
	
	/**
	 * 포스트 일련번호
	 */
	public void setCOLABO_COMMT_SRNO(String value) throws Exception {

		MapFieldWriter.writeValue(this.mLayout, colaboCommtSrnoIndex, this.mSendMessage, value);
	}





	/**
	 * 등록일시
	 */
	public void setRGSN_DTTM(String value) throws Exception {
		
		MapFieldWriter.writeValue(this.mLayout, registeredAtIndex, this.mSendMessage, value);
	}
	
	/**
	 * 사용자ID
	 */
	public void setUSERID(String value) throws Exception {
		
		MapFieldWriter.writeValue(this.mLayout, userIdIndex, this.mSendMessage, value);
	}

}
