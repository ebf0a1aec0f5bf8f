/*
 * Builds the request for the COLABO2_SET_U101 transaction as a send-side TxMessage. The
 * constructor registers twenty-three keys in a new TxRecord, stores each returned handle in the
 * field of the same name, and then calls initSendMessage. Callers then fill the message through
 * setters. Each setter passes its handle, the layout, mSendMessage and a String to
 * MapFieldWriter.writeValue. The key set is the R101 response's set without IMPT_USE_YN, plus
 * PTL_ID, CHNL_ID, USE_INTT_ID and RGSN_DTTM.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 설정 기본정보 업데이트 요청전문  
 *
 */
public class TX_COLABO2_SET_U101_REQ extends TxMessage{
	// Tx No
	public static final String TXNO = "COLABO2_SET_U101";
	// ptl id
	public int PTL_ID = 0;
	// 채널 id
	public int CHNL_ID = 0;
	// use intt id
	public int USE_INTT_ID = 0;
	// user id
	public int USER_ID = 0;
	// 등록일시
	public int RGSN_DTTM = 0;
	// 알림수신 여부 (Y,N)
	public int COMMT_ALAM = 0;
	// 방해금지 모드 사용 여부(Y or N)
	public int NOTDISTURB_ALAM = 0;
	// 방해금지 시작 시간 (4바이트 --> 2200)
	public int NOTDISTURB_STIME = 0;
	// 방해금지 종료 시간 (4바이트 --> 0600)
	public int NOTDISTURB_ETIME = 0;
	// 데스크탑 알람
	public int DESKTOP_ALAM = 0;
	// 정렬 구분
	public int SORT_DESC = 0;
	// 리스트 뷰 코드
	public int LIST_VIEW_CD = 0;
	// 프로젝트 필터
	public int PJT_FILTER = 0;
	// 랜덤 색상 사용여부
	public int RANDOM_COLOR_YN = 0;
	// 채팅 알림여부
	public int CHAT_ALAM_YN = 0;
	// 알림 상태
	public int ALAM_STTS = 0;
	// 사운드 알림
	public int SOUND_ALAM_YN = 0;
	// 진동 알림
	public int VIBE_ALAM_YN = 0;
	// 플로우 알림
	public int FLOW_ALAM_YN = 0;
	// 게시판 알림
	public int BOARD_ALAM_YN = 0;
	// 메일 알림
	public int MAIL_ALAM_YN = 0;
	// 방해금지 요일
	public int NOTDISTURB_DAY = 0;
	// 쪽지 알림 여부
	public int MESSAGE_ALAM_YN = 0;

	@SuppressWarnings("unchecked")
	public TX_COLABO2_SET_U101_REQ(Context atvt, String txNo) throws Exception {
		// mTxNo comes from TXNO rather than from the txNo argument; txNo only reaches
		// initSendMessage.
		mTxNo = TXNO;
		mLayout = new TxRecord();
		// The first four keys are registered with an empty label, so only their key string
		// identifies them.
		PTL_ID = LayoutFields.addField("PTL_ID",  "", mLayout);
		CHNL_ID = LayoutFields.addField("CHNL_ID",  "", mLayout);
		USE_INTT_ID = LayoutFields.addField("USE_INTT_ID",  "", mLayout);
		USER_ID = LayoutFields.addField("USER_ID",  "", mLayout);
		RGSN_DTTM = LayoutFields.addField("RGSN_DTTM",  "등록일시", mLayout);
		COMMT_ALAM = LayoutFields.addField("COMMT_ALAM",  "알림수신 여부 (Y,N)", mLayout);
		NOTDISTURB_ALAM = LayoutFields.addField("NOTDISTURB_ALAM",  "방해금지 모드 사용 여부(Y or N)", mLayout);
		// The label's example "2200" is a four-character hhmm value, and the matching end-time
		// example is "0600".
		NOTDISTURB_STIME = LayoutFields.addField("NOTDISTURB_STIME",  "방해금지 시작 시간 (4바이트 --> 2200)", mLayout);
		NOTDISTURB_ETIME = LayoutFields.addField("NOTDISTURB_ETIME",  "방해금지 종료 시간 (4바이트 --> 0600)", mLayout);
		DESKTOP_ALAM = LayoutFields.addField("DESKTOP_ALAM",  "데스크탑 알람", mLayout);
		SORT_DESC = LayoutFields.addField("SORT_DESC",  "정렬 구분", mLayout);
		LIST_VIEW_CD = LayoutFields.addField("LIST_VIEW_CD",  "리스트 뷰 코드", mLayout);
		PJT_FILTER = LayoutFields.addField("PJT_FILTER",  "프로젝트 필터", mLayout);
		RANDOM_COLOR_YN = LayoutFields.addField("RANDOM_COLOR_YN",  "랜덤 색상 사용여부", mLayout);
		CHAT_ALAM_YN = LayoutFields.addField("CHAT_ALAM_YN",  "채팅 알림여부", mLayout);
		ALAM_STTS = LayoutFields.addField("ALAM_STTS",  "알림 상태", mLayout);
		SOUND_ALAM_YN = LayoutFields.addField("SOUND_ALAM_YN",  "사운드 알림", mLayout);
		VIBE_ALAM_YN = LayoutFields.addField("VIBE_ALAM_YN",  "진동 알림", mLayout);
		FLOW_ALAM_YN = LayoutFields.addField("FLOW_ALAM_YN",  "플로우 알림", mLayout);
		BOARD_ALAM_YN = LayoutFields.addField("BOARD_ALAM_YN",  "게시판 알림", mLayout);
		MAIL_ALAM_YN = LayoutFields.addField("MAIL_ALAM_YN",  "메일 알림", mLayout);
		NOTDISTURB_DAY = LayoutFields.addField("NOTDISTURB_DAY",  "방해금지 요일", mLayout);
		MESSAGE_ALAM_YN = LayoutFields.addField("MESSAGE_ALAM_YN",  "쪽지 알림 여부", mLayout);
		// Called once the layout holds all twenty-three fields.
		super.initSendMessage(atvt, txNo);
	}

