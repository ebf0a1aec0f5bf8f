/*
 * Describes one reply-message record from the COLABO2_CHAT_MSG_R001 response and reads its values.
 * The constructor registers every column with a new TxRecord layout and keeps the int handle that
 * addField returns in a public field. Only then does it pass the raw record to initRecvMessage,
 * which builds the response map that the getters read. Each string getter passes the layout, its
 * own handle and this message to ChatMsgReplyRecStringReader.readString. The FILE_REC and IMG_REC
 * columns hold nested records instead. Their getters find the column id through the layout and
 * fetch the sub-record with getRecord. getObjectImgRec returns that sub-record raw; the other two
 * wrap it in their own record type.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Each int field below holds the handle that addField returned when its column was added to
 * mLayout, not a column value. Pass it to mLayout.getField or to a reader. The fields keep the int
 * default of zero until the constructor assigns them.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC extends TxMessage
{
    public int     ROOM_SRNO				           ;
    public int     ROOM_CHAT_SRNO			           ;
    public int     CNTN						       ;
    public int     RGSR_ID					           ;
    public int     RGSR_USE_INTT_ID			       ;
    public int     RGSR_NM					           ;
    public int     RGSR_CORP_NM				       ;
    public int     RGSR_DVSN_NM				       ;
    public int     JBCL_NM					           ;
    public int     RGSN_DTTM					       ;
    public int     MSG_GB					           ;
    public int     EMOTI_PATH				           ;
    public int     OBJ_CNTS_NM				       ;
    public int     PREVIEW_CNTN				       ;
    public int     PREVIEW_GB				           ;
    public int     PREVIEW_IMG				       ;
    public int     PREVIEW_LINK				       ;
    public int     PREVIEW_TTL				       ;
    public int     PREVIEW_TYPE				       ;
    public int     PREVIEW_VIDEO				       ;
    public int     PRFL_PHTG					       ;
    public int     BOMB_YN					           ;
    public int     BOMB_TIMER				           ;
    public int     CONVT_DTTM				           ;
    public int     NOT_READ_CNT				       ;
    public int     SELF_READ_YN				       ;
    public int     LONG_YN					           ;
    public int     CONVT_CNTN				           ;
    /**
     * FILE_REC and IMG_REC name columns that carry nested records. They are read through
     * getMSG_FILE_REC, getMSG_IMG_REC or getObjectImgRec, not through a string getter.
     */
    public int     FILE_REC					       ;
    public int     IMG_REC					           ;
    public int     CHAT_PREVIEW_CNTN                 ;
    public int     CHAT_PREVIEW_GB                   ;
    public int     CHAT_PREVIEW_IMG                  ;
    public int     CHAT_PREVIEW_LINK                 ;
    public int     CHAT_PREVIEW_TTL                  ;
    public int     CHAT_PREVIEW_TYPE                 ;
    public int     CHAT_PREVIEW_VIDEO                ;
    public int     VC_SRNO                           ;  //  화상회의 번호
	/**
	 * Unlike FILE_REC and IMG_REC, this column is read only as a string, through getREPLY_REC. No
	 * nested-record getter is defined for it.
	 */
	public int     REPLY_REC                         ;  // 답장 메세지의 레코드

    public int     REPLY_IMG_COUNT					 ;  // 상위 메세지의 이미지 개수
	/**
	 * The = 0 initializer runs before the constructor body, which replaces it with the handle from
	 * addField, like every other field.
	 */
	public int     ATCH_DATA         = 0;  // 첨부 데이터

	////////////////////////////////////////////////////////////////////////////////
	//
	//	업무 전문 응답 RECORD 객체 생성
	//
	//	1. mTxNo	: 송신할 전문번호
	//	2. mLayout	: 전문 LAYOUT RECORD 객체
	//
	////////////////////////////////////////////////////////////////////////////////
	public TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(Context context, Object oRecord, String sTxNo) throws Exception
	{
		// mTxNo is fixed here whatever sTxNo holds. sTxNo goes only to initRecvMessage. mTxNo is
		// the value that getMSG_FILE_REC and getMSG_IMG_REC pass to the nested records they build.
		mTxNo					= "COLABO2_CHAT_MSG_R001";
		// Each addField below appends to this layout. The layout must be complete before
		// initRecvMessage runs at the end of the constructor.
		mLayout					= new TxRecord();

        // Each call registers a column id with a Korean label on mLayout and returns that column's
        // handle. getField(handle).getId() later returns the id string, and getMSG_FILE_REC and
        // getMSG_IMG_REC use it as the key for getRecord.
        ROOM_SRNO	    		= LayoutFields.addField("ROOM_SRNO"       ,"채팅방 일련번호"   ,mLayout);
        ROOM_CHAT_SRNO	    	= LayoutFields.addField("ROOM_CHAT_SRNO"  ,"채팅방 글 일련번호" ,mLayout);
        CNTN					= LayoutFields.addField("CNTN"            ,"내용"           ,mLayout);
        RGSR_ID					= LayoutFields.addField("RGSR_ID"         ,"등록자 ID"      ,mLayout);
        RGSR_USE_INTT_ID		= LayoutFields.addField("RGSR_USE_INTT_ID","등록자 이용기관 ID",mLayout);
        RGSR_NM					= LayoutFields.addField("RGSR_NM"         ,"등록자 이름"     ,mLayout);
        RGSR_CORP_NM			= LayoutFields.addField("RGSR_CORP_NM"    ,"등록자 회사명"    ,mLayout);
        RGSR_DVSN_NM			= LayoutFields.addField("RGSR_DVSN_NM"    ,"등록자 부서명"    ,mLayout);
        JBCL_NM					= LayoutFields.addField("JBCL_NM"         ,"직급"            ,mLayout);
        RGSN_DTTM				= LayoutFields.addField("RGSN_DTTM"       ,"채팅 등록시간"   ,mLayout);
        MSG_GB					= LayoutFields.addField("MSG_GB"          ,"메시지 구분"     ,mLayout);
        EMOTI_PATH				= LayoutFields.addField("EMOTI_PATH"      ,"이모티콘 경로"    ,mLayout);
        OBJ_CNTS_NM				= LayoutFields.addField("OBJ_CNTS_NM"     ,"등록위치"        ,mLayout);
        PREVIEW_CNTN			= LayoutFields.addField("PREVIEW_CNTN"    ,"미리보기 내용"   ,mLayout);
        PREVIEW_GB				= LayoutFields.addField("PREVIEW_GB"      ,"미리보기 구분"   ,mLayout);
        PREVIEW_IMG				= LayoutFields.addField("PREVIEW_IMG"     ,"미리보기 이미지" ,mLayout);
        PREVIEW_LINK			= LayoutFields.addField("PREVIEW_LINK"    ,"미리보기 링크"   ,mLayout);
        PREVIEW_TTL				= LayoutFields.addField("PREVIEW_TTL"     ,"미리보기 제목"   ,mLayout);
        PREVIEW_TYPE			= LayoutFields.addField("PREVIEW_TYPE"    ,"미리보기 타입"   ,mLayout);
        PREVIEW_VIDEO			= LayoutFields.addField("PREVIEW_VIDEO"   ,"미리보기 동영상 링크" ,mLayout);
        PRFL_PHTG				= LayoutFields.addField("PRFL_PHTG"       ,"프로필 사진"     ,mLayout);
        BOMB_YN					= LayoutFields.addField("BOMB_YN"         ,"폭파유무"        ,mLayout);
        BOMB_TIMER				= LayoutFields.addField("BOMB_TIMER"      ,"폭파시간"        ,mLayout);
        CONVT_DTTM				= LayoutFields.addField("CONVT_DTTM"      ,"채팅 등록시간(변환)"    ,mLayout);
        NOT_READ_CNT			= LayoutFields.addField("NOT_READ_CNT"    ,"읽지 않은 건수"      ,mLayout);
        SELF_READ_YN			= LayoutFields.addField("SELF_READ_YN"    ,"자신 읽음 여부"      ,mLayout);
        LONG_YN					= LayoutFields.addField("LONG_YN"         ,"긴글 여부"          ,mLayout);
        CONVT_CNTN				= LayoutFields.addField("CONVT_CNTN"      ,"긴글"               ,mLayout);
        // FILE_REC and IMG_REC are registered like plain columns. Only their getters treat the
        // content as nested records.
        FILE_REC				= LayoutFields.addField("FILE_REC"	     ,"첨부파일 레코드"          ,mLayout);
        IMG_REC					= LayoutFields.addField("IMG_REC"	     ,"이미지 레코드"           ,mLayout);
        CHAT_PREVIEW_CNTN		= LayoutFields.addField("CHAT_PREVIEW_CNTN"      ,"URL 미리보기 내용"     ,mLayout);
        CHAT_PREVIEW_GB			= LayoutFields.addField("CHAT_PREVIEW_GB"        ,"URL 미리보기 구분"     ,mLayout);
        CHAT_PREVIEW_IMG		= LayoutFields.addField("CHAT_PREVIEW_IMG"       ,"URL 미리보기 이미지"    ,mLayout);
        CHAT_PREVIEW_LINK		= LayoutFields.addField("CHAT_PREVIEW_LINK"      ,"URL 미리보기 링크"     ,mLayout);
        CHAT_PREVIEW_TTL		= LayoutFields.addField("CHAT_PREVIEW_TTL"       ,"URL 미리보기 제목"     ,mLayout);
        CHAT_PREVIEW_TYPE		= LayoutFields.addField("CHAT_PREVIEW_TYPE"      ,"URL 미리보기 타입"       ,mLayout);
        CHAT_PREVIEW_VIDEO		= LayoutFields.addField("CHAT_PREVIEW_VIDEO"     ,"URL 미리보기 비디오"     ,mLayout);
        VC_SRNO                 = LayoutFields.addField("VC_SRNO"                ,"화상회의 번호" ,mLayout);
		// To add a column, declare a public int field, call addField for it here before
		// initRecvMessage, and write a getter that passes that field's handle.
		REPLY_REC           = LayoutFields.addField("REPLY_REC"      ,"답장메세지 Record" ,mLayout);
        REPLY_IMG_COUNT     = LayoutFields.addField("REPLY_IMG_COUNT",   "상위 메세지의 이미지 개수" ,mLayout);
		ATCH_DATA			= LayoutFields.addField("ATCH_DATA"	      ,"상위 메세지 미리보기 정보" ,mLayout);

        //  전문 RECORD 객체를 Response MAP 객체로 생성
		super.initRecvMessage(context, oRecord, sTxNo);
    }

    /**
     * Returns the ATCH_DATA value as a String. The lookup is delegated to
     * ChatMsgReplyRecStringReader with the layout, this column's handle and this message, and any
     * JSONException or other exception from the reader reaches the caller.
     */
    public String getATCH_DATA()					throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,ATCH_DATA ,this);
    }

    /**
     * The string getters from here on follow the same pattern as getATCH_DATA and differ only in
     * the handle they pass. Passing the wrong handle reads a different column.
     */
    public String getROOM_SRNO()					throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,ROOM_SRNO,this);
    }
    public String getROOM_CHAT_SRNO()				throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,ROOM_CHAT_SRNO,this);
    }
    public String getCNTN()         				throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CNTN,this);
    }
    public String getRGSR_ID()      				throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSR_ID,this);
    }
    public String getRGSR_USE_INTT_ID()  			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSR_USE_INTT_ID,this);
    }
    public String getRGSR_NM()           			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSR_NM,this);
    }
    public String getRGSR_CORP_NM()      			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSR_CORP_NM,this);
    }
    public String getRGSR_DVSN_NM()      			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSR_DVSN_NM,this);
    }
    public String getJBCL_NM()           			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,JBCL_NM,this);
    }
    public String getRGSN_DTTM()          			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,RGSN_DTTM,this);
    }
    public String getMSG_GB()              			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,MSG_GB,this);
    }
    public String getEMOTI_PATH()          			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,EMOTI_PATH,this);
    }
    public String getOBJ_CNTS_NM()         			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,OBJ_CNTS_NM,this);
    }
    public String getPREVIEW_CNTN()        			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_CNTN,this);
    }
    public String getPREVIEW_GB()          			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_GB,this);
    }
    public String getPREVIEW_IMG()         			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_IMG,this);
    }
    public String getPREVIEW_LINK()        			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_LINK,this);
    }
    public String getPREVIEW_TTL()         			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_TTL,this);
    }
    public String getPREVIEW_TYPE()        			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_TYPE,this);
    }
    public String getPREVIEW_VIDEO()       			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PREVIEW_VIDEO,this);
    }
    public String getPRFL_PHTG()           			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,PRFL_PHTG,this);
    }
    /**
     * BOMB_YN and BOMB_TIMER are returned as raw strings; interpreting them is left to the caller.
     */
    public String getBOMB_YN()            			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,BOMB_YN,this);
    }
    public String getBOMB_TIMER()         			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,BOMB_TIMER,this);
    }
    public String getCONVT_DTTM()         			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CONVT_DTTM,this);
    }
    /**
     * Returned as a String even though it holds a count, so the caller must parse it before using
     * it as a number.
     */
    public String getNOT_READ_CNT()        			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,NOT_READ_CNT,this);
    }
    public String getSELF_READ_YN()        			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,SELF_READ_YN,this);
    }
    public String getLONG_YN()             			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,LONG_YN,this);
    }

    /**
     * Labelled as the long text. LONG_YN carries the long-text flag, but both are read as plain
     * strings and nothing in this class links them.
     */
    public String getCONVT_CNTN()          			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CONVT_CNTN,this);
    }

    //첨부파일 레코드가 왔을때 레코드 정보
    public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC getMSG_FILE_REC()  throws Exception
    {
        //  레코드 필드 객체에서 필드 아이디를 읽어온다.
        String		fieldId	= mLayout.getField(FILE_REC).getId();
        //  필드 아이디에 해당하는 레코드 객체를 읽어온다.
        Object	record	= super.getRecord(fieldId);
        //  읽어온 레코드를 전문 레코드 객체로 생성한다.
        TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC	fileRecord	= new TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(mContext, record, mTxNo);

        // getMSG_FILE_REC turns the FILE_REC handle into its column id and fetches the matching
        // sub-record with getRecord. It wraps that sub-record in a new
        // TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC built with this message's context and the fixed
        // mTxNo, so each call builds a new wrapper.
        return fileRecord;
    }

    //이미지 레코드가 왔을때 레코드 정보.
    public Object getObjectImgRec()  throws Exception
    {
        // Does the same IMG_REC lookup as getMSG_IMG_REC but returns the sub-record unwrapped, for
        // callers that handle its structure themselves.
        String     fieldId = mLayout.getField(IMG_REC).getId();
        Object	record	= super.getRecord(fieldId);

        return record;
    }

    //이미지 레코드가 왔을때 레코드 정보.
    public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC getMSG_IMG_REC()  throws Exception
    {
        //  레코드 필드 객체에서 필드 아이디를 읽어온다.
        String		fieldId	= mLayout.getField(IMG_REC).getId();
        //  필드 아이디에 해당하는 레코드 객체를 읽어온다.
        Object	record	= super.getRecord(fieldId);
        //  읽어온 레코드를 전문 레코드 객체로 생성한다.
        TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC	tChatImgMsgRecord	= new TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(mContext, record, mTxNo);

        // Each call creates a new image wrapper from the same sub-record that getObjectImgRec
        // returns raw. mContext and mTxNo come from this message.
        return tChatImgMsgRecord;
    }
    /**
     * The CHAT_PREVIEW_* columns are labelled as URL previews. They are kept apart from the
     * PREVIEW_* columns above but read in the same way.
     */
    public String getCHAT_PREVIEW_CNTN() 			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_CNTN,this);
    }
    public String getCHAT_PREVIEW_GB() 				throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_GB,this);
    }
    public String getCHAT_PREVIEW_IMG() 			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_IMG,this);
    }
    public String getCHAT_PREVIEW_LINK()			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_LINK,this);
    }
    public String getCHAT_PREVIEW_TTL() 			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_TTL,this);
    }
    public String getCHAT_PREVIEW_TYPE()			throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_TYPE,this);
    }
    public String getCHAT_PREVIEW_VIDEO()   		throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,CHAT_PREVIEW_VIDEO,this);
    }
    public String getVC_SRNO()              		throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,VC_SRNO,this);
    }

	/**
	 * Returns the reply record column as a string, not as a nested record object.
	 */
	public String getREPLY_REC()            		throws JSONException, Exception
	{
		return ChatMsgReplyRecStringReader.readString(mLayout,REPLY_REC,this);
	}

    /**
     * Read as a String even though it is labelled as an image count, so callers that need a number
     * must parse it.
     */
    public String getREPLY_IMG_COUNT()              		throws JSONException, Exception
    {
        return ChatMsgReplyRecStringReader.readString(mLayout,REPLY_IMG_COUNT,this);
    }

}
