/*
 * Builds the request message for one schedule record. The constructor registers thirteen named
 * fields on a new TxRecord layout and keeps the int each addField call returns, then calls
 * initSendMessage with the caller's activity and transaction number. Each setter writes one value
 * into mSendMessage by passing the layout and its stored int. Strings go through MapFieldWriter,
 * and the PB sales list and the three attendee lists go through MapJsonArrayWriter as JSONArrays.
 * There are no getters, so values are only written.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_SCHD_REC extends TxMessage
{
	/**
	 * These index fields are static, so every instance shares them. Each constructor call
	 * overwrites them with the ints from its own layout, so at any time they hold the values from
	 * the latest construction.
	 */
	public static int title; 					// 일정 제목
	public static int allDayYn;					// 하루종일여부
	public static int startDttm;					// 시작일시
	public static int finishDttm;					// 종료일시
	public static int place;					// 장소
	public static int location; 				//  좌표 (위도, 경도)
	public static int memo; 					//  메모내용
	public static int preAlarm;					// 미리알림
	public static int videoConfSrno;	//  화상회의 인덱스
	public static int pbSalesRec;				// PB영업활동 내용
	public static int attendeeRec;			//  일정 참석자 레코드
	public static int insertAttendeeRec;		//  추가 참석자 레코드
	public static int deleteAttendeeRec;		//  삭제 참석자 레코드

	public TX_COLABO2_COMMT_REQ_SCHD_REC( Activity atvt, String txNo ) throws Exception
	{
		mTxNo = txNo;
		mLayout = new TxRecord();
		// Each addField call takes the wire key, a Korean label and the layout. Its int result is
		// what the matching setter later passes back to pick this field.
		title = LayoutFields.addField("TTL", "일정 제목", mLayout);
		allDayYn = LayoutFields.addField("ALL_DAY_YN", "하루종일여부", mLayout);
		startDttm = LayoutFields.addField("STTG_DTTM", "시작일시", mLayout);
		finishDttm = LayoutFields.addField("FNSH_DTTM", "종료일시", mLayout);
		place = LayoutFields.addField("PLACE", "장소", mLayout);
		location = LayoutFields.addField("LOCATION", "좌표 (위도, 경도)", mLayout);
		memo = LayoutFields.addField("MEMO", "메모내용", mLayout);
		preAlarm = LayoutFields.addField("PRE_ALAM", "미리알림", mLayout);
		videoConfSrno = LayoutFields.addField("VC_SRNO", "화상회의 인덱스", mLayout);
		pbSalesRec = LayoutFields.addField("PB_SALES_REC", "PB영업활동 내용", mLayout);
		attendeeRec = LayoutFields.addField("ATTENDENCE_REC", "일정 참석자 레코드", mLayout);
		insertAttendeeRec = LayoutFields.addField("INSERT_ATD_REC", "추가 참석자 레코드", mLayout);
		deleteAttendeeRec = LayoutFields.addField("DELETE_ATD_REC", "삭제 참석자 레코드", mLayout);
		// Runs only after all thirteen fields are on mLayout, with the same activity and txNo the
		// constructor received.
		super.initSendMessage( atvt, txNo );
	}

	/**
	 *  일정 제목 Method
	 */
	public void setTTL(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, title, mSendMessage, data);
	}

	/**
	 *  하루종일여부 Method
	 */
	public void setALL_DAY_YN(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, allDayYn, mSendMessage, data);
	}

	/**
	 *  시작일시 Method
	 */
	public void setSTTG_DTTM(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, startDttm, mSendMessage, data);
	}

	/**
	 *  종료일시 Method
	 */
	public void setFNSH_DTTM(String data) throws JSONException, Exception 
	{	
		// Start and finish are set independently and nothing here compares them, so an end before
		// the start is written unchanged.
		MapFieldWriter.writeValue(mLayout, finishDttm, mSendMessage, data);
	}

	/**
	 *  장소 Method
	 */
	public void setPLACE(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, place, mSendMessage, data);
	}

	/**
	 *   좌표 (위도, 경도) Method
	 */
	public void setLOCATION(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, location, mSendMessage, data);
	}

	/**
	 *   메모내용 Method
	 */
	public void setMEMO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, memo, mSendMessage, data);
	}

	/**
	 *  미리알림 Method
	 */
	public void setPRE_ALAM(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, preAlarm, mSendMessage, data);
	}

	/**
	 *  화상회의 인덱스 Method
	 */
	public void setVC_SRNO(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, videoConfSrno, mSendMessage, data);
	}

	/**
	 *  PB영업활동 내용 Method
	 */
	public void setPB_SALES_REC(JSONArray data) throws JSONException, Exception 
	{	
		// List fields use MapJsonArrayWriter rather than MapFieldWriter and take the JSONArray as
		// given.
		MapJsonArrayWriter.writeJsonArray(mLayout, pbSalesRec, mSendMessage, data);
	}

	/**
	 *  일정 참석자 레코드 Method
	 */
	public void setATTENDENCE_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, attendeeRec, mSendMessage, data);
	}

	/**
	 *  추가 참석자 레코드 Method
	 */
	public void setINSERT_ATD_REC(JSONArray data) throws JSONException, Exception 
	{	
		MapJsonArrayWriter.writeJsonArray(mLayout, insertAttendeeRec, mSendMessage, data);
	}

	/**
	 *  삭제 참석자 레코드 Method
	 */
	public void setDELETE_ATD_REC(JSONArray data) throws JSONException, Exception 
	{	
		// The full, added and deleted attendee lists are three separate fields. This class sets
		// each on its own and does not reconcile them.
		MapJsonArrayWriter.writeJsonArray(mLayout, deleteAttendeeRec, mSendMessage, data);
	}
}
