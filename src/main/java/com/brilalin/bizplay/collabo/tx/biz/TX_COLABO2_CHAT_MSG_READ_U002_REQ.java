/*
 * Builds the COLABO2_CHAT_MSG_READ_U002 request. It has the four columns of the C002 read request
 * plus END_ROOM_CHAT_SRNO and DEL_GB. The constructor registers the six columns with a new
 * TxRecord, stores each handle and then calls initSendMessage. After that, each setter writes one
 * String through MapFieldWriter into mSendMessage under its column's handle.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_READ_U002_REQ extends TxMessage
{
	public static  final String TXNO          = "COLABO2_CHAT_MSG_READ_U002"  ;
    public         int          userId        ;
    public         int          registrationDttm;
    public         int          roomSrno      ;
    public         int          roomChatSrno  ;
    /**
     * Handle for the END_ROOM_CHAT_SRNO column, a second chat serial number alongside
     * ROOM_CHAT_SRNO.
     */
    public         int          endRoomChatSrno;
    public         int          deleteGb      ;
    	
	////////////////////////////////////////////////////////////////////////////////
	//
	//	업무 전문 요청 RECORD 객체 생성
	//
	//	1. mTxNo	: 송신할 전문번호
	//	2. mLayout	: 전문 LAYOUT RECORD 객체
	//
	////////////////////////////////////////////////////////////////////////////////
	public TX_COLABO2_CHAT_MSG_READ_U002_REQ(Context context, String sTxNo) throws Exception
	{
		mTxNo             	= "COLABO2_CHAT_MSG_READ_U002"	    ;
		mLayout            	= new TxRecord()                    ;
			
		userId    		    = LayoutFields.addField("USER_ID"          ,"사용자ID"      ,mLayout);
		registrationDttm  	= LayoutFields.addField("RGSN_DTTM"        ,"등록일시"      ,mLayout);
		roomSrno         	= LayoutFields.addField("ROOM_SRNO"        ,"채팅방 일련번호",mLayout);
		roomChatSrno     	= LayoutFields.addField("ROOM_CHAT_SRNO"   ,"대화 일련번호"  ,mLayout);
		// END_ROOM_CHAT_SRNO has the same label as ROOM_CHAT_SRNO, so only the ids tell the two
		// columns apart.
		endRoomChatSrno  	= LayoutFields.addField("END_ROOM_CHAT_SRNO","대화 일련번호" ,mLayout);
		deleteGb         	= LayoutFields.addField("DEL_GB"           ,"삭제 구분"     ,mLayout);
				
        //  전문 RECORD 객체를 요청 MAP 객체로 생성
		super.initSendMessage(context, sTxNo);
	}
	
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
	
	/**
	 * Writes into the column registered as END_ROOM_CHAT_SRNO, not into ROOM_CHAT_SRNO. Mixing up
	 * the two handles would swap the two serial numbers in the request.
	 */
	public void setEND_ROOM_CHAT_SRNO(String p_s) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, endRoomChatSrno, mSendMessage, p_s);
	}
	
	/**
	 * The DEL_GB value is written as given, with no check on its content here.
	 */
	public void setDEL_GB(String p_s)          throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, deleteGb, mSendMessage, p_s);
	}
	
}
