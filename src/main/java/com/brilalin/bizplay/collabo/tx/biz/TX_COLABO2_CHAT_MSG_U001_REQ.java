/*
 * Builds the COLABO2_CHAT_MSG_U001 request. It has four columns for user, registration time, room
 * serial and chat serial, plus seven CHAT_PREVIEW_* columns labelled as preview data. The
 * constructor registers these eleven columns with a new TxRecord, keeps each handle and then calls
 * initSendMessage. After that, each setter writes one String through MapFieldWriter into
 * mSendMessage under its handle. The handles are static, so all instances share them and every new
 * instance overwrites them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_U001_REQ extends TxMessage
{
	public static  final String TXNO          = "COLABO2_CHAT_MSG_U001"  ;
    /**
     * Because these handles are static, they belong to the class rather than to one request. Every
     * construction reassigns all of them, and a setter on an older instance uses the latest values
     * against that instance's own mLayout.
     */
    public  static int          userId        ;
    public  static int          registrationDttm;
    public  static int          roomSrno      ;
    public  static int          roomChatSrno  ;
    public  static int 			chatPreviewVideo;
    public  static int 			chatPreviewType;
    public  static int 			chatPreviewGb;
    public  static int 			chatPreviewLink;
    public  static int 			chatPreviewTitle;
    public  static int 			chatPreviewImage;
    public  static int 			chatPreviewContent;

	////////////////////////////////////////////////////////////////////////////////
	//
	//	업무 전문 요청 RECORD 객체 생성
	//
	//	1. mTxNo	: 송신할 전문번호
	//	2. mLayout	: 전문 LAYOUT RECORD 객체
	//
	////////////////////////////////////////////////////////////////////////////////
	public TX_COLABO2_CHAT_MSG_U001_REQ(Context context, String sTxNo) throws Exception
	{
		// Unlike the read requests, this class takes mTxNo from the TXNO constant. The sTxNo
		// argument is used only by initSendMessage.
		mTxNo             	     = TXNO				    ;
		mLayout            	     = new TxRecord()       ;
			
		userId    		    	 = LayoutFields.addField("USER_ID"          ,"사용자ID"    ,mLayout);
		registrationDttm  	     = LayoutFields.addField("RGSN_DTTM"        ,"등록일시"    ,mLayout);
		roomSrno         	     = LayoutFields.addField("ROOM_SRNO"        ,"대화방 일련번호"    ,mLayout);
		roomChatSrno     	     = LayoutFields.addField("ROOM_CHAT_SRNO"   ,"대화 일련번호" ,mLayout);
		// The preview columns are registered in a different order from the setters below: video
		// first, content last.
		chatPreviewVideo         = LayoutFields.addField("CHAT_PREVIEW_VIDEO","미리보기 동영상 링크", mLayout);
		chatPreviewType          = LayoutFields.addField("CHAT_PREVIEW_TYPE","미리보기 타입", mLayout);
		chatPreviewGb            = LayoutFields.addField("CHAT_PREVIEW_GB","미리보기 구분", mLayout);
		chatPreviewLink          = LayoutFields.addField("CHAT_PREVIEW_LINK","미리보기 링크", mLayout);
		chatPreviewTitle         = LayoutFields.addField("CHAT_PREVIEW_TTL","미리보기 제목", mLayout);
		chatPreviewImage         = LayoutFields.addField("CHAT_PREVIEW_IMG","미리보기 이미지", mLayout);
		chatPreviewContent	     = LayoutFields.addField("CHAT_PREVIEW_CNTN","미리보기 내용", mLayout);
				
        //  전문 RECORD 객체를 요청 MAP 객체로 생성
		super.initSendMessage(context, sTxNo);
	}
	
	/**
	 * Call the setters only after construction, because they write into the mSendMessage that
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

	/**
	 * Each preview setter writes to one CHAT_PREVIEW_* column. The TTL, IMG and CNTN setters use
	 * the chatPreviewTitle, chatPreviewImage and chatPreviewContent handles.
	 */
	public void setCHAT_PREVIEW_VIDEO(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewVideo, mSendMessage, p_s);
	}

	public void setCHAT_PREVIEW_TYPE(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewType, mSendMessage, p_s);
	}

	public void setCHAT_PREVIEW_GB(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewGb, mSendMessage, p_s);
	}

	public void setCHAT_PREVIEW_LINK(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewLink, mSendMessage, p_s);
	}

	public void setCHAT_PREVIEW_TTL(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewTitle, mSendMessage, p_s);
	}

	public void setCHAT_PREVIEW_IMG(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewImage, mSendMessage, p_s);
	}

	/**
	 * Last of the preview setters. Values are written as given, with no length or format check
	 * here.
	 */
	public void setCHAT_PREVIEW_CNTN(String p_s) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chatPreviewContent, mSendMessage, p_s);
	}
}
