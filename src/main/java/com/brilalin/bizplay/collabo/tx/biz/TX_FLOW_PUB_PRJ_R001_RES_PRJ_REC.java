/*
 * Reads one received record of a response, with 28 fields on project details, its registrant,
 * permissions, cover image, participant count and administrator. Unlike the request classes, it
 * takes a raw response object and calls initRecvMessage instead of initSendMessage. The
 * constructor first builds the layout by registering every field and storing the int returned for
 * each. It then passes the response and transaction code up. Each getter hands its stored index,
 * the layout and this record to PrjRecStringReader.readString and returns the resulting String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Has no TXNO constant. The transaction code comes from the caller, so the same record layout
 * serves whatever code is passed in.
 */
public class TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC extends TxMessage
{
/* Field Index */
  public int colaboSerialNoIndex;
  public int registrantIdIndex;
  public int titleIndex;
  public int contentIndex;
  public int registrantNameIndex;
  public int registrantCorpNameIndex;
  public int registrantDivisionNameIndex;
  public int createdDateTimeIndex;
  public int registrationTimeIndex;
  public int editTimeIndex;
  public int writeModeIndex;
  public int channelIdIndex;
  public int colaboNoIndex;
  public int objectContentsNameIndex;
  public int colaboCategoryIndex;
  public int joinApprovalYnIndex;
  public int cmnmFlagIndex;
  public int managerWriteYnIndex;
  public int managerWriteCommentYnIndex;
  public int projectAuthIndex;
  public int contentsCategorySerialNoIndex;
  public int noticeTypeIndex;
  public int openYnIndex;
  public int coverImageUrlIndex;
  public int participantCountIndex;
  public int adminNameIndex;
  public int adminProfilePhotoIndex;
  public int joinYnIndex;

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC(Context atvt, Object response, String txCode) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
      mTxNo = txCode;
      // The layout must exist before any addField call, because every registration below writes
      // into mLayout.
      mLayout = new TxRecord();
	  // The 28 registrations have to finish before initRecvMessage runs at the end, so that call
	  // sees the full layout.
	  colaboSerialNoIndex 	        = LayoutFields.addField("COLABO_SRNO",      "콜라보", mLayout);
      registrantIdIndex 	        = LayoutFields.addField("RGSR_ID",      "RGSR_ID", mLayout);
      titleIndex 	                = LayoutFields.addField("TTL",              "공개방제목", mLayout);
      contentIndex 	                = LayoutFields.addField("CNTN",             "공개방 내용", mLayout);
      registrantNameIndex 	        = LayoutFields.addField("RGSR_NM",             "RGSR_NM", mLayout);
      registrantCorpNameIndex 	    = LayoutFields.addField("RGSR_CORP_NM",        "RGSR_CORP_NM", mLayout);
      registrantDivisionNameIndex 	= LayoutFields.addField("RGSR_DVSN_NM",        "RGSR_DVSN_NM", mLayout);
	  // RGSR_DTTM and RGSN_DTTM are two different keys with their own indexes. getRGSR_DTTM and
	  // getRGSN_DTTM each read only their own key.
	  createdDateTimeIndex 	        = LayoutFields.addField("RGSR_DTTM",           "생성일", mLayout);
	  registrationTimeIndex 	    = LayoutFields.addField("RGSN_DTTM",           "RGSN_DTTM", mLayout);
	  editTimeIndex 	            = LayoutFields.addField("EDTR_DTTM",           "EDTR_DTTM", mLayout);
	  writeModeIndex 	            = LayoutFields.addField("W_MODE",        	   "W_MODE", mLayout);
	  channelIdIndex 	            = LayoutFields.addField("CCTN_CHNL_ID",        "CCTN_CHNL_ID", mLayout);
	  colaboNoIndex 	            = LayoutFields.addField("COLABO_NO",           "COLABO_NO", mLayout);
	  objectContentsNameIndex 	    = LayoutFields.addField("OBJ_CNTS_NM",         "OBJ_CNTS_NM", mLayout);
      colaboCategoryIndex 	        = LayoutFields.addField("COLABO_GB",           "COLABO_GB", mLayout);
      // JNNG_ATHZ_YN, CMNM_YN, MNGR_WR_YN, MNGR_WR_CM_YN, OPEN_YN and JOIN_YN come back through
      // String getters. Callers compare the text themselves.
      joinApprovalYnIndex 	        = LayoutFields.addField("JNNG_ATHZ_YN",        "가입승인여부", mLayout);
      cmnmFlagIndex 	            = LayoutFields.addField("CMNM_YN",        	   "CMNM_YN", mLayout);
      managerWriteYnIndex 	        = LayoutFields.addField("MNGR_WR_YN",          "MNGR_WR_YN", mLayout);
      managerWriteCommentYnIndex 	= LayoutFields.addField("MNGR_WR_CM_YN",       "MNGR_WR_CM_YN", mLayout);
      projectAuthIndex 	            = LayoutFields.addField("PRJ_AUTH",       	   "PRJ_AUTH", mLayout);
      contentsCategorySerialNoIndex	= LayoutFields.addField("CNTS_CATG_SRNO",      "CNTS_CATG_SRNO", mLayout);
      noticeTypeIndex 	            = LayoutFields.addField("NOTICE_TYPE",         "NOTICE_TYPE", mLayout);
      openYnIndex 	                = LayoutFields.addField("OPEN_YN",       	   "OPEN_YN", mLayout);
      coverImageUrlIndex 	        = LayoutFields.addField("COVER_IMG_URL",       "커버 이미지 주소", mLayout);
      // SENDIENCE_CNT is also returned as a String. A caller needing a number parses it, for
      // example Integer.parseInt on "12" gives 12. A missing or non-numeric value would make that
      // parse throw.
      participantCountIndex 	    = LayoutFields.addField("SENDIENCE_CNT",       "참여자건수", mLayout);
      adminNameIndex 	            = LayoutFields.addField("ADMIN_NM",       	   "관리자명", mLayout);
      adminProfilePhotoIndex 	    = LayoutFields.addField("ADMIN_PRFL_PHTG",     "ADMIN_PRFL_PHTG", mLayout);
      joinYnIndex 	                = LayoutFields.addField("JOIN_YN",     "참여 여부", mLayout);

