/*
 * Represents the reply to the COLABO2_SET_R101 transaction as a receive-side TxMessage. The
 * constructor registers twenty keys, each with a Korean label, in a new TxRecord and keeps the int
 * handle that each registration returns. It then hands off to initRecvMessage. Each getter later
 * passes its stored handle, the layout and the message itself to Set101ResStringReader.readString
 * to get one value back as a String. The handles are tied to the mLayout built by the same
 * constructor, so they are only meaningful on the instance that created them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 설정 기본정보조회 응답전문  
 *
 */
public class TX_COLABO2_SET_R101_RES extends TxMessage{
	
	// 사용자ID
	public int userId = 0;
	// 알림 수신 여부
	public int commentAlarm = 0;
	// 방해금지 모드 사용여부
	public int notDisturbAlarm = 0;
	// 방해금지 종료 시간
	public int notDisturbEndTime = 0;
	// 방해금지 시작 시간
	public int notDisturbStartTime = 0;
	// 데스크탑알림
	public int desktopAlarm = 0;
	// 정렬 구분
	public int sortDesc = 0;
	// 리스트 뷰 코드
	public int listViewCode = 0;
	// 프로젝트 필터
	public int projectFilter = 0;
	// 랜덤 색상사용 여부
	public int randomColorUse = 0;
	// 채팅 알림 여부
	public int chatAlarm = 0;
	// 쪽지 알림 여부
	public int messageAlarm = 0;
	// 알림 상태
	public int alarmStatus = 0;
	// 사운드 알림
	public int soundAlarm = 0;
	// 진동 알림
	public int vibeAlarm = 0;
	// 플로우 알림
	public int FLOW_ALAM_YN = 0;
	// 게시판 알림
	public int BOARD_ALAM_YN = 0;
	// 메일 알림
	public int MAIL_ALAM_YN = 0;
	// IMPT_USE_YN
	public int IMPT_USE_YN = 0;
	// 방해금지 요일 필터
	public int NOTDISTURB_DAY = 0;

	public TX_COLABO2_SET_R101_RES(Activity atvt, Object txHandle, String txNo) throws Exception {
		// The txNo argument is not used here: mTxNo is always the fixed "COLABO2_SET_R101", and
		// txNo only goes on to initRecvMessage.
		mTxNo = "COLABO2_SET_R101";
		// Each response instance builds its own record, so the handles stored below refer to this
		// layout alone.
		mLayout = new TxRecord();
		// Each addField call registers the wire key and label in mLayout and returns the handle
		// kept in the matching field. The order of the twenty calls is the layout order, with
		// NOTDISTURB_ETIME registered before NOTDISTURB_STIME.
		userId = LayoutFields.addField("USER_ID",  "사용자ID", mLayout);
		commentAlarm = LayoutFields.addField("COMMT_ALAM",  "알림 수신 여부", mLayout);
		notDisturbAlarm = LayoutFields.addField("NOTDISTURB_ALAM",  "방해금지 모드 사용여부", mLayout);
		notDisturbEndTime = LayoutFields.addField("NOTDISTURB_ETIME",  "방해금지 종료 시간", mLayout);
		notDisturbStartTime = LayoutFields.addField("NOTDISTURB_STIME",  "방해금지 시작 시간", mLayout);
		desktopAlarm = LayoutFields.addField("DESKTOP_ALAM",  "데스크탑알림", mLayout);
		sortDesc = LayoutFields.addField("SORT_DESC",  "정렬 구분", mLayout);
		listViewCode = LayoutFields.addField("LIST_VIEW_CD",  "리스트 뷰 코드", mLayout);
		projectFilter = LayoutFields.addField("PJT_FILTER",  "프로젝트 필터", mLayout);
		randomColorUse = LayoutFields.addField("RANDOM_COLOR_YN",  "랜덤 색상사용 여부", mLayout);
		chatAlarm = LayoutFields.addField("CHAT_ALAM_YN",  "채팅 알림 여부", mLayout);
		messageAlarm = LayoutFields.addField("MESSAGE_ALAM_YN",  "쪽지 알림 여부", mLayout);
		alarmStatus = LayoutFields.addField("ALAM_STTS",  "알림 상태", mLayout);
		soundAlarm = LayoutFields.addField("SOUND_ALAM_YN",  "사운드 알림", mLayout);
		vibeAlarm = LayoutFields.addField("VIBE_ALAM_YN",  "진동 알림", mLayout);
		// From here on, the fields are named after their wire keys rather than in camel case, but
		// they are registered and read the same way.
		FLOW_ALAM_YN = LayoutFields.addField("FLOW_ALAM_YN",  "플로우 알림", mLayout);
		BOARD_ALAM_YN = LayoutFields.addField("BOARD_ALAM_YN",  "게시판 알림", mLayout);
		MAIL_ALAM_YN = LayoutFields.addField("MAIL_ALAM_YN",  "메일 알림", mLayout);
		IMPT_USE_YN = LayoutFields.addField("IMPT_USE_YN",  "IMPT_USE_YN", mLayout);
		NOTDISTURB_DAY = LayoutFields.addField("NOTDISTURB_DAY",  "방해금지 요일 필터", mLayout);
		// Runs last, only after mLayout holds all twenty fields.
		super.initRecvMessage(atvt, txHandle, txNo);
	}

