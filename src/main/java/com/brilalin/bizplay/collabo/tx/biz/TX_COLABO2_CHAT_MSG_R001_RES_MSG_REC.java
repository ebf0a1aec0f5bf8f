/*
 * Wraps a single chat message from a COLABO2_CHAT_MSG_R001 reply. The constructor registers every
 * key on a new TxRecord layout, keeps the returned ids in instance fields, and then calls
 * initRecvMessage. Scalar getters pass the layout, a field id and this message to
 * ChatMsgRecStringReader.readString. Getters for nested data fetch the sub-object with getRecord
 * and wrap it in a new record class built with this message's context and transaction number, so
 * parsing goes parent to child on demand.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC extends TxMessage {

	/**
	 * These ids are instance fields, unlike the static ids in the attachment record classes. Each
	 * message keeps the ids from its own layout, and constructing another message does not change
	 * them.
	 */
	public int roomSrno; 
	public int roomChatSrno; 
	public int cntn ; 
	public int elements ; 		//컨텐츠 구성요소 (json)
	public int elementsRec ; 		//컨텐츠 구성요소 (rec)
	public int rgsrId ; 
	public int rgsrUseInttId ;
	public int rgsrNm ;  
	public int rgsrCorpNm ; 
	public int rgsrDvsnNm ; 
	public int jbclNm ; 
	public int rgsnDttm ; 
	public int msgGb ; 
	public int emotiPath ; 
	public int objCntsNm ; 
	public int previewCntn ; 
	public int previewGb ; 
	public int previewImg ; 
	public int previewLink ; 
	public int previewTtl ; 
	public int previewType;
	public int previewVideo; 
	public int prflPhtg ; 
	public int bombYn ;
	public int bombTimer ;
	public int convtDttm ;
	public int notReadCnt ;
	public int selfReadYn ;
	public int longYn ;
	public int convtCntn;
	/**
	 * FILE_REC and IMG_REC are registered like scalar keys. Their getters differ: they read a
	 * nested record rather than a string.
	 */
	public int fileRec;
	public int imgRec;
	public int chatPreviewCntn;
	public int chatPreviewGb;
	public int chatPreviewImg;
	public int chatPreviewLink;
	public int chatPreviewTtl;
	public int chatPreviewType;
	public int chatPreviewVideo;
	public int vcSrno;
	public int hostKey;
	public int replyRec; //답장메세지
	public int replyImgCount;
	public int atchData;
	public int approvalList;
	public int approvalButton;
	public int approvalStatus;
	public int approvalFile;
	public int reactionRec;
	
	public TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(Context _atvt, Object _msg, String _txNo) throws Exception
	{
		// The transaction number is fixed before registration. The nested-record getters later
		// pass it on through mTxNo.
		mTxNo			= "COLABO2_CHAT_MSG_R001";
		// A new layout for each instance. Every addField below registers on it, so it must be
		// created first.
		mLayout = new TxRecord();
		roomSrno  = LayoutFields.addField("ROOM_SRNO",			"채팅방 일련번호"	,mLayout);  
		roomChatSrno  = LayoutFields.addField("ROOM_CHAT_SRNO","채팅방 글 일련번호"	,mLayout); 
		cntn = LayoutFields.addField("CNTN"					,	"내용"				,mLayout); 
		// ELEMENTS and ELEMENTS_REC are separate keys. The first is read as text by getELEMENTS,
		// and the second as a nested record by getELEMENTS_REC.
		elements = LayoutFields.addField("ELEMENTS"			,	"컨텐츠 구성요소 (json)"		,mLayout); 
		elementsRec = LayoutFields.addField("ELEMENTS_REC"		,	"컨텐츠 구성요소 (rec)"		,mLayout); 
		rgsrId = LayoutFields.addField("RGSR_ID"				,	"등록자 ID"				,mLayout);  
		rgsrUseInttId = LayoutFields.addField("RGSR_USE_INTT_ID",	"등록자 이용기관 ID"		,mLayout);  
		rgsrNm = LayoutFields.addField("RGSR_NM"				,	"등록자 이름"				,mLayout); 
		rgsrCorpNm = LayoutFields.addField("RGSR_CORP_NM"				,	"등록자 회사명"				,mLayout); 
		rgsrDvsnNm = LayoutFields.addField("RGSR_DVSN_NM"				,	"등록자 부서명"				,mLayout); 
		jbclNm = LayoutFields.addField("JBCL_NM"				,	"직급"				,mLayout); 
		rgsnDttm = LayoutFields.addField("RGSN_DTTM"			,	"채팅 등록시간"			,mLayout); 
		msgGb = LayoutFields.addField("MSG_GB"					,	"메시지 구분"			,mLayout); 
		emotiPath = LayoutFields.addField("EMOTI_PATH"			,	"이모티콘 경로"		,mLayout); 
		objCntsNm = LayoutFields.addField("OBJ_CNTS_NM"		,	"등록위치"			,mLayout); 
		previewCntn = LayoutFields.addField("PREVIEW_CNTN"		,	"미리보기 내용"		,mLayout); 
		previewGb = LayoutFields.addField("PREVIEW_GB"			,	"미리보기 구분"		,mLayout); 
		previewImg = LayoutFields.addField("PREVIEW_IMG"		,	"미리보기 이미지"		,mLayout); 
		previewLink = LayoutFields.addField("PREVIEW_LINK"		,	"미리보기 링크"		,mLayout); 
		previewTtl = LayoutFields.addField("PREVIEW_TTL"		,	"미리보기 제목"		,mLayout); 
		previewType = LayoutFields.addField("PREVIEW_TYPE"		,	"미리보기 타입"		,mLayout);
		previewVideo = LayoutFields.addField("PREVIEW_VIDEO"		,	"미리보기 동영상 링크"		,mLayout);
		prflPhtg = LayoutFields.addField("PRFL_PHTG"			,	"프로필 사진"			,mLayout);
		bombYn = LayoutFields.addField("BOMB_YN"			,   "폭파유무"			,mLayout);
		bombTimer = LayoutFields.addField("BOMB_TIMER"			,   "폭파시간"			,mLayout);
		convtDttm = LayoutFields.addField("CONVT_DTTM"			,   "채팅 등록시간(변환)"			,mLayout);
		notReadCnt = LayoutFields.addField("NOT_READ_CNT"			,   "읽지 않은 건수"			,mLayout);
		selfReadYn = LayoutFields.addField("SELF_READ_YN"			,   "자신 읽음 여부"			,mLayout);
		longYn = LayoutFields.addField("LONG_YN"			,  "긴글 여부"			,mLayout);
		convtCntn=LayoutFields.addField("CONVT_CNTN"			,  "긴글"			,mLayout);
		fileRec=LayoutFields.addField("FILE_REC"			,  "첨부파일 레코드"			,mLayout);
		imgRec=LayoutFields.addField("IMG_REC"			,  "이미지 레코드"			,mLayout);
		// The CHAT_PREVIEW_ keys are registered alongside the PREVIEW_ keys above as separate
		// fields, and each is read on its own.
		chatPreviewCntn = LayoutFields.addField("CHAT_PREVIEW_CNTN"		,	"URL 미리보기 내용"		,mLayout);
		chatPreviewGb = LayoutFields.addField("CHAT_PREVIEW_GB"			,	"URL 미리보기 구분"		,mLayout);
		chatPreviewImg = LayoutFields.addField("CHAT_PREVIEW_IMG"		,	"URL 미리보기 이미지"		,mLayout);
		chatPreviewLink = LayoutFields.addField("CHAT_PREVIEW_LINK"		,	"URL 미리보기 링크"		,mLayout);
		chatPreviewTtl = LayoutFields.addField("CHAT_PREVIEW_TTL"		,	"URL 미리보기 제목"		,mLayout);
		chatPreviewType = LayoutFields.addField("CHAT_PREVIEW_TYPE"		,	"URL 미리보기 타입"		,mLayout);
		chatPreviewVideo = LayoutFields.addField("CHAT_PREVIEW_VIDEO"		,	"URL 미리보기 비디오"		,mLayout);
		vcSrno = LayoutFields.addField("VC_SRNO"		,	"화상회의 번호"		,mLayout);
		hostKey = LayoutFields.addField("HOST_KEY"		,	"화상회의 호스트 키"		,mLayout);
		replyRec = LayoutFields.addField("REPLY_REC"			,  	"답장메세지 Record"		,mLayout);
		replyImgCount = LayoutFields.addField("REPLY_IMG_COUNT",	"상위 메세지의 이미지 개수"		,mLayout);
		atchData = LayoutFields.addField("ATCH_DATA",				"상위 메세지 미리보기 정보"		,mLayout);
		approvalList = LayoutFields.addField("APPROVAL_LIST",		"결재 알리미 목록"		,mLayout);
		approvalButton = LayoutFields.addField("APPROVAL_BUTTON",		"결재 알리미 버튼"		,mLayout);
		approvalStatus = LayoutFields.addField("APPROVAL_STATUS",		"결재 알리미 상태"		,mLayout);
		approvalFile = LayoutFields.addField("APPROVAL_FILE",		"결재 알리미 파일"		,mLayout);
		reactionRec = LayoutFields.addField("REACTION_REC",		"채팅 메세지 리액션 리스트"		,mLayout);

		// Runs only after all forty-nine fields are registered, so the message is bound to the
		// full layout.
		super.initRecvMessage(_atvt, _msg, _txNo);
	}
	
	public String getROOM_SRNO() throws JSONException, Exception 
	{
		// Delegates to the shared reader with the layout, the stored id and this message. The read
		// happens in that helper, and every string getter in this class goes through it.
		return ChatMsgRecStringReader.readString(mLayout,roomSrno,this);
	}

	public String getROOM_CHAT_SRNO() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,roomChatSrno,this);
	}

	public String getCNTN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,cntn,this);
	}

	public String getELEMENTS() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,elements,this);
	}

	public TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC getELEMENTS_REC() throws JSONException, Exception 
	{
		// Reads the nested object stored under ELEMENTS_REC and wraps it using this message's
		// context and transaction number. Each call builds a new wrapper, which parses the
		// sub-record again.
		Object recMsg = getRecord(mLayout.getField(elementsRec).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC(mContext, recMsg, mTxNo);
	}

	public String getRGSR_ID() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsrId,this);
	}

	public String getRGSR_USE_INTT_ID() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsrUseInttId,this);
	}

	public String getRGSR_NM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsrNm,this);
	}

	public String getRGSR_CORP_NM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsrCorpNm,this);
	}

	public String getRGSR_DVSN_NM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsrDvsnNm,this);
	}

	public String getJBCL_NM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,jbclNm,this);
	}

	public String getRGSN_DTTM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,rgsnDttm,this);
	}

	public String getMSG_GB() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,msgGb,this);
	}

	public String getEMOTI_PATH() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,emotiPath,this);
	}

	public String getOBJ_CNTS_NM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,objCntsNm,this);
	}

	public String getPREVIEW_CNTN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,previewCntn,this);
	}

	public String getPREVIEW_GB() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,previewGb,this);
	}

	public String getPREVIEW_IMG() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,previewImg,this);
	}

	public String getPREVIEW_LINK() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,previewLink,this);
	}

	public String getPREVIEW_TTL() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,previewTtl,this);
	}

	public String getPREVIEW_TYPE() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,previewType,this);
	}

	public String getPREVIEW_VIDEO() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,previewVideo,this);
	}

	public String getPRFL_PHTG() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,prflPhtg,this);
	}

	/**
	 * BOMB_YN and BOMB_TIMER are read on their own, and neither getter checks the other.
	 */
	public String getBOMB_YN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,bombYn,this);
	}

	public String getBOMB_TIMER() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,bombTimer,this);
	}

	public String getCONVT_DTTM() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,convtDttm,this);
	}

	/**
	 * The unread count is returned as text, and callers do any numeric conversion.
	 */
	public String getNOT_READ_CNT() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,notReadCnt,this);
	}

	public String getSELF_READ_YN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,selfReadYn,this);
	}

	public String getLONG_YN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,longYn,this);
	}

	public String getCONVT_CNTN() throws JSONException, Exception 
	{
		return ChatMsgRecStringReader.readString(mLayout,convtCntn,this);
	}


	/**
	 * Declares only Exception, and any failure in getRecord or in the child constructor reaches
	 * the caller.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC getMSG_FILE_REC() throws Exception
	{
		Object recMsg = getRecord(mLayout.getField(fileRec).getId());
		// Each call constructs a new file wrapper. That constructor reassigns the static field ids
		// shared by every file record.
		return new TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(mContext, recMsg, mTxNo);
	}

	public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC getMSG_IMG_REC() throws Exception
	{
		Object recMsg = getRecord(mLayout.getField(imgRec).getId());
		// As with the file record, each call builds a new image wrapper and reassigns the shared
		// static ids in that class.
		return new TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(mContext, recMsg, mTxNo);
	}

	/**
	 * Returns the nested IMG_REC object exactly as getRecord gives it, without wrapping it in the
	 * image record class, so the caller gets it unparsed.
	 */
	public Object getObjectImgRec() throws Exception
	{
		return getRecord(mLayout.getField(imgRec).getId());
	}
	/**
	 * Reads the CHAT_PREVIEW_ key only. These getters never fall back to the PREVIEW_ value of the
	 * same kind.
	 */
	public String getCHAT_PREVIEW_CNTN() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewCntn,this);
	}

	public String getCHAT_PREVIEW_GB() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewGb,this);
	}
	public String getCHAT_PREVIEW_IMG() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewImg,this);
	}
	public String getCHAT_PREVIEW_LINK() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewLink,this);
	}
	public String getCHAT_PREVIEW_TTL() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewTtl,this);
	}

	public String getCHAT_PREVIEW_TYPE() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewType,this);
	}

	public String getCHAT_PREVIEW_VIDEO() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,chatPreviewVideo,this);
	}

	/**
	 * The video meeting number and host key are independent string fields, and neither getter
	 * checks whether the other is present.
	 */
	public String getVC_SRNO() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,vcSrno,this);
	}

	public String getHOST_KEY() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,hostKey,this);
	}

	/**
	 * Declares JSONException alongside Exception, but errors come from getRecord or the reply
	 * record constructor and go to the caller.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC getREPLY_REC() throws JSONException, Exception
	{
		Object recMsg = getRecord(mLayout.getField(replyRec).getId());
		// The reply record is wrapped with this message's context and transaction number, and a
		// new wrapper is built on every call.
		return new TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(mContext, recMsg, mTxNo);
	}

	/**
	 * The count of the parent message's images comes back as a string.
	 */
	public String getREPLY_IMG_COUNT() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,replyImgCount,this);
	}
	/**
	 * ATCH_DATA goes through the string reader like a scalar field and is not wrapped as a nested
	 * record.
	 */
	public String getATCH_DATA() throws JSONException, Exception {
		return ChatMsgRecStringReader.readString(mLayout,atchData,this);
	}
	/**
	 * The approval list is read as a string rather than through getRecord. Parsing it into items
	 * is up to the caller.
	 */
	public String getAPPROVAL_LIST() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,approvalList,this);
	}
	public String getAPPROVAL_BUTTON() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,approvalButton,this);
	}

	public String getAPPROVAL_STATUS() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,approvalStatus,this);
	}

	/**
	 * The approval button, status and file are independent string fields. Each one is read on its
	 * own.
	 */
	public String getAPPROVAL_FILE() throws JSONException, Exception
	{
		return ChatMsgRecStringReader.readString(mLayout,approvalFile,this);
	}

	public TX_COLABO2_CHAT_MSG_R001_RES_REACTION_REC getReactionRec() throws JSONException,Exception{
		// The reaction list is read with getRecord and wrapped in its own record class, sharing
		// this message's context and transaction number.
		Object recMsg = getRecord(mLayout.getField(reactionRec).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_REACTION_REC(mContext, recMsg, mTxNo);
	}
}
