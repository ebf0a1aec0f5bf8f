/*
 * Reads one employee record out of a received message; it is built on TxMessage like the request
 * classes, but in the receive direction. The constructor registers twenty-five fields on a new
 * TxRecord and keeps the int returned for each. They cover identifiers, profile, company and
 * department, phone and email, day-off status, working time, duty and part. It then calls
 * initRecvMessage with the context, the received object and txNo. Each getter passes mLayout, its
 * stored int and this instance to EmplRecStringReader.readString and returns the String it gets
 * back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_EMPL_R001_RES_EMPL_REC extends TxMessage {

	/**
	 * There is no TXNO constant here: mTxNo comes from the txNo argument, which is also passed to
	 * initRecvMessage along with obj, so the caller chooses the transaction.
	 */
	public TX_FLOW_EMPL_R001_RES_EMPL_REC(Context atvt, Object obj, String txNo) throws Exception {
		super();

		mTxNo = txNo;
		mLayout = new TxRecord();

		// All addField calls come before initRecvMessage, so mLayout is complete when that call
		// runs. A new field needs an entry here, a public int below and a getter.
		ptlId = LayoutFields.addField("PTL_ID", "포탈ID", mLayout);
		chnlId = LayoutFields.addField("CHNL_ID", "채널ID", mLayout);
		useInttId = LayoutFields.addField("USE_INTT_ID", "이용기관ID", mLayout);
		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		prflPhtg = LayoutFields.addField("PRFL_PHTG", "프로필사진", mLayout);
		flnm = LayoutFields.addField("FLNM", "성명", mLayout);
		slgn = LayoutFields.addField("SLGN", "슬로건", mLayout);

		cmnm = LayoutFields.addField("CMNM", "회사명", mLayout);
		jbclNm = LayoutFields.addField("JBCL_NM", "직책", mLayout);
		rsptNm = LayoutFields.addField("RSPT_NM", "직급", mLayout);
		dvsnNm = LayoutFields.addField("DVSN_NM", "부서명", mLayout);
		clphNo = LayoutFields.addField("CLPH_NO", "휴대폰번호", mLayout);

		// Phone numbers pair with country codes: CLPH_NO with CLPH_NTNL_CD, and CMPN_TLPH_NO with
		// CMPN_TLPH_NTNL_CD. Each is read through its own getter.
		clphNtnlCd = LayoutFields.addField("CLPH_NTNL_CD", "휴대폰국가코드", mLayout);
		cmpnTlphNtnlCd = LayoutFields.addField("CMPN_TLPH_NTNL_CD", "회사국가코드", mLayout);
		cmpnTlphNo = LayoutFields.addField("CMPN_TLPH_NO", "회사번호", mLayout);
		eml = LayoutFields.addField("EML", "이메일", mLayout);
		flowUserYn = LayoutFields.addField("FLOW_USER_YN", "FLOW_USER_YN", mLayout);

		// Day-off status arrives as four separate String fields, an auto flag, a code, a name and
		// a colour, each with its own getter.
		dayoffAutoYn = LayoutFields.addField("DAYOFF_AUTO_YN", "휴가상태 자동여부", mLayout);
		dayoffCd = LayoutFields.addField("DAYOFF_CD", "휴가상태코드", mLayout);
		dayoffNm = LayoutFields.addField("DAYOFF_NM", "휴가상태명", mLayout);
		dayoffColor = LayoutFields.addField("DAYOFF_COLOR", "휴가상태색상", mLayout);

		workingTime = LayoutFields.addField("WORKING_TIME", "근무시간", mLayout);

		chargeJobNm = LayoutFields.addField("CHARGE_JOB_NM", "담당업무", mLayout);

		partNm = LayoutFields.addField("PART_NM", "파트명", mLayout);


		// Runs last, after every field is registered, and receives the raw obj that the record is
		// read from.
		super.initRecvMessage(atvt, obj, txNo);
	}

	/**
	 * Each getter returns whatever readString yields for this instance; JSONException or Exception
	 * propagates to the caller.
	 */
	public String getPTL_ID() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, ptlId, this); }
	public String getCHNL_ID() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, chnlId, this); }
	public String getUSE_INTT_ID() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, useInttId, this); }
	public String getUSER_ID() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, userId, this); }
	public String getRGSN_DTTM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, rgsnDttm, this); }
	public String getPRFL_PHTG() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, prflPhtg, this); }
	public String getFLNM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, flnm, this); }
	public String getSLGN() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, slgn, this); }
	public String getCMNM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, cmnm, this); }
	public String getJBCL_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, jbclNm, this); }
	public String getRSPT_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, rsptNm, this); }
	public String getDVSN_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, dvsnNm, this); }
	public String getCLPH_NO() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, clphNo, this); }
	public String getCLPH_NTNL_CD() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, clphNtnlCd, this); }
	public String getCMPN_TLPH_NTNL_CD() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, cmpnTlphNtnlCd, this); }
	public String getCMPN_TLPH_NO() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, cmpnTlphNo, this); }
	public String getEML() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, eml, this); }
	/**
	 * The _YN values are returned as raw Strings; nothing in this class converts them to boolean.
	 */
	public String getFLOW_USER_YN() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, flowUserYn, this); }
	public String getDAYOFF_AUTO_YN() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, dayoffAutoYn, this); }
	public String getDAYOFF_CD() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, dayoffCd, this); }
	public String getDAYOFF_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, dayoffNm, this); }
	public String getDAYOFF_COLOR() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, dayoffColor, this); }
	public String getWORKING_TIME() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, workingTime, this); }
	public String getCHARGE_JOB_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, chargeJobNm, this); }
	public String getPART_NM() throws JSONException, Exception { return EmplRecStringReader.readString(mLayout, partNm, this); }

	/**
	 * Assigned once in the constructor from addField; reassigning one changes which field its
	 * getter asks readString for.
	 */
	public int ptlId;
	public int chnlId;
	public int useInttId;
	public int userId;
	public int rgsnDttm;
	public int prflPhtg;
	public int flnm;
	public int slgn;

	public int cmnm;
	public int jbclNm;
	public int rsptNm;
	public int dvsnNm;
	public int clphNo;
	public int clphNtnlCd;
	public int cmpnTlphNtnlCd;

	public int cmpnTlphNo;
	public int eml;
	public int flowUserYn;
	public int dayoffAutoYn;
	public int dayoffCd;
	public int dayoffNm;
	public int dayoffColor;
	public int workingTime;
	public int chargeJobNm;
	public int partNm;
}