	// 사용자ID
	public String getUSER_ID() throws JSONException, Exception{
		// Uses the handle stored by the constructor. The result and any exception come straight
		// from readString.
		return Set101ResStringReader.readString(mLayout, userId, this);
	}

	// 알림 수신 여부
	public String getCOMMT_ALAM() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, commentAlarm, this);
	}

	// 방해금지 모드 사용여부
	public String getNOTDISTURB_ALAM() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, notDisturbAlarm, this);
	}

	// 방해금지 종료 시간
	public String getNOTDISTURB_ETIME() throws JSONException, Exception{
		// End time is read before start time in the getter order too, matching the registration
		// order above.
		return Set101ResStringReader.readString(mLayout, notDisturbEndTime, this);
	}

	// 방해금지 시작 시간
	public String getNOTDISTURB_STIME() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, notDisturbStartTime, this);
	}

	// 데스크탑알림
	public String getDESKTOP_ALAM() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, desktopAlarm, this);
	}

	// 정렬 구분
	public String getSORT_DESC() throws JSONException, Exception{
		// Like every field here, SORT_DESC comes back as a String, so callers parse or compare it
		// themselves.
		return Set101ResStringReader.readString(mLayout, sortDesc, this);
	}

	// 리스트 뷰 코드
	public String getLIST_VIEW_CD() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, listViewCode, this);
	}

	// 프로젝트 필터
	public String getPJT_FILTER() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, projectFilter, this);
	}

	// 랜덤 색상사용 여부
	public String getRANDOM_COLOR_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, randomColorUse, this);
	}

	// 채팅 알림 여부
	public String getCHAT_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, chatAlarm, this);
	}

	// 쪽지 알림 여부
	public String getMESSAGE_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, messageAlarm, this);
	}

	// 알림 상태
	public String getALAM_STTS() throws JSONException, Exception{
		// ALAM_STTS is read the same way as the Y/N style flags; the getter adds no interpretation
		// of its own.
		return Set101ResStringReader.readString(mLayout, alarmStatus, this);
	}

	// 사운드 알림
	public String getSOUND_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, soundAlarm, this);
	}

	// 진동 알림
	public String getVIBE_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, vibeAlarm, this);
	}

	// 플로우 알림
	public String getFLOW_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, FLOW_ALAM_YN, this);
	}

	// 게시판 알림
	public String getBOARD_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, BOARD_ALAM_YN, this);
	}

	// 메일 알림
	public String getMAIL_ALAM_YN() throws JSONException, Exception{
		return Set101ResStringReader.readString(mLayout, MAIL_ALAM_YN, this);
	}

	// IMPT_USE_YN
	public String getIMPT_USE_YN() throws JSONException, Exception{
		// The label registered for this key is the key itself, so it carries no extra description.
		return Set101ResStringReader.readString(mLayout, IMPT_USE_YN, this);
	}

	// 방해금지 요일 필터
	public String getNOTDISTURB_DAY() throws JSONException, Exception{
		// This is the last of the twenty getters. A new field needs both an addField call in the
		// constructor and a getter like this, using the same handle.
		return Set101ResStringReader.readString(mLayout, NOTDISTURB_DAY, this);
	}
}
