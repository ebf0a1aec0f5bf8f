/*
 * Carries the parameters for a collaboration detail screen as string entries, built from an
 * Intent, a Bundle or nothing through the superclass constructors. Callers reach the values only
 * through the inner _Param object held in Param. Its setters write an entry with setString under
 * one of the key constants, and its getters read it back with getString under the same key. Keys
 * are split between static constants at the top and instance constants declared after _Param.
 * Apart from the bottom bar flag, no accessor checks, converts or defaults its value.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.extras.Extras;

/**
 * Any accessor added here must use a key whose string no other constant shares, because two
 * constants with the same string would read and write one entry.
 */
public class Extra_DetailView extends Extras
{
	//콜라보 아이디
	public static final String COLABO_SRNO = "COLABO_SRNO";
	/** Participants chosen on the participant screen, returned as a Parcelable list. */
	public static final String LIST_PARTICIPANT = "LIST_PARTICIPANT";
	//개시자 ID
	public static final String WRITER_ID = "WRITER_ID";
	//수신자 고유 번호
	public static final String SENDIENCE_SRNO = "SENDiENCE_SRNO";
	public static final String PUSH_ALARM_YN = "PUSH_ALARM_YN";
	//코멘트 일련번호
	public static final String COLABO_COMMT_SRNO = "COLABO_COMMT_SRNO";
	/**
	 * setProjectName and getProjectName use this key; no accessor is named after it.
	 */
	public static final String COLABO_NAME = "COLABO_NAME";
	public static final String SELECTED_DAY = "SELECTED_DAY";
	
	/**
	 * These manager and authority keys are static, like the file, colour and bottom bar keys
	 * below, so other code can name them without an instance.
	 */
	public static final String MNGR_DSNC = "MNGR_DSNC";
	public static final String MNGR_WR_YN = "MNGR_WR_YN";
	public static final String MNGR_WR_CM_YN = "MNGR_WR_CM_YN";
	public static final String PRJ_AUTH = "PRJ_AUTH";
	
	public static final String FILE_VIEW_ABLE_YN = "FILE_VIEW_ABLE_YN";
	public static final String FILE_DOWN_ABLE_YN = "FILE_DOWN_ABLE_YN";
	public static final String BG_COLOR_CD = "BG_COLOR_CD";
	public static final String BOTTOM_BAR_VISIBLE = "BOTTOM_BAR_VISIBLE";
	
	/**
	 * Every constructor creates this, so it is never null after construction. Because it is an
	 * inner-class instance, it is tied to this object and its accessors act on this object's
	 * entries.
	 */
	public _Param Param;
	
	/**
	 * None of the three deprecated constructors uses its Context argument. This one starts from
	 * the no-argument superclass constructor, like Extra_DetailView() below.
	 */
	@Deprecated
	public Extra_DetailView(Context ctx)
	{
		Param = new _Param();
	}
	
	@Deprecated
	public Extra_DetailView(Context ctx, Bundle bundle)
	{
		super(bundle);
		
		Param = new _Param();
	}
	
	@Deprecated
	public Extra_DetailView(Context ctx, Intent intent)
	{
		super(intent);
		
		Param = new _Param();
	}
	
	/**
	 * Wraps an incoming Intent so its entries can be read through Param. The Bundle and
	 * no-argument forms below differ only in which superclass constructor they call.
	 */
	public Extra_DetailView(Intent intent)
	{
		super(intent);
		
		Param = new _Param();
	}
	
	public Extra_DetailView(Bundle bundle)
	{
		super(bundle);
		
		Param = new _Param();
	}
	
	public Extra_DetailView()
	{
		super();
		
		Param = new _Param();
	}
	
	/**
	 * Inner rather than static so that the unqualified setString and getString calls reach the
	 * enclosing object. It holds no state of its own, so every value lives in the enclosing object
	 * under the key named in each method.
	 */
	public class _Param
	{
		/**
		 * This deprecated writer ID pair still uses the static WRITER_ID key, so a value set here
		 * stays visible to any other reader of that key.
		 */
		@Deprecated
		public void setWriterID(String value)
		{
			setString(WRITER_ID, value);
		}
		
		@Deprecated
		public String getWriterID()
		{
			return getString(WRITER_ID);
		}
		
