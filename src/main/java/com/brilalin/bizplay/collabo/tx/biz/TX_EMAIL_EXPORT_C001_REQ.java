/*
 * Builds the request for transaction EMAIL_EXPORT_C001, carrying user ID, registration time, a
 * post kind code, a web-or-mobile flag, project and project-post serials, and chat and chat-room
 * serials. The constructor registers the eight fields in that order in a new TxRecord, keeps each
 * returned index in an instance field, then calls initSendMessage. Each setter writes one value
 * through its index into mSendMessage; no getters read values back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_EMAIL_EXPORT_C001_REQ extends TxMessage
{
	public static final String TXNO = "EMAIL_EXPORT_C001";
	/**
	 * Indices are instance fields, so each message keeps its own layout positions rather than
	 * sharing static ones.
	 */
	public int userIdIndex = 0;
	public int regDttmIndex = 0;
	public int gubunIndex = 0;
	public int mobileYnIndex = 0;
	public int colaboSrnoIndex = 0;
	public int colaboCommtSrnoIndex = 0;
	public int roomChatSrnoIndex = 0;
	public int roomSrnoIndex = 0;
	/**
	 * The second argument goes to initSendMessage unchanged; the transaction number is always TXNO
	 * whatever that argument holds.
	 */
	public TX_EMAIL_EXPORT_C001_REQ(Context atvt, String atxno) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		gubunIndex = LayoutFields.addField("GUBUN", "글 구분", mLayout);
		mobileYnIndex = LayoutFields.addField("MOBILE_YN", "웹 모바일 구분", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "프로젝트 일련번호", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "프로젝트 글 일련번호", mLayout);
		roomChatSrnoIndex = LayoutFields.addField("ROOM_CHAT_SRNO", "채팅 일련번호", mLayout);
		roomSrnoIndex = LayoutFields.addField("ROOM_SRNO", "채팅방 일련번호", mLayout);
		super.initSendMessage(atvt, atxno);
	}
	public void setCOLABO_COMMT_SRNO(String colaboCommtSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, colaboCommtSrnoIndex, mSendMessage, colaboCommtSrno);
	}
	public void setCOLABO_SRNO(String colaboSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, colaboSrno);
	}
	public void setGUBUN(String gubun) throws Exception {
		MapFieldWriter.writeValue(mLayout, gubunIndex, mSendMessage, gubun);
	}
	public void setMOBILE_YN(String mobileYn) throws Exception {
		MapFieldWriter.writeValue(mLayout, mobileYnIndex, mSendMessage, mobileYn);
	}
	public void setRGSN_DTTM(String regDttm) throws Exception {
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, regDttm);
	}
	public void setROOM_CHAT_SRNO(String roomChatSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, roomChatSrnoIndex, mSendMessage, roomChatSrno);
	}
	public void setROOM_SRNO(String roomSrno) throws Exception {
		MapFieldWriter.writeValue(mLayout, roomSrnoIndex, mSendMessage, roomSrno);
	}
	
	
	public void setUSER_ID(String userId) throws Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage,userId);
	}

}