	// Receives the raw response together with txCode, after the layout is complete. mTxNo was
	// already set from the same txCode.
	super.initRecvMessage(atvt, response, txCode);
  }

/*--------------------
 |  Field Method
 --------------------*/
    public String getCOLABO_SRNO() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, colaboSerialNoIndex, this);}
    public String getRGSR_ID() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, registrantIdIndex, this);}
    public String getTTL() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, titleIndex, this);}
    public String getCNTN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, contentIndex, this);}
    public String getRGSR_NM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, registrantNameIndex, this);}
    public String getRGSR_CORP_NM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, registrantCorpNameIndex, this);}
    public String getRGSR_DVSN_NM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, registrantDivisionNameIndex, this);}
    /**
     * Reads the RGSR_DTTM key, labelled as the creation date. Use getRGSN_DTTM for the separate
     * registration time.
     */
    public String getRGSR_DTTM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, createdDateTimeIndex, this);}
    public String getRGSN_DTTM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, registrationTimeIndex, this);}
    public String getEDTR_DTTM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, editTimeIndex, this);}
    public String getW_MODE() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, writeModeIndex, this);}
    public String getCCTN_CHNL_ID() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, channelIdIndex, this);}
	public String getCOLABO_NO() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, colaboNoIndex, this);}
	public String getOBJ_CNTS_NM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, objectContentsNameIndex, this);}
    public String getCOLABO_GB() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, colaboCategoryIndex, this);}
    public String getJNNG_ATHZ_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, joinApprovalYnIndex, this);}
    public String getCMNM_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, cmnmFlagIndex, this);}
    public String getMNGR_WR_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, managerWriteYnIndex, this);}
    public String getMNGR_WR_CM_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, managerWriteCommentYnIndex, this);}
    public String getPRJ_AUTH() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, projectAuthIndex, this);}
    public String getCNTS_CATG_SRNO() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, contentsCategorySerialNoIndex, this);}
    public String getNOTICE_TYPE() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, noticeTypeIndex, this);}
    public String getOPEN_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, openYnIndex, this);}
    public String getCOVER_IMG_URL() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, coverImageUrlIndex, this);}
    /**
     * Returns the participant count as text, for example "12". Converting it is left to the
     * caller.
     */
    public String getSENDIENCE_CNT() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, participantCountIndex, this);}
    public String getADMIN_NM() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, adminNameIndex, this);}
    public String getADMIN_PRFL_PHTG() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, adminProfilePhotoIndex, this);}
    /**
     * Reads JOIN_YN, the last registered key. A new field needs its own index, its own addField
     * call in the constructor and its own getter, all using the same key.
     */
    public String getJOIN_YN() throws JSONException, Exception {return PrjRecStringReader.readString(mLayout, joinYnIndex, this);}
}