		/**
		 * Each setter stores its argument as given, with no trimming, format check or null check.
		 * Each getter returns whatever was stored, so a value never set comes back as whatever
		 * getString gives for a missing key.
		 */
		public void setSENDIENCE_SRNO(String value)
		{
			setString(SENDIENCE_SRNO, value);
		}
		
		public String getSENDIENCE_SRNO()
		{
			return getString(SENDIENCE_SRNO);
		}
		
		public void setPUSH_ALARM_YN(String value)
		{
			setString(PUSH_ALARM_YN, value);
		}
		
		public String getPUSH_ALARM_YN()
		{
			return getString(PUSH_ALARM_YN);
		}	
		
		/**
		 * The collaboration serial number uses COLABO_SRNO. setCollaboCommtSrNo below uses a
		 * separate key, so setting one never changes the other.
		 */
		public void setCollaboSrNo(String value)
		{
			setString(COLABO_SRNO, value);
		}
		
		public String getCollaboSrNo()
		{
			return getString(COLABO_SRNO);
		}
		
		public void setCollaboCommtSrNo(String value)
		{
			setString(COLABO_COMMT_SRNO, value);
		}
		
		public String getCollaboCommtSrNo()
		{
			return getString(COLABO_COMMT_SRNO);
		}

		public void setProjectName(String value)
		{
			setString(COLABO_NAME, value);
		}
		
		public String getProjectName()
		{
			return getString(COLABO_NAME);
		}

		/**
		 * The selected day is kept as a plain string; no date format is parsed or enforced here.
		 */
		public void setSelectedDay(String value)
		{
			setString(SELECTED_DAY, value);
		}
		
		public String getSelectedDay()
		{
			return getString(SELECTED_DAY);
		}

		/**
		 * From here on most accessors use the instance key fields declared after this class,
		 * reached through the enclosing object. Those fields are assigned before any constructor
		 * body creates Param, so they are set whenever these methods can run.
		 */
		public void setALARM_LIST(String value)
		{
			setString(ALARM_LIST, value);
		}
		
		public String getALARM_LIST()
		{
			return getString(ALARM_LIST);
		}
		
		public void setPUSH_COMMT_ALAM_YN(String value)
		{
			setString(PUSH_COMMT_ALAM_YN, value);
		}
		
		public String getPUSH_COMMT_ALAM_YN()
		{
			return getString(PUSH_COMMT_ALAM_YN);
		}
		
		public void setPUSH_REMARK_ALAM_YN(String value)
		{
			setString(PUSH_REMARK_ALAM_YN, value);
		}
		
		public String getPUSH_REMARK_ALAM_YN()
		{
			return getString(PUSH_REMARK_ALAM_YN);
		}

		public void setCNTN(String value)
		{
			setString(CNTN, value);
		}
		
		public String getCNTN()
		{
			return getString(CNTN);
		}

		public void setJNNG_ATHZ_YN(String value)
		{
			setString(JNNG_ATHZ_YN, value);
		}
		
		public String getJNNG_ATHZ_YN()
		{
			return getString(JNNG_ATHZ_YN);
		}

		public void setCMNM_YN(String value)
		{
			setString(CMNM_YN, value);
		}
		
		public String getCMNM_YN()
		{
			return getString(CMNM_YN);
		}	
		
		public void setCOVER_IMG_URL(String value)
		{
			setString(COVER_IMG_URL, value);
		}
		
		public String getCOVER_IMG_URL()
		{
			return getString(COVER_IMG_URL);
		}

		public void setOPEN_YN(String value)
		{
			setString(OPEN_YN, value);
		}
		
		public String getOPEN_YN()
		{
			return getString(OPEN_YN);
		}

		public void setCNTS_CATG_SRNO(String value)
		{
			setString(CNTS_CATG_SRNO, value);
		}
		
		public String getCNTS_CATG_SRNO()
		{
			return getString(CNTS_CATG_SRNO);
		}

		public void setCNTS_CATG_NAME(String value)
		{
			setString(CNTS_CATG_NAME, value);
		}
		
		public String getCNTS_CATG_NAME()
		{
			return getString(CNTS_CATG_NAME);
		}	
		
		public void setNOTICE_TYPE(String value)
		{
			setString(NOTICE_TYPE, value);
		}
		
