/*
 * Describes and reads the response of transaction COLABO2_R103. The constructor adds each response
 * field to one new TxRecord through LayoutFields.addField. It stores the value each call returns
 * in the matching underscore field, and only then calls initRecvMessage. Each String getter hands
 * mLayout, one of those stored values and this message to Colabo2R103ResStringReader.readString.
 * Three getters instead look up a nested record by field id and wrap it in a record class. Some
 * index fields are static and shared by all instances; the rest belong to each object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * mTxNo, mLayout, mContext, getRecord and initRecvMessage are not declared here, so they come from
 * TxMessage or one of its ancestors.
 */
public class TX_COLABO2_R103_RES extends TxMessage {

	/**
	 * Builds the field layout before receive-side initialisation. Getters find fields only through
	 * the underscore indexes assigned here, so they rely on this constructor having completed. An
	 * exception from addField or initRecvMessage propagates, and no instance is returned.
	 */
	public TX_COLABO2_R103_RES(Activity context, Object listener, String txNo) throws Exception {
		// mTxNo is fixed to COLABO2_R103 whatever txNo the caller passes. The record getters
		// forward mTxNo, while initRecvMessage below receives the txNo argument itself.
		mTxNo = "COLABO2_R103";

		// mLayout is assigned inside the first call's argument, so the record exists before the
		// first field is added, and every later call adds to that same record. Static and instance
		// index fields are filled the same way here, but a static one is rewritten by every new
		// instance.
		_COLABO_SRNO = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout = new TxRecord());
		_W_MODE = LayoutFields.addField("W_MODE", "작성 모드", mLayout);
		_TTL = LayoutFields.addField("TTL", "제목", mLayout);
		_CNTN = LayoutFields.addField("CNTN", "내용", mLayout);
		_RGSR_ID = LayoutFields.addField("RGSR_ID", "등록자ID", mLayout);
		_RGSR_NM = LayoutFields.addField("RGSR_NM", "등록자명", mLayout);
		_RGSR_CORP_NM = LayoutFields.addField("RGSR_CORP_NM", "등록자회사명", mLayout);
		_RGSR_DVSN_NM = LayoutFields.addField("RGSR_DVSN_NM", "등록자부서명", mLayout);
		_PRFL_PHTG = LayoutFields.addField("PRFL_PHTG", "등록자 프로필사진", mLayout);
		_RGSN_DTTM = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		_CONFM_YN = LayoutFields.addField("CONFM_YN", "콜라보 확인여부", mLayout);
		_SENDIENCE_CNT = LayoutFields.addField("SENDIENCE_CNT", "참여자 건수", mLayout);
		// ATCH_REC, ATCH_REC2 and SURVEY_LINK_RECORD are added like plain fields, but their
		// getters read them as nested records found by field id, not through readString.
		_ATCH_REC = LayoutFields.addField("ATCH_REC", "첨부파일 목록", mLayout);
		_READ_USER_CNT = LayoutFields.addField("READ_USER_CNT", "읽은사람 수", mLayout);
		_SENDIENCE_SRNO = LayoutFields.addField("SENDIENCE_SRNO", "참여자 일련번호", mLayout);
		_HIDDEN_YN = LayoutFields.addField("HIDDEN_YN", "숨김여부", mLayout);
		_COLABO_GB = LayoutFields.addField("COLABO_GB", "가입승인여부", mLayout);
		_JNNG_ATHZ_YN = LayoutFields.addField("JNNG_ATHZ_YN", "콜라보 구분", mLayout);
		_COLABO_NO = LayoutFields.addField("COLABO_NO", "COLABO_NO", mLayout);
		_PUSH_ALAM_YN = LayoutFields.addField("PUSH_ALAM_YN", "PUSH_ALAM_YN", mLayout);
		_ATCH_REC2 = LayoutFields.addField("ATCH_REC2", "첨부파일 목록", mLayout);
		_ICO_CODES = LayoutFields.addField("ICO_CODES", "", mLayout);
		_RCVR_POPUP_YN = LayoutFields.addField("RCVR_POPUP_YN", "참여자팝업사용여부", mLayout);
		_MNGR_DSNC = LayoutFields.addField("MNGR_DSNC", "관리자 여부", mLayout);
		_BG_COLOR_CD = LayoutFields.addField("BG_COLOR_CD", "콜라보 배경색", mLayout);
		_USER_NM = LayoutFields.addField("USER_NM", "사용자 이름", mLayout);
		_USER_PRFL_PHTG = LayoutFields.addField("USER_PRFL_PHTG", "사용자 사진", mLayout);
		_CMNM_YN = LayoutFields.addField("CMNM_YN", "회사 여부", mLayout);
		_MNGR_WR_YN = LayoutFields.addField("MNGR_WR_YN", "관리자작성여부", mLayout);
		_MNGR_WR_CM_YN = LayoutFields.addField("MNGR_WR_CM_YN", "관리자 댓글 작성여부", mLayout);
		// PRJ_AUTH comes alongside separate FILE_VIEW_ABLE_YN and FILE_DOWN_ABLE_YN fields. Each
		// has its own getter, and nothing in this class combines them.
		_PRJ_AUTH = LayoutFields.addField("PRJ_AUTH", "파일 조회/다운로드 권한 ", mLayout);
		_FILE_VIEW_ABLE_YN = LayoutFields.addField("FILE_VIEW_ABLE_YN", "파일 조회 권한", mLayout);
		_FILE_DOWN_ABLE_YN = LayoutFields.addField("FILE_DOWN_ABLE_YN", "파일 다운로드 권한", mLayout);
		_COVER_IMG_URL = LayoutFields.addField("COVER_IMG_URL", "커버 이미지 주소", mLayout);
		_OPEN_YN = LayoutFields.addField("OPEN_YN", "공개방 여부", mLayout);
		_CNTS_CATG_SRNO = LayoutFields.addField("CNTS_CATG_SRNO", "오픈 카테고리", mLayout);
		_CNTS_CATG_NM = LayoutFields.addField("CNTS_CATG_NM", "오픈 카테고리 이름", mLayout);
		_NOTICE_TYPE = LayoutFields.addField("NOTICE_TYPE", "공지 타입", mLayout);
		_ALAM_GB = LayoutFields.addField("ALAM_GB", "알림구분", mLayout);
		_IMPT_YN = LayoutFields.addField("IMPT_YN", "중요여부", mLayout);
		_SRCH_AUTH_YN = LayoutFields.addField("SRCH_AUTH_YN", "글조회 권한 여부", mLayout);
		_ALAM_LIST = LayoutFields.addField("ALAM_LIST", "알림 내역", mLayout);
		_PUSH_COMMT_ALAM_YN = LayoutFields.addField("PUSH_COMMT_ALAM_YN", "푸시 글 알림 여부", mLayout);
		_PUSH_REMARK_ALAM_YN = LayoutFields.addField("PUSH_REMARK_ALAM_YN", "푸시 댓글 알림 여부", mLayout);
		_TMPL_TYPE = LayoutFields.addField("TMPL_TYPE", "템플릿 타입", mLayout);
		_OFFICIAL_YN = LayoutFields.addField("OFFICIAL_YN", "공식프로젝트 여부", mLayout);
		_VIEW_TYPE = LayoutFields.addField("VIEW_TYPE", "포스트 보기 타입", mLayout);
		_POST_MOD_DEL_AUTH_YN = LayoutFields.addField("POST_MOD_DEL_AUTH_YN", "글 수정/삭제 권한", mLayout);
		_REPLY_MOD_DEL_AUTH_YN = LayoutFields.addField("REPLY_MOD_DEL_AUTH_YN", "댓글 수정/삭제 권한", mLayout);
		_USE_INTT_ID = LayoutFields.addField("USE_INTT_ID", "이용기관 ID", mLayout);
		_EDIT_AUTH_TYPE = LayoutFields.addField("EDIT_AUTH_TYPE", "공동수정 권한", mLayout);
		_ANOYMOUS_YN = LayoutFields.addField("ANOYMOUS_YN", "익명방", mLayout);
		_VIEW_LIST_ONLY_YN = LayoutFields.addField("VIEW_LIST_ONLY_YN", "보기모드(리스트) 형식 강제", mLayout);
		_ITSM_YN = LayoutFields.addField("ITSM_YN", "ITSM 여부", mLayout);
		_SURVEY_YN = LayoutFields.addField("SURVEY_YN", "설문 프로젝트 여부", mLayout);
		_SURVEY_EDIT_YN = LayoutFields.addField("SURVEY_EDIT_YN", "설문 수정 권한 ", mLayout);
		_SURVEY_EXIST_YN = LayoutFields.addField("SURVEY_EXIST_YN", "설문 양식 존재 유무", mLayout);
		// Read by getSURVEY_LINK_REC, whose name does not match this field name, so search for the
		// index _SURVEY_LINK_RECORD when tracing its use.
		_SURVEY_LINK_RECORD = LayoutFields.addField("SURVEY_LINK_RECORD", "설문 링크 레코드", mLayout);
		_REMARK_PIN_AUTH_TYPE = LayoutFields.addField("REMARK_PIN_AUTH_TYPE", "댓글 상단고정 권한", mLayout);
		// Runs after every field has been added, so any use it makes of mLayout finds the complete
		// layout. It receives the context, the listener and the caller's txNo.
		super.initRecvMessage(context, listener, txNo);
    }
    
   
  	/**
  	 * Reads W_MODE through the static index _W_MODE. The value used is whatever the most recently
  	 * constructed instance stored there, applied to this instance's own mLayout.
  	 */
  	public String getWMODE() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _W_MODE, this);
	}
	/** 레이아웃 필드 순번 */
	public static int _COLABO_SRNO = 0;
	/** 이 클래스에서 값이 지정되지 않는 필드 순번 */
	public static int _UNUSED_1 = 0;
	public static int _UNUSED_2 = 0;
	/**
	 * Static indexes have one copy shared by every instance, and each constructor call rewrites
	 * them. Two instances read the same position only if addField returns the same values on each
	 * construction.
	 */
	public static int _W_MODE = 0;
	public static int _TTL = 0;
	public static int _CNTN = 0;
	public static int _RGSR_ID = 0;
	public static int _RGSR_NM = 0;
	public static int _RGSR_CORP_NM = 0;
	public static int _RGSR_DVSN_NM = 0;
	public static int _PRFL_PHTG = 0;
	public static int _RGSN_DTTM = 0;
	public static int _CONFM_YN = 0;
	public static int _SENDIENCE_CNT = 0;
	public static int _ATCH_REC = 0;
	public static int _READ_USER_CNT = 0;
	public static int _SENDIENCE_SRNO = 0;
	public static int _HIDDEN_YN = 0;
	public static int _UNUSED_3 = 0;
	public static int _UNUSED_4 = 0;
	public static int _COLABO_GB = 0;
	public static int _JNNG_ATHZ_YN = 0;
	public static int _COLABO_NO = 0;
	public static int _ATCH_REC2 = 0;
	public static int _ICO_CODES = 0;
	public static int _RCVR_POPUP_YN = 0;
	public static int _MNGR_DSNC = 0;
	public static int _BG_COLOR_CD = 0;
	public static int _USER_NM = 0;
	public static int _USER_PRFL_PHTG = 0;
	public static int _CMNM_YN = 0;
	public static int _MNGR_WR_YN = 0;
	
 	/** 레이아웃 필드 순번 (인스턴스) */
	public int _PUSH_ALAM_YN = 0;
	/**
	 * From here on the indexes are instance fields, and each object keeps the values its own
	 * constructor stored. getPUSH_ALAM_YN, and every getter from getMNGR_WR_CM_YN to the end, read
	 * through these.
	 */
	public int _MNGR_WR_CM_YN = 0;
	public int _PRJ_AUTH = 0;
	public int _FILE_VIEW_ABLE_YN = 0;
	public int _FILE_DOWN_ABLE_YN = 0;
	public int _COVER_IMG_URL = 0;
	public int _OPEN_YN = 0;
	public int _CNTS_CATG_SRNO = 0;
	public int _CNTS_CATG_NM = 0;
	public int _NOTICE_TYPE = 0;
	public int _ALAM_GB = 0;
	public int _IMPT_YN = 0;
	public int _SRCH_AUTH_YN = 0;
	public int _ALAM_LIST = 0;
	public int _PUSH_COMMT_ALAM_YN = 0;
	public int _PUSH_REMARK_ALAM_YN = 0;
	public int _TMPL_TYPE = 0;
	public int _OFFICIAL_YN = 0;
	public int _VIEW_TYPE = 0;
	public int _POST_MOD_DEL_AUTH_YN = 0;
	public int _REPLY_MOD_DEL_AUTH_YN = 0;
	public int _USE_INTT_ID = 0;
	public int _EDIT_AUTH_TYPE = 0;
	public int _ANOYMOUS_YN = 0;
	public int _VIEW_LIST_ONLY_YN = 0;
	public int _ITSM_YN = 0;
	public int _SURVEY_YN = 0;
	public int _SURVEY_EDIT_YN = 0;
	public int _SURVEY_EXIST_YN = 0;
	public int _SURVEY_LINK_RECORD = 0;
	public int _REMARK_PIN_AUTH_TYPE = 0;
 	
  	
    /**
     * Getter names follow no single pattern. Some drop the field name's underscores
     * (getCOLABOSRNO, getSENDIENCECNT), while others keep them (getCONFM_YN), so check the exact
     * name before calling.
     */
    public String getCOLABOSRNO() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _COLABO_SRNO, this);
	}
 	
    public String getTTL() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _TTL, this);
	}
 	
    public String getCNTN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _CNTN, this);
	}
 	
    public String getRGSRID() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RGSR_ID, this);
	}
 	
    public String getRGSRNM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RGSR_NM, this);
	}
 	
    public String getRGSRCORPNM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RGSR_CORP_NM, this);
	}
 	
    public String getRGSRDVSNNM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RGSR_DVSN_NM, this);
	}
 	
    public String getPRFLPHTG() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _PRFL_PHTG, this);
	}
 	
    public String getRGSNDTTM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RGSN_DTTM, this);
	}
 	
    public String getCONFM_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _CONFM_YN, this);
	}
 	
    /**
     * Returns the participant count as the String that readString yields. Nothing in this class
     * converts it to a number.
     */
    public String getSENDIENCECNT() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _SENDIENCE_CNT, this);
	}
 	
    /**
     * Builds a new TX_COLABO_ATTACH_REC on every call. The field at _ATCH_REC supplies its id,
     * getRecord on this message fetches the nested record under that id, and the wrapper also
     * receives mContext and mTxNo.
     */
    public TX_COLABO_ATTACH_REC getATTACH_REC() throws org.json.JSONException, java.lang.Exception{ 
		return new TX_COLABO_ATTACH_REC(mContext, getRecord(mLayout.getField(_ATCH_REC).getId()), mTxNo);   	
	}
    
    public String getREAD_USER_CNT() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _READ_USER_CNT, this);
	}
 	
    public String getSENDIENCE_SRNO() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _SENDIENCE_SRNO, this);
	}
 	
    public String getHIDDEN_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _HIDDEN_YN, this);
	}
 	
    public String getCOLABO_GB() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _COLABO_GB, this);
	}
 	
    public String getJNNG_ATHZ_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _JNNG_ATHZ_YN, this);
	}
 	
    public String getCOLABO_NO() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _COLABO_NO, this);
	}
 	
    /**
     * Reads through the instance index _PUSH_ALAM_YN, unlike the static indexes used by the
     * getters just before and after it.
     */
    public String getPUSH_ALAM_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _PUSH_ALAM_YN, this);
	}
 	
    /**
     * Same steps as getATTACH_REC, but for ATCH_REC2, wrapped in TX_COLABO_ATTACH_REC2. A fresh
     * object is made on each call, so a caller needing it several times can keep the one returned.
     */
    public TX_COLABO_ATTACH_REC2 getATTACH_REC2() throws org.json.JSONException, java.lang.Exception{ 
		return new TX_COLABO_ATTACH_REC2(mContext, getRecord(mLayout.getField(_ATCH_REC2).getId()), mTxNo);   	
	}
    
    public String getICO_CODES() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _ICO_CODES, this);
	}
 	
    public String getRCVR_POPUP_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _RCVR_POPUP_YN, this);
	}
 	
    public String getMNGR_DSNC() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _MNGR_DSNC, this);
	}
 	
    public String getBG_COLOR_CD() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _BG_COLOR_CD, this);
	}
 	
    public String getUSER_NM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _USER_NM, this);
	}
 	
    public String getUSER_PRFL_PHTG() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _USER_PRFL_PHTG, this);
	}
 	
    public String getCMNM_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _CMNM_YN, this);
	}
 	
    public String getMNGR_WR_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _MNGR_WR_YN, this);
	}
 	
 	
    public String getMNGR_WR_CM_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _MNGR_WR_CM_YN, this);
	}
 	
    public String getPRJ_AUTH() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _PRJ_AUTH, this);
	}
 	
    public String getFILE_VIEW_ABLE_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _FILE_VIEW_ABLE_YN, this);
	}
 	
    public String getFILE_DOWN_ABLE_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _FILE_DOWN_ABLE_YN, this);
	}
 	
    public String getCOVER_IMG_URL() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _COVER_IMG_URL, this);
	}
 	
    public String getOPEN_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _OPEN_YN, this);
	}
 	
    public String getCNTS_CATG_SRNO() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _CNTS_CATG_SRNO, this);
	}
 	
    public String getCNTS_CATG_NM() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _CNTS_CATG_NM, this);
	}
 	
    public String getNOTICE_TYPE() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _NOTICE_TYPE, this);
	}
 	
    public String getALAM_GB() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _ALAM_GB, this);
	}
 	
    public String getIMPT_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _IMPT_YN, this);
	}
 	
    public String getSRCH_AUTH_YN() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _SRCH_AUTH_YN, this);
	}
 	
    /**
     * ALAM_LIST is returned as a String through readString, not as a nested record the way
     * ATCH_REC is.
     */
    public String getALAM_LIST() throws org.json.JSONException, java.lang.Exception{ 
		return Colabo2R103ResStringReader.readString(mLayout, _ALAM_LIST, this);
	}
 	
    public String getPUSH_COMMT_ALAM_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _PUSH_COMMT_ALAM_YN, this);
    }
    public String getPUSH_REMARK_ALAM_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _PUSH_REMARK_ALAM_YN, this);
    }
    public String getTMPL_TYPE() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _TMPL_TYPE, this);
    }
    
    public String getOFFICIAL_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _OFFICIAL_YN, this);
    }
    
    public String getVIEW_TYPE() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _VIEW_TYPE, this);
    }
    
    public String getPOST_MOD_DEL_AUTH_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _POST_MOD_DEL_AUTH_YN, this);
    }
    
    public String getREPLY_MOD_DEL_AUTH_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _REPLY_MOD_DEL_AUTH_YN, this);
    }
    
    public String getUSE_INTT_ID() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _USE_INTT_ID, this);
    }
    
    public String getEDIT_AUTH_TYPE() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _EDIT_AUTH_TYPE, this);
    }    
    
    /**
     * The method is spelled ANONYMOUS while the field and its index are spelled ANOYMOUS. The
     * ANOYMOUS spelling is the one registered in the layout.
     */
    public String getANONYMOUS_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _ANOYMOUS_YN, this);
    }
    
    public String getVIEW_LIST_ONLY_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _VIEW_LIST_ONLY_YN, this);
    }
    
    public String getITSM_YN() throws org.json.JSONException, java.lang.Exception{
    	return Colabo2R103ResStringReader.readString(mLayout, _ITSM_YN, this);
    }
    
    public String getSURVEY_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _SURVEY_YN, this);
    }
    
    public String getSURVEY_EDIT_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _SURVEY_EDIT_YN, this);
    }
    
    public String getSURVEY_EXIST_YN() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _SURVEY_EXIST_YN, this);
    }
     	
    /**
     * Wraps the SURVEY_LINK_RECORD field in a new TX_COLABO2_R103_RES_REC, found by field id like
     * getATTACH_REC. It declares only Exception, which already covers the JSONException that the
     * other getters list.
     */
    public TX_COLABO2_R103_RES_REC getSURVEY_LINK_REC() throws java.lang.Exception{ 
    	return new TX_COLABO2_R103_RES_REC(mContext, getRecord(mLayout.getField(_SURVEY_LINK_RECORD).getId()), mTxNo);   	
    }
    
    /**
     * Reads the last field registered in the constructor. A new response field needs its own
     * addField call there, plus an index field and a getter like this one.
     */
    public String getREMARK_PIN_AUTH_TYPE() throws org.json.JSONException, java.lang.Exception{ 
    	return Colabo2R103ResStringReader.readString(mLayout, _REMARK_PIN_AUTH_TYPE, this);
    }
}
