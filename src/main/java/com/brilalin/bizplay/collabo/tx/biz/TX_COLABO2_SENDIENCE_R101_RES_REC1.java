/*
 * Wraps one received record of the COLABO2_SENDIENCE_R101 response. The constructor lays out
 * twenty participant fields in a new TxRecord and then passes the received object and txno to
 * initRecvMessage. Each getter returns one field as a String by handing the layout, that field's
 * position and this record to Sendience101Rec1StringReader. Nineteen positions live in static
 * fields that every instance shares, and each construction reassigns them. The job title position
 * is the only instance field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_SENDIENCE_R101_RES_REC1 extends TxMessage {
	
	/**
	 * These positions are static, so they are shared by every instance and overwritten by each
	 * constructor call. A getter on any instance uses whatever value the latest construction
	 * stored.
	 */
	public static int rcvrUserIdIndex; // 참여자ID(미가입자일 경우 이메일주소)
	public static int rcvrUserNmIndex; // 참여자명
	public static int rcvrCorpNmIndex; // 참여자회사명
	public static int rcvrDvsnNmIndex; // 참여자부서명
	public static int prflPhtgIndex; // 프로필사진
	public static int colaboUseYnIndex; // 콜라보 사용여부
	public static int clphNoIndex; // 참여자핸드폰번호
	public static int exnmNoIndex; // 참여자내선번호
	public static int emlIndex; // 참여자이메일
	public static int rcvrGbIndex; // 참여자 구분(U:사용자ID, E:직원식별ID, C:연락처일련번호, CP: 휴대폰)
	public static int rcvrUseInttIdIndex; // 참여자 이용기관
	public static int seqIndex; // 순번
	public static int rcvrPopupYnIndex; // 참여자팝업여부
	public static int sendienceSrnoIndex; // 송수신자일련번호
	public static int confmYnIndex; // 확인여부
	public static int statusIndex; // 관리자/내부/외부 구분값
	public static int outAuthIndex; // 내보내기 권한여부
	public static int sendienceGbIndex; // 송수신자구분
	public static int readDttmIndex; // 읽은시간
	/**
	 * Unlike the fields above, this position belongs to the instance. getJBCL_NM therefore uses
	 * the value set by its own constructor.
	 */
	public int jbclNmIndex; // 직책
	
	public TX_COLABO2_SENDIENCE_R101_RES_REC1(Context atvt, Object recvMessage, String txno) throws Exception	{
		super();
		
		// The transaction code is a literal here rather than taken from the request class. It
		// matches TX_COLABO2_SENDIENCE_R101_REQ.TXNO, and the txno argument only goes to
		// initRecvMessage.
		mTxNo   = "COLABO2_SENDIENCE_R101";
		mLayout = new TxRecord();

		// Fields are added in a fixed order to a fresh layout. All twenty positions exist before
		// initRecvMessage attaches the received message.
		rcvrUserIdIndex = LayoutFields.addField("RCVR_USER_ID", "참여자ID(미가입자일 경우 이메일주소)", mLayout);
		rcvrUserNmIndex = LayoutFields.addField("RCVR_USER_NM", "참여자명", mLayout);
		rcvrCorpNmIndex = LayoutFields.addField("RCVR_CORP_NM", "참여자회사명", mLayout);
		rcvrDvsnNmIndex = LayoutFields.addField("RCVR_DVSN_NM", "참여자부서명", mLayout);
		prflPhtgIndex = LayoutFields.addField("PRFL_PHTG", "프로필사진", mLayout);
		colaboUseYnIndex = LayoutFields.addField("COLABO_USE_YN", "콜라보 사용여부", mLayout);
		clphNoIndex = LayoutFields.addField("CLPH_NO", "참여자핸드폰번호", mLayout);
		exnmNoIndex = LayoutFields.addField("EXNM_NO", "참여자내선번호", mLayout);
		emlIndex = LayoutFields.addField("EML", "참여자이메일", mLayout);
		rcvrGbIndex = LayoutFields.addField("RCVR_GB", "참여자 구분(U:사용자ID, E:직원식별ID, C:연락처일련번호, CP: 휴대폰)", mLayout);
		rcvrUseInttIdIndex = LayoutFields.addField("RCVR_USE_INTT_ID", "참여자 이용기관", mLayout);
		seqIndex = LayoutFields.addField("SEQ", "순번", mLayout);
		rcvrPopupYnIndex = LayoutFields.addField("RCVR_POPUP_YN", "참여자팝업여부", mLayout);
		sendienceSrnoIndex = LayoutFields.addField("SENDIENCE_SRNO", "송수신자일련번호", mLayout);
		confmYnIndex = LayoutFields.addField("CONFM_YN", "확인여부", mLayout);
		statusIndex = LayoutFields.addField("STATUS", "관리자/내부/외부 구분값", mLayout);
		outAuthIndex = LayoutFields.addField("OUT_AUTH", "내보내기 권한여부", mLayout);
		sendienceGbIndex = LayoutFields.addField("SENDIENCE_GB", "송수신자구분", mLayout);
		readDttmIndex = LayoutFields.addField("READ_DTTM", "읽은시간", mLayout);
		// JBCL_NM is added last, after READ_DTTM, even though its index is declared as an instance
		// field apart from the static ones.
		jbclNmIndex = LayoutFields.addField("JBCL_NM", "직책", mLayout);

		// Attaches recvMessage and txno using the completed layout. It runs after every addField
		// call so that all positions are in place.
		super.initRecvMessage(atvt, recvMessage, txno);
	}
	
	/**
	 * Every getter passes this record, not a message object, to Sendience101Rec1StringReader.
	 */
	public String getCLPH_NO()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, clphNoIndex, this);
	}

	public String getCOLABO_USE_YN()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, colaboUseYnIndex, this);
	}

	public String getCONFM_YN()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, confmYnIndex, this);
	}

	public String getEML()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, emlIndex, this);
	}

	public String getEXNM_NO()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, exnmNoIndex, this);
	}

	public String getJBCL_NM()  throws org.json.JSONException, Exception {
		// The only getter whose position comes from an instance field rather than a static one.
		return Sendience101Rec1StringReader.readString(mLayout, jbclNmIndex, this);
	}

	public String getOUT_AUTH()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, outAuthIndex, this);
	}

	public String getPRFL_PHTG()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, prflPhtgIndex, this);
	}

	public String getRCVR_CORP_NM()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrCorpNmIndex, this);
	}

	public String getRCVR_DVSN_NM()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrDvsnNmIndex, this);
	}

	public String getRCVR_GB()  throws org.json.JSONException, Exception {
		// Returns the raw code string as received. No mapping to a participant type is done here.
		return Sendience101Rec1StringReader.readString(mLayout, rcvrGbIndex, this);
	}

	public String getRCVR_POPUP_YN()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrPopupYnIndex, this);
	}

	public String getRCVR_USER_ID()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrUserIdIndex, this);
	}

	public String getRCVR_USER_NM()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrUserNmIndex, this);
	}

	public String getRCVR_USE_INTT_ID()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, rcvrUseInttIdIndex, this);
	}

	public String getREAD_DTTM()  throws org.json.JSONException, Exception {
		// Returned as the raw string. No date parsing is done here.
		return Sendience101Rec1StringReader.readString(mLayout, readDttmIndex, this);
	}

	public String getSENDIENCE_GB()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, sendienceGbIndex, this);
	}

	public String getSENDIENCE_SRNO()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, sendienceSrnoIndex, this);
	}

	public String getSEQ()  throws org.json.JSONException, Exception {
		return Sendience101Rec1StringReader.readString(mLayout, seqIndex, this);
	}

	public String getSTATUS()  throws org.json.JSONException, Exception {
		// Returns the raw value. Interpreting it as manager, internal or external is left to the
		// caller.
		return Sendience101Rec1StringReader.readString(mLayout, statusIndex, this);
	}


}