		public String getNOTICE_TYPE() {
			return getString(NOTICE_TYPE);
		}
	
		/**
		 * This getter sits apart from its setter, setBG_COLOR_CD, which is declared further down;
		 * both use the static BG_COLOR_CD key.
		 */
		public String getBG_COLOR_CD()
		{
			return getString(BG_COLOR_CD);
		}
		
		public void setALAM_GB(String value)
		{
			setString(ALAM_GB, value);
		}
		
		public String getALAM_GB()
		{
			return getString(ALAM_GB);
		}
		
		
		/**
		 * The read, search, range and importance values are stored as strings, whatever their
		 * meaning. Nothing here converts them to booleans or numbers.
		 */
		public void setREAD_AUTH_YN(String value)
		{
			setString(READ_AUTH_YN, value);
		}
		
		public String getREAD_AUTH_YN()
		{
			return getString(READ_AUTH_YN);
		}
		
		public void setSRCH_AUTH_YN(String value)
		{
			setString(SRCH_AUTH_YN, value);
		}
		
		public String getSRCH_AUTH_YN()
		{
			return getString(SRCH_AUTH_YN);
		}
		
		public void setRANGE_TYPE(String value)
		{
			setString(RANGE_TYPE, value);
		}
		
		public String getRANGE_TYPE()
		{
			return getString(RANGE_TYPE);
		}
		
		
		public void setIMPT_YN(String value)
		{
			setString(IMPT_YN, value);
		}
		
		public String getIMPT_YN()
		{
			return getString(IMPT_YN);
		}
		
		/**
		 * The recipient count is also kept as a string, so a caller needing a number must parse it
		 * and handle a missing or non-numeric value itself.
		 */
		public void setSENDIENCE_CNT(String value)
		{
			setString(SENDIENCE_CNT, value);
		}
		
		public String getSENDIENCE_CNT()
		{
			return getString(SENDIENCE_CNT);
		}
		
		public void setOFFICIAL_YN(String value)
		{
			setString(OFFICIAL_YN, value);
		}
		
		public String getOFFICIAL_YN()
		{
			return getString(OFFICIAL_YN);
		}
		
		
		public void setVIEW_TYPE(String value)
		{
			setString(VIEW_TYPE, value);
		}
		
		public String getVIEW_TYPE()
		{
			return getString(VIEW_TYPE);
		}
		
		public void setPOST_MOD_DEL_AUTH_YN(String value)
		{
			setString(POST_MOD_DEL_AUTH_YN, value);
		}
		
		public String getPOST_MOD_DEL_AUTH_YN()
		{
			return getString(POST_MOD_DEL_AUTH_YN);
		}
	
		
		public void setREPLY_MOD_DEL_AUTH_YN(String value)
		{
			setString(REPLY_MOD_DEL_AUTH_YN, value);
		}
		
		public String getREPLY_MOD_DEL_AUTH_YN()
		{
			return getString(REPLY_MOD_DEL_AUTH_YN);
		}
		
		public void setUSE_INTT_ID(String value)
		{
			setString(USE_INTT_ID, value);
		}
		
		public String getUSE_INTT_ID()
		{
			return getString(USE_INTT_ID);
		}
		
		public void setCOLABO_GB(String value)
		{
			setString(COLABO_GB, value);
		}
		
		public String getCOLABO_GB()
		{
			return getString(COLABO_GB);
		}
		
		public void setVIEW_LIST_ONLY_YN(String value)
		{
			setString(VIEW_LIST_ONLY_YN, value);
		}
		
		public String getVIEW_LIST_ONLY_YN()
		{
			return getString(VIEW_LIST_ONLY_YN);
		}
		
		public void setITSM_YN(String value)
		{
			setString(ITSM_YN, value);
		}
		
		public String getITSM_YN()
		{
			return getString(ITSM_YN);
		}
		
		public void setEDIT_AUTH_TYPE(String value)
		{
			setString(EDIT_AUTH_TYPE,value);
		}
		
		public String getEDIT_AUTH_TYPE()
		{
			return getString(EDIT_AUTH_TYPE);
		}
		
		public void setANONYMOUS_YN(String value)
		{
			setString(ANONYMOUS_YN,value);
		}
		
		public String getANONYMOUS_YN()
		{
			return getString(ANONYMOUS_YN);
		}
		
