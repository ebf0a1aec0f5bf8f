/*
 * Builds the request for the COLABO2_VIDEO_CONFERENCE_C002 transaction. The constructor adds nine
 * keyed fields to a new TxRecord, keeps their returned indices, and calls initSendMessage once the
 * layout is complete. Each of the nine setters writes one String into mSendMessage through
 * MapFieldWriter.writeValue, using mLayout and the matching index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_VIDEO_CONFERENCE_C002_REQ extends TxMessage
{
	/**
	 * Always the value stored in mTxNo, independent of the constructor's TxNo argument.
	 */
	public static final String TXNO = "COLABO2_VIDEO_CONFERENCE_C002";
	public int userIdIdx; // USER_ID
	public int vcTtlIdx; // VC_TTL
	public int vcStartDttmIdx; // VC_START_DTTM
	public int vcEndDttmIdx; // VC_END_DTTM
	public int rgsnDttmIdx; // RGSN_DTTM
	public int vcJoinUrlIdx; // VC_JOIN_URL
	public int vcStartUrlIdx; // VC_START_URL
	public int reservationIdIdx; // RESERVATION_ID
	public int videoOrgIdx; // VIDEO_ORG 
	
	/**
	 * atvt and TxNo are only passed on to initSendMessage, while mTxNo is taken from TXNO.
	 */
	public TX_COLABO2_VIDEO_CONFERENCE_C002_REQ(Activity atvt,String TxNo) throws Exception
	{
		mTxNo = TXNO;
		
		// mLayout is assigned inside this first call, so the line must stay first for the eight
		// registrations after it.
		userIdIdx = LayoutFields.addField("USER_ID", "사용자ID", mLayout = new TxRecord());
		vcTtlIdx = LayoutFields.addField("VC_TTL", "화상회의 제목", mLayout);
		vcStartDttmIdx = LayoutFields.addField("VC_START_DTTM", "화상회의 시작시간", mLayout);
		vcEndDttmIdx = LayoutFields.addField("VC_END_DTTM", "화상회의 종료시간", mLayout);
		rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		vcJoinUrlIdx = LayoutFields.addField("VC_JOIN_URL", "화상회의 참여 URL", mLayout);
		// VC_START_URL and VC_JOIN_URL are two separate keys, each with its own index and setter.
		vcStartUrlIdx = LayoutFields.addField("VC_START_URL", "화상회의 시작 URL (개설자전용)", mLayout);
		reservationIdIdx = LayoutFields.addField("RESERVATION_ID", "방 예약번호", mLayout);
		videoOrgIdx = LayoutFields.addField("VIDEO_ORG", "화상회의 기관", mLayout);
		
		// Runs after all nine fields are registered.
		initSendMessage(atvt, TxNo);	
	}
	/**
	 * Setters are ordered by key name, not by registration order. Each one simply forwards its
	 * value with its own index.
	 */
	public void setRESERVATION_ID(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, reservationIdIdx, mSendMessage, value);}
	public void setRGSN_DTTM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, rgsnDttmIdx, mSendMessage, value);}
	public void setUSER_ID(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, userIdIdx, mSendMessage, value);}
	public void setVC_END_DTTM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcEndDttmIdx, mSendMessage, value);}
	public void setVC_JOIN_URL(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcJoinUrlIdx, mSendMessage, value);}
	public void setVC_START_DTTM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcStartDttmIdx, mSendMessage, value);}
	public void setVC_START_URL(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcStartUrlIdx, mSendMessage, value);}
	public void setVC_TTL(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcTtlIdx, mSendMessage, value);}
	public void setVIDEO_ORG(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, videoOrgIdx, mSendMessage, value);}
}
