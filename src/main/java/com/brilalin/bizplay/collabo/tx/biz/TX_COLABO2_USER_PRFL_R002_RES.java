/*
 * Describes a received message as forty-three keyed fields and exposes each field through a String
 * getter. The constructor registers every key with LayoutFields.addField into one new TxRecord and
 * keeps each returned index in the matching int field. Only after all keys are registered does it
 * call initRecvMessage with the context, view and transaction number. Each getter passes the
 * shared layout, its stored index and this message to UserPrflResStringReader.readString and
 * returns that result unchanged. Getters are therefore meaningful only on a fully constructed
 * object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Inherits mLayout, mTxNo and initRecvMessage from TxMessage. The subclass itself adds only the
 * index fields and the getters built on them.
 */
public class TX_COLABO2_USER_PRFL_R002_RES extends TxMessage
{
	// Field indices in the response layout
	public int ptlIdIdx;				// PTL_ID
	public int chnlIdIdx;				// CHNL_ID
	public int useInttIdIdx;			// USE_INTT_ID
	public int userIdIdx;				// USER_ID
	public int rgsnDttmIdx;				// RGSN_DTTM
	public int prflPhtgIdx;				// 프로필사진
	public int flnmIdx;					// 성명
	/**
	 * Holds the index of the SLGN key, a separate entry from FLNM's even though the trailing
	 * labels match. getSLGN reads this key, not FLNM.
	 */
	public int slgnIdx;					// 성명
	public int jbclNmIdx;				// 직책
	public int rsptNmIdx;				// 직급
	public int cmnmIdx;					// 회사명
	public int dvsnNmIdx;				// 부서명
	public int clphNoIdx;				// 휴대폰번호
	public int clphNtnlCdIdx;			// 국제전화코드
	public int cmpnTlphNtnlCdIdx;		// 회사국가코드
	public int cmpnTlphNoIdx;			// 회사번호
	public int emlIdx;					// 이메일
	public int flowUserYnIdx;			// 플로우사용자여부
	public int editSttsIdx;				// 수정상태
	public int toastStateIdx;			// 토스트문장
	public int clphNoSyncYnIdx;			// 주소록 동기화 여부
	public int secssYnIdx;				// 탈퇴여부
	public int domainUrlIdx;			// 도메인 URL
	/**
	 * EMPL_PHTG is registered as its own key apart from PRFL_PHTG, so the two getters read
	 * different entries.
	 */
	public int emplPhtgIdx;				// 사원이미지
	public int emplCdIdx;				// 사원코드
	public int cmnmCdIdx;				// 회사코드
	public int joinsTalkYnIdx;			// JOINS_TALK_YN
	public int extnsNoIdx;				// 내선번호
	public int fmcNoIdx;				// FMC_NO
	public int scmNoIdx;				// SCM_NO
	public int statusIdx;				// STATUS
	public int phoneStatusIdx;			// PHONE_STATUS
	public int dayoffAutoYnIdx;			// 휴가상태 자동여부
	public int dayoffCdIdx;				// DAYOFF_CD
	public int dayoffNmIdx;				// DAYOFF_NM
	public int dayoffColorIdx;			// DAYOFF_COLOR
	public int workingTimeIdx;			// WORKING_TIME
	public int chargeJobNmIdx;			// CHARGE_JOB_NM
	public int empNoIdx;				// EMP_NO
	public int placeIdx;				// PLACE
	public int place2Idx;				// PLACE2
	public int faxNoIdx;				// FAX_NO
	public int partNmIdx;				// 파트명
	