		/**
		 * The closing time is stored as given; no date is parsed or compared here.
		 */
		public void setDISABLE_DTTM(String value)
		{
			setString(DISABLE_DTTM,value);
		}
		
		public String getDISABLE_DTTM()
		{
			return getString(DISABLE_DTTM);
		}
		public void setSURVEY_YN(String value)
		{
			setString(SURVEY_YN,value);
		}
		
		public String getSURVEY_YN()
		{
			return getString(SURVEY_YN);
		}

		public void setSURVEY_EDIT_YN(String value)
		{
			setString(SURVEY_EDIT_YN,value);
		}
		
		public String getSURVEY_EDIT_YN()
		{
			return getString(SURVEY_EDIT_YN);
		}

		public void setSURVEY_EXIST_YN(String value)
		{
			setString(SURVEY_EXIST_YN,value);
		}
		
		public String getSURVEY_EXIST_YN()
		{
			return getString(SURVEY_EXIST_YN);
		}

		/**
		 * Copies the survey answer link and table link from the response record into this object's
		 * entries, calling moveFirst on the record before reading them. Any exception, including
		 * one from a null record, is logged with PrintLog and swallowed. On failure the method
		 * returns normally and the two keys keep whatever they held. If the answer link is copied
		 * and reading the table link then fails, only the first key is updated.
		 */
		public void convertToSurveyLinkArray(TX_COLABO2_R103_RES_REC txRec)
		{
			try
			{
				txRec.moveFirst();
				// Param here is the enclosing object's field, so these calls reach the same
				// storage as the link setters defined in this class.
				Param.setSURVEY_ANSWER_LINK(txRec.getSURVEY_ANSWER_LINK());
				Param.setSURVEY_TABLE_LINK(txRec.getSURVEY_TABLE_LINK());
			}
			catch (Exception e)
			{
				PrintLog.printException(e);
			}
		}
		public void setSURVEY_ANSWER_LINK(String value)
		{
			setString(SURVEY_ANSWER_LINK, value);
		}
		public void setSURVEY_TABLE_LINK(String value)
		{
			setString(SURVEY_TABLE_LINK, value);
		}

		public String getSURVEY_ANSWER_LINK()
		{
			return getString(SURVEY_ANSWER_LINK);
		}
		
		public String getSURVEY_TABLE_LINK()
		{
			return getString(SURVEY_TABLE_LINK);
		}

		public String getFILE_VIEW_ABLE_YN()
		{
			return getString(FILE_VIEW_ABLE_YN);
		}
		
		public String getFILE_DOWN_ABLE_YN()
		{
			return getString(FILE_DOWN_ABLE_YN);
		}
		public void setMNGR_DSNC(String value)
		{
			setString(MNGR_DSNC, value);
		}
		
		public String getMNGR_DSNC()
		{
			return getString(MNGR_DSNC);
		}
		public void setMNGR_WR_YN(String value)
		{
			setString(MNGR_WR_YN, value);
		}
		
		public String getMNGR_WR_YN()
		{
			return getString(MNGR_WR_YN);
		}
		public void setMNGR_WR_CM_YN(String value)
		{
			setString(MNGR_WR_CM_YN, value);
		}
		
		public String getMNGR_WR_CM_YN()
		{
			return getString(MNGR_WR_CM_YN);
		}
		public void setPRJ_AUTH(String value)
		{
			setString(PRJ_AUTH, value);
		}
		
		public String getPRJ_AUTH()
		{
			return getString(PRJ_AUTH);
		}
		// 값이 없으면 하단 바를 표시("Y")
		public String getBOTTOM_BAR_VISIBLE_YN()
		{
			// Example: a stored "N" is returned as "N", while a missing entry or "" returns "Y".
			// TextUtils.isEmpty is true for both null and a zero-length string.
			String selbaryn = getString(BOTTOM_BAR_VISIBLE);
			return TextUtils.isEmpty(selbaryn)? "Y": selbaryn;
		}
		
		/**
		 * The getter above reads null or "" back as "Y", so clearing the entry has the same effect
		 * as storing "Y".
		 */
		public void setBOTTOM_BAR_VISIBLE_YN(String yn)
		{
			setString(BOTTOM_BAR_VISIBLE,yn);
		}
		