	// ptl id
	public void setPTL_ID(String value) throws JSONException, Exception {
		// Setters accept only Strings. The setter passes the value through unchanged with no check
		// of its own, and any exception from writeValue reaches the caller.
		MapFieldWriter.writeValue(mLayout, PTL_ID, mSendMessage, value);
	}

	// 채널 id
	public void setCHNL_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, CHNL_ID, mSendMessage, value);
	}

	// use intt id
	public void setUSE_INTT_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, USE_INTT_ID, mSendMessage, value);
	}

	// user id
	public void setUSER_ID(String value) throws JSONException, Exception {
		// USER_ID is registered in both this request and the R101 response, so a value read there
		// can be passed here as the same String.
		MapFieldWriter.writeValue(mLayout, USER_ID, mSendMessage, value);
	}

	// 등록일시
	public void setRGSN_DTTM(String value) throws JSONException, Exception {
		// The format of RGSN_DTTM is not fixed by this class; whatever string is given is written
		// as is.
		MapFieldWriter.writeValue(mLayout, RGSN_DTTM, mSendMessage, value);
	}

	// 알림수신 여부 (Y,N)
	public void setCOMMT_ALAM(String value) throws JSONException, Exception {
		// The label documents Y or N as the expected values. The setter itself does not enforce
		// them.
		MapFieldWriter.writeValue(mLayout, COMMT_ALAM, mSendMessage, value);
	}

	// 방해금지 모드 사용 여부(Y or N)
	public void setNOTDISTURB_ALAM(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, NOTDISTURB_ALAM, mSendMessage, value);
	}

	// 방해금지 시작 시간 (4바이트 --> 2200)
	public void setNOTDISTURB_STIME(String value) throws JSONException, Exception {
		// Example: "2200" for a start time of 22:00. Nothing here relates this value to
		// NOTDISTURB_ETIME.
		MapFieldWriter.writeValue(mLayout, NOTDISTURB_STIME, mSendMessage, value);
	}

	// 방해금지 종료 시간 (4바이트 --> 0600)
	public void setNOTDISTURB_ETIME(String value) throws JSONException, Exception {
		// With the documented pair, 2200 to 0600, the end is numerically below the start. No check
		// ties the two times together in this class.
		MapFieldWriter.writeValue(mLayout, NOTDISTURB_ETIME, mSendMessage, value);
	}

	// 데스크탑 알람
	public void setDESKTOP_ALAM(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, DESKTOP_ALAM, mSendMessage, value);
	}

	// 정렬 구분
	public void setSORT_DESC(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, SORT_DESC, mSendMessage, value);
	}

	// 리스트 뷰 코드
	public void setLIST_VIEW_CD(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, LIST_VIEW_CD, mSendMessage, value);
	}

	// 프로젝트 필터
	public void setPJT_FILTER(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, PJT_FILTER, mSendMessage, value);
	}

	// 랜덤 색상 사용여부
	public void setRANDOM_COLOR_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, RANDOM_COLOR_YN, mSendMessage, value);
	}

	// 채팅 알림여부
	public void setCHAT_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, CHAT_ALAM_YN, mSendMessage, value);
	}

	// 알림 상태
	public void setALAM_STTS(String value) throws JSONException, Exception {
		// Unlike most keys here, ALAM_STTS has no Y/N note in its label, so the expected values
		// are not shown.
		MapFieldWriter.writeValue(mLayout, ALAM_STTS, mSendMessage, value);
	}

	// 사운드 알림
	public void setSOUND_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, SOUND_ALAM_YN, mSendMessage, value);
	}

	// 진동 알림
	public void setVIBE_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, VIBE_ALAM_YN, mSendMessage, value);
	}

	// 플로우 알림
	public void setFLOW_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, FLOW_ALAM_YN, mSendMessage, value);
	}

	// 게시판 알림
	public void setBOARD_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, BOARD_ALAM_YN, mSendMessage, value);
	}

	// 메일 알림
	public void setMAIL_ALAM_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, MAIL_ALAM_YN, mSendMessage, value);
	}

	// 방해금지 요일
	public void setNOTDISTURB_DAY(String value) throws JSONException, Exception {
		// The layout places NOTDISTURB_DAY after the mail flag, whereas the R101 response places
		// it after IMPT_USE_YN.
		MapFieldWriter.writeValue(mLayout, NOTDISTURB_DAY, mSendMessage, value);
	}

	// 쪽지 알림 여부
	public void setMESSAGE_ALAM_YN(String value) throws JSONException, Exception {
		// MESSAGE_ALAM_YN is registered last here, while the R101 response registers it right
		// after CHAT_ALAM_YN.
		MapFieldWriter.writeValue(mLayout, MESSAGE_ALAM_YN, mSendMessage, value);
	}
}