	/**
	 * Builds the layout and then hands off to initRecvMessage. The context and view are not used
	 * here except to be passed on. TxNo goes straight into mTxNo because this class has no
	 * transaction-number constant of its own.
	 */
	public TX_COLABO2_USER_PRFL_R002_RES(Context context, Object view, String TxNo) throws Exception
	{
		mTxNo = TxNo;

		// The new TxRecord is created and stored in mLayout inside this first call, so this line
		// must stay first. Every later addField call and every getter reuses mLayout, and moving
		// the assignment down would hand the earlier calls whatever mLayout held before.
		ptlIdIdx = LayoutFields.addField("PTL_ID", "포탈 ID", mLayout = new TxRecord());
		// The index returned for each key is what the matching getter later hands back to the
		// reader. A key, its index field and its getter must therefore be renamed, added or
		// removed together.
		chnlIdIdx = LayoutFields.addField("CHNL_ID", "채널 ID", mLayout);
		useInttIdIdx = LayoutFields.addField("USE_INTT_ID", "이용기관 ID", mLayout);
		userIdIdx = LayoutFields.addField("USER_ID", "사용자 ID", mLayout);
		rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		prflPhtgIdx = LayoutFields.addField("PRFL_PHTG", "프로필사진", mLayout);
		flnmIdx = LayoutFields.addField("FLNM", "성명", mLayout);
		slgnIdx = LayoutFields.addField("SLGN", "성명", mLayout);
		jbclNmIdx = LayoutFields.addField("JBCL_NM", "직책", mLayout);
		rsptNmIdx = LayoutFields.addField("RSPT_NM", "직급", mLayout);
		cmnmIdx = LayoutFields.addField("CMNM", "회사명", mLayout);
		dvsnNmIdx = LayoutFields.addField("DVSN_NM", "부서명", mLayout);
		clphNoIdx = LayoutFields.addField("CLPH_NO", "휴대폰번호", mLayout);
		clphNtnlCdIdx = LayoutFields.addField("CLPH_NTNL_CD", "국제전화코드", mLayout);
		cmpnTlphNtnlCdIdx = LayoutFields.addField("CMPN_TLPH_NTNL_CD", "회사국가코드", mLayout);
		cmpnTlphNoIdx = LayoutFields.addField("CMPN_TLPH_NO", "회사번호", mLayout);
		emlIdx = LayoutFields.addField("EML", "이메일", mLayout);
		flowUserYnIdx = LayoutFields.addField("FLOW_USER_YN", "플로우 사용자 여부", mLayout);
		editSttsIdx = LayoutFields.addField("EDIT_STTS", "수정 상태", mLayout);
		toastStateIdx = LayoutFields.addField("TOAST_STATE", "토스트 문장", mLayout);
		clphNoSyncYnIdx = LayoutFields.addField("CLPH_NO_SYNC_YN", "주소록 동기화 여부", mLayout);
		secssYnIdx = LayoutFields.addField("SECSS_YN", "탈퇴여부", mLayout);
		domainUrlIdx = LayoutFields.addField("DOMAIN_URL", "도메인 URL", mLayout);
		emplPhtgIdx = LayoutFields.addField("EMPL_PHTG", "사원 이미지", mLayout);
		emplCdIdx = LayoutFields.addField("EMPL_CD", "사원 코드", mLayout);
		cmnmCdIdx = LayoutFields.addField("CMNM_CD", "회사 코드", mLayout);
		// JOINS_TALK_YN and several keys below use the key itself as the label, unlike the Korean
		// labels above. The label does not affect which index is returned to the field.
		joinsTalkYnIdx = LayoutFields.addField("JOINS_TALK_YN", "JOINS_TALK_YN", mLayout);
		extnsNoIdx = LayoutFields.addField("EXTNS_NO", "내선번호", mLayout);
		fmcNoIdx = LayoutFields.addField("FMC_NO", "FMC_NO", mLayout);
		scmNoIdx = LayoutFields.addField("SCM_NO", "SCM_NO", mLayout);
		statusIdx = LayoutFields.addField("STATUS", "STATUS", mLayout);
		phoneStatusIdx = LayoutFields.addField("PHONE_STATUS", "PHONE_STATUS", mLayout);
		dayoffAutoYnIdx = LayoutFields.addField("DAYOFF_AUTO_YN", "휴가상태 자동여부", mLayout);
		dayoffCdIdx = LayoutFields.addField("DAYOFF_CD", "휴가상태코드", mLayout);
		dayoffNmIdx = LayoutFields.addField("DAYOFF_NM", "휴가상태명", mLayout);
		dayoffColorIdx = LayoutFields.addField("DAYOFF_COLOR", "휴가상태색상", mLayout);
		workingTimeIdx = LayoutFields.addField("WORKING_TIME", "근무시간", mLayout);
		chargeJobNmIdx = LayoutFields.addField("CHARGE_JOB_NM", "CHARGE_JOB_NM", mLayout);
		empNoIdx = LayoutFields.addField("EMP_NO", "EMP_NO", mLayout);
		placeIdx = LayoutFields.addField("PLACE", "PLACE", mLayout);
		place2Idx = LayoutFields.addField("PLACE2", "PLACE2", mLayout);
		faxNoIdx = LayoutFields.addField("FAX_NO", "FAX_NO", mLayout);
		partNmIdx = LayoutFields.addField("PART_NM", "파트명", mLayout);
		
		// Runs only after all forty-three keys are in mLayout. Any new field has to be registered
		// above this call.
		initRecvMessage(context, view, TxNo);
	}