		/**
		 * The file view and download flags are set here but read by getters declared earlier; both
		 * use static keys.
		 */
		public void setFILE_VIEW_ABLE_YN(String value)
		{
			setString(FILE_VIEW_ABLE_YN, value);
		}
		
		public void setFILE_DOWN_ABLE_YN(String value)
		{
			setString(FILE_DOWN_ABLE_YN, value);
		}
		
		public void setBG_COLOR_CD(String value)
		{
			setString(BG_COLOR_CD, value);
		}
		

		
		public void setREMARK_PIN_AUTH(String value)
		{
			setString(REMARK_PIN_AUTH, value);
		}
		
		public String getREMARK_PIN_AUTH()
		{
			return getString(REMARK_PIN_AUTH);
		}
		
	}
	
	/**
	 * These keys are instance fields rather than static ones, so code outside this class can reach
	 * them only through an instance, unlike the constants at the top.
	 */
	public final String ALARM_LIST 	= "ALARM_LIST";		//알람 list
	public final String PUSH_COMMT_ALAM_YN = "PUSH_COMMT_ALAM_YN";
	public final String PUSH_REMARK_ALAM_YN = "PUSH_REMARK_ALAM_YN";
	public final String CNTN = "CNTN";
	public final String JNNG_ATHZ_YN = "JNNG_ATHZ_YN";
	public final String CMNM_YN = "CMNM_YN";
	public final String COVER_IMG_URL = "COVER_IMG_URL";
	public final String OPEN_YN = "OPEN_YN";
	public final String CNTS_CATG_SRNO = "CNTS_CATG_SRNO";
	public final String CNTS_CATG_NAME = "CNTS_CATG_NAME";
	public final String NOTICE_TYPE = "NOTICE_TYPE";
	public final String ALAM_GB = "ALAM_GB";			//알람 구분 코드
	public final String READ_AUTH_YN = "READ_AUTH_YN"; 	//읽기 권한
	public final String SRCH_AUTH_YN = "SRCH_AUTH_YN";		//검색 권한
	public final String RANGE_TYPE = "RANGE_TYPE"; 		//조회 범위 
	public final String IMPT_YN = "IMPT_YN"; 			//중요도
	public final String SENDIENCE_CNT = "SENDIENCE_CNT"; 	//수신자 수 
	public final String OFFICIAL_YN = "OFFICIAL_YN";		//공식적(관리자)
	public final String VIEW_TYPE = "VIEW_TYPE"; 		//view 모드
	public final String POST_MOD_DEL_AUTH_YN = "POST_MOD_DEL_AUTH_YN";  		//게시물 편집 삭제 권한 
	public final String REPLY_MOD_DEL_AUTH_YN = "REPLY_MOD_DEL_AUTH_YN";  	//댓글 편집 삭제 권한 

	public final String USE_INTT_ID = "USE_INTT_ID";
	public final String COLABO_GB = "COLABO_GB";    				//콜라보 구분
	public final String VIEW_LIST_ONLY_YN = "VIEW_LIST_ONLY_YN";  		//게시물 목록만 가져오기
	public final String ITSM_YN = "ITSM_YN";
	public final String EDIT_AUTH_TYPE = "EDIT_AUTH_TYPE";  			//공통게시물 설정에 따른 권한
	public final String ANONYMOUS_YN = "ANONYMOUS_YN";  			//익명글 사용여부
	public final String DISABLE_DTTM = "DISABLE_DTTM";  			//마감 시간 
	public final String SURVEY_YN = "SURVEY_YN";  //게시물 설문조사 설정 여부
	public final String SURVEY_EDIT_YN = "SURVEY_EDIT_YN";  //게시물 설문조사 등록 여부
	public final String SURVEY_EXIST_YN = "SURVEY_EXIST_YN";
	
	
	/**
	 * These two keys are written by convertToSurveyLinkArray from a response record, or directly
	 * by the link setters.
	 */
	public final String SURVEY_ANSWER_LINK = "SURVEY_ANSWER_LINK";  //게시물 설문조사 응답 링크
	public final String SURVEY_TABLE_LINK = "SURVEY_TABLE_LINK";  //게시물 설문조사 테이블 링크
	public final String REMARK_PIN_AUTH = "REMARK_PIN_AUTH";
	
}
