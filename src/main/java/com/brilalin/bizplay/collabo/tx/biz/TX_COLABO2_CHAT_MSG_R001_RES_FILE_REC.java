/*
 * Wraps one file attachment record from a COLABO2_CHAT_MSG_R001 reply. The constructor registers
 * each field key on a new TxRecord layout and stores the returned ids in static fields. It then
 * hands the received message to initRecvMessage. Each getter turns its stored id back into the
 * field's key and reads that key as a string. Registration has to finish before initRecvMessage
 * and before any getter runs, because the getters depend on ids that only addField produces.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC extends TxMessage {

	/**
	 * These ids are static, so every file record shares them, and each new construction reassigns
	 * all of them. A getter therefore uses the ids from the latest construction, which has the
	 * same layout as its own.
	 */
	public static int atchSrnoId ; 
	public static int fileNameId ; 
	public static int fileSizeId ; 
	public static int atchUrlId ; 
	public static int cloudYnId ; 
	public static int expryYnId ;

	public static int drmYnId ;
	public static int drmMsgId ;
	public static int sttsId ;//파일 만료 여부

	public static int voiceWaveformId ;//음성인경우 이 값에 파형이 들어옴
	public static int playtimeId ;
	public static int extensionId;
	
	public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(Context _atvt, Object _msg, String _txNo) throws Exception
	{
		// The transaction number is fixed here, while the _txNo argument is still passed unchanged
		// to initRecvMessage below.
		mTxNo			= "COLABO2_CHAT_MSG_R001";
		// The layout must exist before the first addField call, since every registration below is
		// made against this object.
		mLayout = new TxRecord();
		atchSrnoId  = LayoutFields.addField("ATCH_SRNO" 		,	"첨부파일 일련번호"			,mLayout);  
		fileNameId  = LayoutFields.addField("FILE_NAME"		,	"파일명"					,mLayout); 
		fileSizeId  = LayoutFields.addField("FILE_SIZE"		,	"파일사이즈"					,mLayout); 
		atchUrlId   = LayoutFields.addField("ATCH_URL"			,	"다운로드URL"				,mLayout); 
		cloudYnId   = LayoutFields.addField("CLOUD_YN"			,	"클라우드 저장여부"			,mLayout); 
		expryYnId   = LayoutFields.addField("EXPRY_YN"			,	"클라우드 저장여부"			,mLayout);

		drmYnId   = LayoutFields.addField("DRM_YN"			,	"문서보안 아이콘"			,mLayout);
		drmMsgId   = LayoutFields.addField("DRM_MSG"		,	"문서보안 메시지"			,mLayout);
		sttsId   = LayoutFields.addField("STTS"		,	"파일 만료 여부"			,mLayout);

		voiceWaveformId   = LayoutFields.addField("VOICE_WAVEFORM"		,	"음성 파장"			,mLayout);
		playtimeId   = LayoutFields.addField("PLAYTIME"		,	"재생 시간"			,mLayout);
		extensionId   = LayoutFields.addField("EXTENSION"		,	"구글 Docs Link 확장자"			,mLayout);
		// Runs last, after all twelve fields are registered, so the incoming message is bound to
		// the complete layout.
		super.initRecvMessage(_atvt, _msg, _txNo);
	}
	
	public String getATCH_SRNO() throws JSONException, Exception 
	{
		// Looks up the registered field by its stored id and reads the string stored under that
		// field's key. Any JSON or lookup failure goes to the caller, and every getter below
		// except the waveform one follows this pattern.
		return getString(mLayout.getField(atchSrnoId).getId());
	}

	public String getFILE_NAME() throws JSONException, Exception 
	{
		return getString(mLayout.getField(fileNameId).getId());
	}

	public String getFILE_SIZE() throws JSONException, Exception 
	{
		return getString(mLayout.getField(fileSizeId).getId());
	}

	public String getATCH_URL() throws JSONException, Exception 
	{
		return getString(mLayout.getField(atchUrlId).getId());
	}

	public String getCLOUD_YN() throws JSONException, Exception 
	{
		return getString(mLayout.getField(cloudYnId).getId());
	}

	public String getEXPRY_YN() throws JSONException, Exception
	{
		return getString(mLayout.getField(expryYnId).getId());
	}
	public String getDRM_YN() throws JSONException, Exception
	{
		return getString(mLayout.getField(drmYnId).getId());
	}
	public String getDRM_MSG() throws JSONException, Exception
	{
		return getString(mLayout.getField(drmMsgId).getId());
	}
	public String getSTTS() throws JSONException, Exception
	{
		return getString(mLayout.getField(sttsId).getId());
	}

	/**
	 * Unlike its siblings, this getter declares no exceptions. Any failure during lookup or read
	 * is caught and becomes an empty string, so a caller sees the same "" for a missing waveform
	 * as for an empty one.
	 */
	public String getVOICE_WAVE_FORM() {
		try {
			return getString(mLayout.getField(voiceWaveformId).getId());
		}catch (Exception e){
			return "";
		}
	}

	public String getPLAY_TIME() throws JSONException,Exception
	{
		return getString(mLayout.getField(playtimeId).getId());
	}

	public String getEXTENSION() throws JSONException, Exception
	{
		return getString(mLayout.getField(extensionId).getId());
	}

}