	/**
	 * Getters are ordered by key name in ASCII order, so EMPL_CD precedes EMP_NO, rather than in
	 * registration order. Every registered key has exactly one getter. Each getter declares
	 * Exception as well as JSONException, so callers must catch or rethrow the general type.
	 */
	public String getCHARGE_JOB_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, chargeJobNmIdx, this);
	}

	public String getCHNL_ID() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, chnlIdIdx, this);
	}

	public String getCLPH_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, clphNoIdx, this);
	}

	/**
	 * Reads the CLPH_NO_SYNC_YN entry as a String. Like the other YN getters, it returns whatever
	 * text the reader gives, with no conversion to boolean.
	 */
	public String getCLPH_NO_SYNC_YN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, clphNoSyncYnIdx, this);
	}

	public String getCLPH_NTNL_CD() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, clphNtnlCdIdx, this);
	}

	public String getCMNM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, cmnmIdx, this);
	}

	public String getCMNM_CD() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, cmnmCdIdx, this);
	}

	public String getCMPN_TLPH_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, cmpnTlphNoIdx, this);
	}

	public String getCMPN_TLPH_NTNL_CD() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, cmpnTlphNtnlCdIdx, this);
	}

	/**
	 * The four DAYOFF getters read four separate keys, including DAYOFF_AUTO_YN. None of them
	 * combines or checks the others.
	 */
	public String getDAYOFF_AUTO_YN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, dayoffAutoYnIdx, this);
	}

	public String getDAYOFF_CD() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, dayoffCdIdx, this);
	}

	public String getDAYOFF_COLOR() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, dayoffColorIdx, this);
	}

	public String getDAYOFF_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, dayoffNmIdx, this);
	}

	public String getDOMAIN_URL() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, domainUrlIdx, this);
	}

	public String getDVSN_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, dvsnNmIdx, this);
	}

	public String getEDIT_STTS() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, editSttsIdx, this);
	}

	public String getEML() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, emlIdx, this);
	}

	public String getEMPL_CD() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, emplCdIdx, this);
	}

	/**
	 * Reads the EMPL_PHTG entry, which is independent of getPRFL_PHTG below.
	 */
	public String getEMPL_PHTG() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, emplPhtgIdx, this);
	}

	public String getEMP_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, empNoIdx, this);
	}

	public String getEXTNS_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, extnsNoIdx, this);
	}

	public String getFAX_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, faxNoIdx, this);
	}

	/**
	 * Reads FLNM through flnmIdx. getSLGN reads a different index despite the shared label.
	 */
	public String getFLNM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, flnmIdx, this);
	}

	public String getFLOW_USER_YN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, flowUserYnIdx, this);
	}

	public String getFMC_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, fmcNoIdx, this);
	}

	public String getJBCL_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, jbclNmIdx, this);
	}

	public String getJOINS_TALK_YN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, joinsTalkYnIdx, this);
	}

	public String getPART_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, partNmIdx, this);
	}

	public String getPHONE_STATUS() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, phoneStatusIdx, this);
	}

	public String getPLACE() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, placeIdx, this);
	}

	/**
	 * PLACE2 has its own index, distinct from PLACE, so each getter returns only its own entry.
	 */
	public String getPLACE2() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, place2Idx, this);
	}

	public String getPRFL_PHTG() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, prflPhtgIdx, this);
	}

	public String getPTL_ID() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, ptlIdIdx, this);
	}

	public String getRGSN_DTTM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, rgsnDttmIdx, this);
	}

	public String getRSPT_NM() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, rsptNmIdx, this);
	}

	public String getSCM_NO() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, scmNoIdx, this);
	}

	public String getSECSS_YN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, secssYnIdx, this);
	}

	public String getSLGN() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, slgnIdx, this);
	}

	public String getSTATUS() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, statusIdx, this);
	}

	public String getTOAST_STATE() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, toastStateIdx, this);
	}

	/**
	 * getUSER_ID and getUSE_INTT_ID sit next to each other because of ASCII ordering, but they
	 * read unrelated indices.
	 */
	public String getUSER_ID() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, userIdIdx, this);
	}

	public String getUSE_INTT_ID() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, useInttIdIdx, this);
	}

	/**
	 * The last getter, for WORKING_TIME, follows the same readString pattern as the rest.
	 */
	public String getWORKING_TIME() throws JSONException, Exception
	{
		return UserPrflResStringReader.readString(mLayout, workingTimeIdx, this);
	}
}
