/*
 * Builds a message for sales-activity details. The constructor registers six keys in a new
 * TxRecord, storing each handle in a static field, and initialises the send message. The setters
 * then write string values for those keys through MapFieldWriter, and there are no getters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_PB_SALES_REC extends TxMessage
{
	/**
	 * The handles are static, so they are shared by all instances and overwritten every time this
	 * class is constructed.
	 */
	public static int scheduleGb;
	public static int customerId;
	public static int customerInfo;
	public static int customerType;
	public static int completeYn;
	public static int activityContent;

	public TX_COLABO2_COMMT_REQ_PB_SALES_REC(Activity atvt, String txNo) throws Exception
	{
		// No fixed transaction code exists here: mTxNo and initSendMessage both receive the
		// caller's txNo.
		mTxNo = txNo;
		// The new TxRecord is assigned to mLayout before this first addField runs, and the other
		// five keys reuse it.
		scheduleGb = LayoutFields.addField("SCHEDULE_GB"    , "영업활동구분", mLayout=new TxRecord());
		customerId = LayoutFields.addField("CUSTOMER_ID"    , "고객ID", mLayout);
		customerInfo = LayoutFields.addField("CUSTOMER_INFO"  , "고객정보", mLayout);
		customerType = LayoutFields.addField("CUSTOMER_TYPE"  , "고객타입", mLayout);
		completeYn = LayoutFields.addField("COMPLETE_YN"    , "영업활동 완료여부", mLayout);
		activityContent = LayoutFields.addField("ACTIVITY_CONTENT" ,"영업활동 내용", mLayout);
		// Runs after all six keys are registered and before any setter can write.
		super.initSendMessage(atvt, txNo);
	}
	
	/** 영업활동 내용 */
	public void setACTIVITY_CONTENT(String value) throws JSONException, Exception
	{
		// The text is written as given; the class does not check its length or content.
		MapFieldWriter.writeValue(mLayout, activityContent, mSendMessage, value); 
	}
	
	/** 영업활동 완료여부 */
	public void setCOMPLETE_YN(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, completeYn, mSendMessage, value); 
	}
	
	/** 고객ID */
	public void setCUSTOMER_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, customerId, mSendMessage, value); 
	}
	
	/** 고객정보 */
	public void setCUSTOMER_INFO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, customerInfo, mSendMessage, value); 
	}
	
	/** 고객타입 */
	public void setCUSTOMER_TYPE(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, customerType, mSendMessage, value); 
	}
	
	/** 영업활동구분 */
	public void setSCHEDULE_GB(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, scheduleGb, mSendMessage, value); 
	}
}
