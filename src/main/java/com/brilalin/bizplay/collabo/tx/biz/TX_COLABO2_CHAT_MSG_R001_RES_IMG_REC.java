/*
 * Wraps one image attachment record from a COLABO2_CHAT_MSG_R001 reply. The constructor registers
 * eleven keys on a new TxRecord layout, keeps the ids returned by addField in static fields, and
 * then passes the message to initRecvMessage. Each getter maps its stored id back to the field key
 * and returns that key's value as a string. Fields must be registered before the base
 * initialisation and before any getter is called.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC extends TxMessage {

	/**
	 * Static, so every image record shares these ids, and each construction overwrites them with
	 * the ids from its own layout.
	 */
	public static int atchSrnoId ; 
	public static int atchUrlId ; 
	public static int otptSqncId ; 
	public static int fileSizeId ; 
	public static int thumImgPathId ; 
	public static int cloudYnId ; 
	public static int orcpFileNmId ; 
	public static int widthId ; 
	public static int heightId ; 
	public static int expryYnId ; 
	public static int sttsId ;
	
	public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(Context _atvt, Object _msg, String _txNo) throws Exception
	{
		// The new layout has to exist before the addField calls below, which all register against
		// it.
		mLayout = new TxRecord();
		atchSrnoId  = LayoutFields.addField("ATCH_SRNO" 		,	"첨부파일 일련번호"			,mLayout);  
		atchUrlId  = LayoutFields.addField("ATCH_URL" 			,	"첨부파일 URL"			,mLayout);  
		otptSqncId  = LayoutFields.addField("OTPT_SQNC"		,	"출력순서"					,mLayout); 
		fileSizeId  = LayoutFields.addField("FILE_SIZE"		,	"파일사이즈"					,mLayout); 
		thumImgPathId  = LayoutFields.addField("THUM_IMG_PATH"	,	"썸네일이미지URL"				,mLayout); 
		cloudYnId  = LayoutFields.addField("CLOUD_YN"			,	"클라우드 저장여부"			,mLayout); 
		orcpFileNmId  = LayoutFields.addField("ORCP_FILE_NM"	,	"원본 파일명"				,mLayout);  
		widthId  = LayoutFields.addField("WIDTH"				,	"썸네일 이미지 넓이"			,mLayout);  
		heightId  = LayoutFields.addField("HEIGHT"				,	"썸네일 이미지 높이"			,mLayout); 
		expryYnId  = LayoutFields.addField("EXPRY_YN"			,	"만료여부"					,mLayout);
		sttsId  = LayoutFields.addField("STTS"					,	"파일 삭제 여부"				,mLayout);


		// Called only after every field is registered, so the message is bound to the full layout.
		super.initRecvMessage(_atvt, _msg, _txNo);

	}
	
	public String getATCH_SRNO() throws JSONException, Exception 
	{
		// Resolves the stored id to the field's key and reads it as a string. JSON and lookup
		// errors are not caught here and go to the caller.
		return getString(mLayout.getField(atchSrnoId).getId());
	}

	public String getATCH_URL() throws JSONException, Exception 
	{
		return getString(mLayout.getField(atchUrlId).getId());
	}

	public String getOTPT_SQNC() throws JSONException, Exception 
	{
		return getString(mLayout.getField(otptSqncId).getId());
	}

	public String getFILE_SIZE() throws JSONException, Exception 
	{
		return getString(mLayout.getField(fileSizeId).getId());
	}

	public String getTHUM_IMG_PATH() throws JSONException, Exception 
	{
		return getString(mLayout.getField(thumImgPathId).getId());
	}

	public String getCLOUD_YN() throws JSONException, Exception 
	{
		return getString(mLayout.getField(cloudYnId).getId());
	}

	public String getORCP_FILE_NM() throws JSONException, Exception 
	{
		return getString(mLayout.getField(orcpFileNmId).getId());
	}

	/**
	 * WIDTH and HEIGHT come back as raw text, and any numeric parsing is left to the caller.
	 */
	public String getWIDTH() throws JSONException, Exception 
	{
		return getString(mLayout.getField(widthId).getId());
	}

	public String getHEIGHT() throws JSONException, Exception 
	{
		return getString(mLayout.getField(heightId).getId());
	}

	public String getEXPRY_YN() throws JSONException, Exception 
	{
		return getString(mLayout.getField(expryYnId).getId());
	}
	public String getSTTS() throws JSONException, Exception
	{
		return getString(mLayout.getField(sttsId).getId());
	}
}
