/*
 * Builds the COLABO2_CHAT_MSG_READ_C002 request from four columns: user, registration time, room
 * serial and room chat serial. The constructor registers the columns with a new TxRecord, keeps
 * each handle and then calls initSendMessage. After that, each setter writes its String through
 * MapFieldWriter into mSendMessage, at the column its handle names.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_READ_C002_REQ extends TxMessage
{
	/**
	 * Holds the same string the constructor assigns to mTxNo, but the constructor uses its own
	 * literal rather than this constant.
	 */
	public static  final String TXNO          = "COLABO2_CHAT_MSG_READ_C002"  ;
    public         int          userId        ;
    public         int          registrationDttm;
    public         int          roomSrno      ;
    public         int          roomChatSrno  ;
    	
	////////////////////////////////////////////////////////////////////////////////
	//
	//	업무 전문 요청 RECORD 객체 생성
	//
	//	1. mTxNo	: 송신할 전문번호
	//	2. mLayout	: 전문 LAYOUT RECORD 객체
	//
	////////////////////////////////////////////////////////////////////////////////
	public TX_COLABO2_CHAT_MSG_READ_C002_REQ(Context context, String sTxNo) throws Exception
	{
		mTxNo             	= "COLABO2_CHAT_MSG_READ_C002"	    ;
		mLayout            	= new TxRecord()                    ;
			
		// The RGSN_DTTM handle is kept in registrationDttm. Setter names follow the column ids,
		// not the Java field names.
		userId    		    = LayoutFields.addField("USER_ID"          ,"사용자ID"      ,mLayout);
		registrationDttm  	= LayoutFields.addField("RGSN_DTTM"        ,"등록일시"      ,mLayout);
		roomSrno         	= LayoutFields.addField("ROOM_SRNO"        ,"채팅방 일련번호",mLayout);
		roomChatSrno     	= LayoutFields.addField("ROOM_CHAT_SRNO"   ,"채팅글 일련번호",mLayout);
				
        //  전문 RECORD 객체를 요청 MAP 객체로 생성
		super.initSendMessage(context, sTxNo);
	}
	
	/**
	 * Call the setters only after construction, because they need mLayout and the request map that
	 * initSendMessage set up.
	 */
	public void setUSER_ID(String p_s)        throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, p_s);
	}
	
	public void setRGSN_DTTM(String p_s)      throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, registrationDttm, mSendMessage, p_s);
	}
	
	public void setROOM_SRNO(String p_s)      throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, roomSrno, mSendMessage, p_s);
	}
	
	public void setROOM_CHAT_SRNO(String p_s) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, roomChatSrno, mSendMessage, p_s);
	}
}
