/*
 * Builds the request message for one task record the same way as the schedule record. Eight fields
 * go onto a new TxRecord, their addField results are kept, and initSendMessage is called last with
 * the caller's activity and number. Seven setters write strings through MapFieldWriter, and one
 * writes the worker list through MapJsonArrayWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_TASK_REC extends TxMessage
{
	/**
	 * Unlike in the schedule record, these index fields belong to each instance, so two messages
	 * built side by side keep their own layout indexes.
	 */
	public int taskName; //업무명
	public int startDate; 	//시작일
	public int endDate; 	//종료일
	public int status; 	//상태
	public int progress;		//진척도
	public int priority; 	//중요도
	public int sectionSrno; //섹션 번호
	public int workerRec; //담당자 레코드

	public TX_COLABO2_COMMT_REQ_TASK_REC( Activity atvt, String txNo ) throws Exception
	{
		mTxNo = txNo;
		mLayout = new TxRecord();
		taskName = LayoutFields.addField("TASK_NM", "업무명", mLayout);
		startDate = LayoutFields.addField("START_DT", "시작일", mLayout);
		endDate = LayoutFields.addField("END_DT", "종료일", mLayout);
		status = LayoutFields.addField("STTS", "상태", mLayout);
		progress = LayoutFields.addField("PROGRESS", "진척도", mLayout);
		priority = LayoutFields.addField("PRIORITY", "중요도", mLayout);
		sectionSrno = LayoutFields.addField("SECTION_SRNO", "섹션 번호", mLayout);
		workerRec = LayoutFields.addField("WORKER_REC", "담당자 레코드", mLayout);
		// Called only once the layout holds all eight fields.
		super.initSendMessage( atvt, txNo );
	}

	/**
	 *  업무명 Method
	 */
	public void setTASK_NM(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, taskName, mSendMessage, data);
	}

	/**
	 *  시작일 Method
	 */
	public void setSTART_DT(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, startDate, mSendMessage, data);
	}

	/**
	 *  종료일 Method
	 */
	public void setEND_DT(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, endDate, mSendMessage, data);
	}

	/**
	 *  상태 Method
	 */
	public void setSTTS(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, status, mSendMessage, data);
	}

	/**
	 *  진척도 Method
	 */
	public void setPROGRESS(String data) throws JSONException, Exception 
	{	
		// Progress is passed as a string with no range check here, so whatever text the caller
		// gives is written as is.
		MapFieldWriter.writeValue(mLayout, progress, mSendMessage, data);
	}

	/**
	 *  중요도 Method
	 */
	public void setPRIORITY(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, priority, mSendMessage, data);
	}

	/**
	 *  섹션 번호 Method
	 */
	public void setSECTION_SRNO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, sectionSrno, mSendMessage, data);
	}

	/**
	 *  담당자 레코드 Method
	 */
	public void setWORKER_REC(JSONArray data) throws JSONException, Exception 
	{	
		// The worker list is handed to the writer as the JSONArray given; this class does not
		// inspect its items.
		MapJsonArrayWriter.writeJsonArray(mLayout, workerRec, mSendMessage, data);
	}
}
